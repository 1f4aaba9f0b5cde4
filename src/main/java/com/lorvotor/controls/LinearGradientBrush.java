/*
 * Describes a linear gradient brush: start and end coordinates, which default to a line from (0,0)
 * to (0,1), flags for custom direction and absolute coordinates, and an array of gradient stops.
 */
package com.lorvotor.controls;

class LinearGradientBrush extends Brush
{
	public LinearGradientBrush()
	{
		isGradient = true;
	}
	
	public boolean useCustomDirection = false;
	
	public double startX = 0.0;
	public double startY = 0.0;
	public double endX = 0.0;
	public double endY = 1.0;
	
	public boolean isAbsolute = false;
	
	public GradientStop[] gradientStops = new GradientStop[0];
	
	@Override
	public LinearGradientBrush clone()
	{
	    LinearGradientBrush newBrush = new LinearGradientBrush();
	
	    newBrush.startX = this.startX;
	    newBrush.startY = this.startY;
	    newBrush.endX = this.endX;
	    newBrush.endY = this.endY;
	
	    newBrush.useCustomDirection = this.useCustomDirection;
	    newBrush.isAbsolute = this.isAbsolute;
	
	    // Each stop is cloned, so the copy shares no stop objects with this brush. A null array
	    // leaves the copy with its own empty array.
	    if (null != this.gradientStops)
	    {
	        newBrush.gradientStops = new GradientStop[this.gradientStops.length];
	        for (int i = 0; i < this.gradientStops.length; i++)
	        {
	        	newBrush.gradientStops[i] = this.gradientStops[i].clone();
	        }
	    }
	
	    return newBrush;
	}	
}
