// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class NotImplementedException extends RuntimeException
{
	public NotImplementedException()
	{
	}

	public NotImplementedException(String message)
	{
		super(message);
	}
}
