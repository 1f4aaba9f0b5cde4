// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class NotSupportedException extends RuntimeException
{
	public NotSupportedException()
	{
	}

	public NotSupportedException(String message)
	{
		super(message);
	}
}
