// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class ArgumentException extends RuntimeException
{
	public ArgumentException()
	{
	}

	public ArgumentException(String message)
	{
		super(message);
	}
}
