package com.lorvotor.controls;

class ErrorMessageDisplayingEventArgs
{
	/**
	 * The message passed in at construction
	 */
	private String message;

	/**
	 * The error message to display
	 */
	private String _errorMessage;
	public String getErrorMessage()
	{
		return _errorMessage;
	}
	public String setErrorMessage(String value)
	{
		_errorMessage = value;
		return value;
	}

	/**
	 * Only stores the message. The error message to display stays null until it is set.
	 */
	public ErrorMessageDisplayingEventArgs(String message)
	{
		this.message = message;
	}
}
