/*
 * Thin wrapper over a java.nio Charset for turning strings into bytes; the UTF-8 and UTF-16
 * instances are created on first request and cached.
 */
package com.lorvotor.controls;

import java.nio.charset.Charset;

public class Encoding
{
	
	private Charset _charset;
	
	private static Encoding _uTF8, _unicode;
	public static Encoding getUTF8()
	{
		if (_uTF8 == null)
		{
			_uTF8 = new Encoding(Charset.forName("UTF-8"));
		}
		
		return _uTF8;
	}
	
	public static Encoding getUnicode()
	{
		if (_unicode == null)
		{
			// Java's UTF-16 encoder writes a byte-order mark followed by big-endian bytes.
			_unicode = new Encoding(Charset.forName("UTF-16"));
		}
		
		return _unicode;
	}
	
	private Encoding(Charset charset)
	{
		_charset = charset;
	}
	
	public byte[] getBytes(String str)
	{
		return str.getBytes(_charset);
	}
	
	/**
	 * Builds a new instance on each call; Charset.forName throws for an unknown or unsupported
	 * name.
	 */
	public static Encoding getEncoding(String encoding)
	{
		return new Encoding(Charset.forName(encoding));
	}

}
