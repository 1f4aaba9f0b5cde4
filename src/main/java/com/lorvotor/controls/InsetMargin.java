package com.lorvotor.controls;

public class InsetMargin
{
	private int _bottom;
	/**
	* Gets or sets the Bottom value of the InsetMargin.
	*/
	public int setBottom(int value)
	{
		_bottom = value;
		return value;
	}
	public int getBottom()
	{
		return _bottom;
	}
	private int _left;
	/**
	* Gets or sets the Left value of the InsetMargin.
	*/
	public int setLeft(int value)
	{
		_left = value;
		return value;
	}
	public int getLeft()
	{
		return _left;
	}
	private int _right;
	/**
	* Gets or sets the Right value of the InsetMargin.
	*/
	public int setRight(int value)
	{
		_right = value;
		return value;
	}
	public int getRight()
	{
		return _right;
	}
	private int _top;
	/**
	* Gets or sets the Top value of the InsetMargin.
	*/
	public int setTop(int value)
	{
		_top = value;
		return value;
	}
	public int getTop()
	{
		return _top;
	}
	public boolean getIsEmpty()
	{
		// Non-short-circuit & evaluates all four getters. Empty means every side is exactly zero,
		// so a negative side counts as not empty.
		return getTop() == 0 & getLeft() == 0 & getRight() == 0 & getBottom() == 0;
	}
	/**
	* Initializes a new instance of the InsetMargin class.
	*/
	public InsetMargin()
	{
		this.setTop(0);
		this.setLeft(0);
		this.setBottom(0);
		this.setRight(0);
	}
	/**
	* Initializes a new instance of the InsetMargin class.
	*/
	public InsetMargin(int horizontal, int vertical)
	{
		this.setTop(vertical);
		this.setLeft(horizontal);
		this.setBottom(vertical);
		this.setRight(horizontal);
	}
	/**
	* Initializes a new instance of the InsetMargin class.
	*/
	public InsetMargin(int left, int top, int right, int bottom)
	{
		this.setLeft(left);
		this.setTop(top);
		this.setRight(right);
		this.setBottom(bottom);
	}
}
