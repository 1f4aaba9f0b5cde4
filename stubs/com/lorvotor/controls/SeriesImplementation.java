// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class SeriesImplementation extends Control
{
	private String _name;

	public String getName() { return _name; }
	public String setName(String value) { _name = value; return value; }
}
