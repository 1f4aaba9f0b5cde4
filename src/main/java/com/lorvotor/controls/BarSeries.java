package com.lorvotor.controls;

/**
*Represents the logical of bar chart.
*<p>Type &apos;BarSeries&apos; represents a bar chart series.
*It renders a set of bars, starting from x-axis scale value
*up to y-axis scale maximum value or y-axis scale minimum value
*depending on the sign of the x-axis scale value.
*</p>
*<p>
*&quot;BarSeries&quot; example XAML markup:
*<code language="xaml">
*	&lt;Grid xmlns=&quot;http://schemas.microsoft.com/winfx/2006/xaml/presentation&quot;
*	      xmlns:x=&quot;http://schemas.microsoft.com/winfx/2006/xaml&quot;
*	      xmlns:local=&quot;clr-namespace:TestApp&quot;&gt;
*		&lt;local:DoubleArrayXYDataSource x:Key=&quot;TestXYDataLineSource&quot; Buckets=&quot;27&quot; /&gt;
*		&lt;lorvotor:NumericXAxis Name=&quot;xAx&quot; LabelLocation=&quot;OutsideBottom&quot; Minimum=&quot;0&quot; Maximum=&quot;10&quot; Label=&quot;{}{X:F2}&quot; /&gt;
*		&lt;lorvotor:NumericYAxis Name=&quot;yAx&quot; LabelLocation=&quot;OutsideRight&quot; Minimum=&quot;0&quot; Maximum=&quot;10&quot; Label=&quot;{}{X:F2}&quot; /&gt;
*
*		&lt;lorvotor:XamDataChart Margin=&quot;30&quot;
*			XAxis=&quot;{Binding Path=XAxis,ElementName=xAx}&quot;
*			YAxis=&quot;{Binding Path=YAxis,ElementName=yAx}&quot;&gt;
*			&lt;lorvotor:BarSeries DataSource=&quot;{StaticResource TestXYDataLineSource}&quot;
*				Title=&quot;Bar Series&quot; XMemberPath=&quot;X&quot; YMemberPath=&quot;Y&quot;
*				Thickness=&quot;10&quot;
*				RadiusY=&quot;1&quot;
*				RadiusX=&quot;1&quot;&gt;
*				&lt;lorvotor:BarSeries.Brushes&gt;
*					&lt;LinearGradientBrush EndPoint=&quot;0.5,1&quot; StartPoint=&quot;0.5,0&quot;&gt;
*						&lt;GradientStop Color=&quot;Green&quot; Offset=&quot;0&quot;/&gt;
*						&lt;GradientStop Color=&quot;Red&quot; Offset=&quot;1&quot; /&gt;
*					&lt;/LinearGradientBrush&gt;
*				&lt;/lorvotor:BarSeries.Brushes&gt;
*				&lt;lorvotor:BarSeries.Outlines&gt;
*					&lt;LinearGradientBrush EndPoint=&quot;0.5,1&quot; StartPoint=&quot;0.5,0&quot; Opacity=&quot;0.5&quot;&gt;
*						&lt;GradientStop Color=&quot;#FF00FFFF&quot; Offset=&quot;0&quot;/&gt;
*						&lt;GradientStop Color=&quot;Blue&quot; Offset=&quot;1&quot; /&gt;
*					&lt;/LinearGradientBrush&gt;
*				&lt;/lorvotor:BarSeries.Outlines&gt;
*				&lt;lorvotor:BarSeries.ToolTip&gt;
*					&lt;Border&gt;
*						&lt;lorvotor:TextBlock&gt;
*							&lt;TextBlock.Text&gt;
*								&lt;MultiBinding StringFormat=&quot;Bar Series {0} {1} {2} {3}&quot;&gt;
*									&lt;Binding Path=&quot;Item.X&quot; /&gt;
*									&lt;Binding Path=&quot;Item.Y&quot; /&gt;
*									&lt;Binding Path=&quot;Item&quot; /&gt;
*									&lt;Binding Path=&quot;Value&quot; /&gt;
*								&lt;/MultiBinding&gt;
*							&lt;/TextBlock.Text&gt;
*						&lt;/lorvotor:TextBlock&gt;
*					&lt;/Border&gt;
*				&lt;/lorvotor:BarSeries.ToolTip&gt;
*			&lt;/lorvotor:BarSeries&gt;
*		&lt;/lorvotor:XamDataChart&gt;
*	&lt;/Grid&gt;
*</code>
*</p>
*/
public class BarSeries extends VerticalAnchoredCategorySeries
{


	/**
	 * Holds all state. Every public member of this class forwards to it.
	 */
	private BarSeriesImplementation barSeriesImplementation;

	BarSeriesImplementation getImplementation()
	{
		return barSeriesImplementation;
	}

	/**
	 * Each series created this way owns a new implementation.
	 */
	public BarSeries()
	{
		this(new BarSeriesImplementation());
	}

	/**
	 * The same implementation goes to the base class and is also kept with its concrete type, so
	 * bar-specific members reach it without a cast.
	 */
	BarSeries(BarSeriesImplementation implementation)
	{
		super(implementation);
		barSeriesImplementation = implementation;
	}

	/**
	*The x radius.
	*<p>Sets the radius along the x axis to be applied to the corners of the bar.</p>
	*/


	/**
	*Returns the value of the RadiusX property.
	*
	*@return double.
	*/
	public double getRadiusX()
	{
		// Read from the implementation; this class stores no copy.
		return barSeriesImplementation.getRadiusX();
	}

	/**
	*Sets the value of the RadiusX property.
	*
	*@param value double.
	*/
	public void setRadiusX(double value)
	{
		// No range check happens here; the value is passed on unchanged.
		barSeriesImplementation.setRadiusX(value);
	}

	/**
	*The y radius.
	*<p>Sets the radius along the y axis to be applied to the corners of the bar.</p>
	*/


	/**
	*Returns the value of the RadiusY property.
	*
	*@return double.
	*/
	public double getRadiusY()
	{
		// Read from the implementation; this class stores no copy.
		return barSeriesImplementation.getRadiusY();
	}

	/**
	*Sets the value of the RadiusY property.
	*
	*@param value double.
	*/
	public void setRadiusY(double value)
	{
		// No range check happens here; the value is passed on unchanged.
		barSeriesImplementation.setRadiusY(value);
	}
	/**
	*Ensures the specified item is visible in the current view.
	*<p>The method ScrollIntoView ensures that the data item from the attached
	*data source corresponding to it is visible in the current viewport.
	*The viewport is presumed to extend the maximum range corresponding
	*to the current range of data values.</p>
	*<p>No scrolling occurs when this method is called if the specified
	*data item is not represented in the attached data source.</p>
	*<p>Item - Specifies the item to be ensured.</p>
	*\Returns true if item is found in the  attached data source.;otherwise, false.
	*
	*@param item Object.
	*/
	public boolean scrollIntoView(Object item)
	{
		// The result is whatever the implementation reports.
		return barSeriesImplementation.scrollIntoView(item);
	}
}
