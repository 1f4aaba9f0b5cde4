/*
 * Wraps an AxisImplementation behind a public API, forwarding nearly every call and converting
 * between public and implementation types: brushes and rectangles go through APIConverters, while
 * lengths and font sizes go through APIHelpers unit conversions. Label and title styling live in
 * separate settings objects. Getters treat these as optional and return fixed defaults when one is
 * absent, and setters create and attach one on first write. Fonts are stored as a semicolon-joined
 * "family;size" string, so each family or size setter rebuilds the whole string and carries the
 * other part over. Listener setters wrap public listeners in implementation handlers that build
 * public event objects and report this Axis as the source.
 */
package com.lorvotor.controls;

/**
 * Represents an axis.
 */
public abstract class Axis
{
    /**
     * Set only by the constructor and never reassigned. Nearly every accessor below dereferences
     * it without a null check, so an Axis built with a null implementation throws
     * NullPointerException on first use.
     */
    private AxisImplementation axisImplementation;

    /**
     * Lets package code, such as setCrossingAxis on another Axis, reach the wrapped implementation
     * when wiring two axes together.
     */
    AxisImplementation getImplementation()
    {
        return axisImplementation;
    }

    /**
     * Package-private, so only subclasses in com.lorvotor.controls can construct an axis.
     */
    Axis(AxisImplementation implementation)
    {
        this.axisImplementation = implementation;
    }

    /**
     * Gets the SeriesViewer that this Axis belongs to.
     */
    public SeriesViewerBaseView getSeriesViewer()
    {
        // The viewer's external object is cast to SeriesViewerBaseView. Any other type throws
        // ClassCastException, and a null external object passes the cast and is returned as null.
        Object o = axisImplementation.getSeriesViewer().getExternalObject();
        return (SeriesViewerBaseView)o;
    }
    
    // -- properties
    
    private Axis _crossingAxis;
    /**
     * You can explicitly set the crossing axis to control where the axis crosses over another axis. 
     */
    public Axis getCrossingAxis() { return _crossingAxis; }    
    /**
     * Keeps the public wrapper in _crossingAxis and hands the implementation the wrapped
     * AxisImplementation. getCrossingAxis reads only the field, never the implementation. The
     * method returns the argument, not this axis.
     */
    public Axis setCrossingAxis(Axis value) { 
        _crossingAxis = value;
        this.axisImplementation.setCrossingAxis(value.getImplementation());
        return value; 
    }

    /**
     * Name of the axis.
     */
    public String getName() { return this.axisImplementation.getName(); }
    public void setName(String value) { this.axisImplementation.setName(value); }
    
    // -- properties 
    
    
    public String getLabelFontFamily()
    {
        
    	// Two different defaults are possible: null when no label settings exist, and "Verdana"
    	// when settings exist but carry no text style.
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
    	if(s == null)
        {
            return null;
        }
        
        
        String style = s.getTextStyle();
        if(style == null)
        {
            return "Verdana";
        }
        
        // The style has the form "family;size", so the family is the text before the first
        // semicolon. For example, "Arial;16.0" gives "Arial", and a style with no semicolon is
        // returned whole.
        String[] styleArray = style.split(";");
        String family = styleArray[0];
        return family;
    	
    	
    }
    public void setLabelFontFamily(String value)
    {
    	
    	
    	// Label settings are created lazily: the first write of any label property creates an
    	// AxisLabelSettings and attaches it to the implementation. Reads never create one.
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
    	if(s == null)
    	{
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
    	}
        
    	
        String style = s.getTextStyle();
        if(style == null)
        {
            // A missing style is treated as "Verdana", which has no size part, so the new family
            // ends up stored on its own.
            style = "Verdana";
        }
        
        String[] styleArray = style.split(";");
        String family = styleArray[0];
        
        // Carries the existing size over. With style "Arial;16.0" and value "Tahoma" the result is
        // "Tahoma;16.0". Only the second part survives, so "Arial;16.0;x" also becomes
        // "Tahoma;16.0".
        if(styleArray.length > 1)
        {
            family = value + ";" + styleArray[1];
        }
        else
        {
            family = value;
        }
        s.setTextStyle(family);
    	
    	
    }
    
    
    public double getLabelTextSize()
    {
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
        	// Neither fallback (no settings, or no style) parses anything; both report the size
        	// from APIHelpers.get12FontSize.
        	return APIHelpers.get12FontSize();
        }
        
        
        String style = s.getTextStyle();
        if(style == null)
        {
            return APIHelpers.get12FontSize();
        }
        
        
        // Extracting the size from the "family;size" string is left entirely to
        // APIHelpers.getFontSize.
        return APIHelpers.getFontSize(style);
    	
    	
    }
    public void setLabelTextSize(double value)
    {
    	// The one-argument form passes measure unit code 2 to the pixel conversion; the
    	// two-argument overload lets a caller pick another unit.
    	this.setLabelTextSize(2, value);
    }
    
    public void setLabelTextSize(int measureUnit, double value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        
    	if(s == null)
    	{
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
    	}
        
        String style = s.getTextStyle();
        if(style == null)
        {
            style = "Verdana";
        }
        
        String[] styleArray = style.split(";");
        
        
        // The value is converted to pixels and written with Double.toString. If no style existed
        // and the conversion yields 16, the style becomes "Verdana;16.0". Everything after the
        // family is replaced, so an old size or any third part is lost.
        double px = APIHelpers.toPixelUnits(measureUnit, value);
        String pxString = Double.toString(px);
        String family = styleArray[0];
        String size = pxString;
        s.setTextStyle(family + ";" + size);
    	
    	
    }
    
        
    public com.lorvotor.graphics.Brush getLabelTextColor()
    {
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            // Without settings the result is null rather than a default brush.
            return null;
            
        }
        
        // The settings hold a brush in the implementation's type. APIConverters.convertBrush maps
        // it to the public Brush here, and the setter uses the opposite overload.
        return APIConverters.convertBrush(s.getTextColor());
    	
    	
    }
    public void setLabelTextColor(com.lorvotor.graphics.Brush value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
    	{
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
    	}
        
        s.setTextColor(APIConverters.convertBrush(value));
    	
    	
    }
    
    
    
    public AxisLabelsLocation getLabelLocation()
    {
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            // OUTSIDEBOTTOM is reported when no label settings exist. Reading does not create
            // settings, so the implementation keeps none until a setter runs.
            return AxisLabelsLocation.OUTSIDEBOTTOM;
        }
        
        return s.getLocation();
    	
    	
    }
    public void setLabelLocation(AxisLabelsLocation value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        s.setLocation(value);
    	
    	
    }
    
    public boolean getLabelsVisible()
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            return true;
        }
        
        // Only VISIBLE counts as shown; any other Visibility value reads as false.
        return s.getVisibility() == Visibility.VISIBLE;
    	
    	
    }
    public void setLabelsVisible(boolean value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        // false is stored as COLLAPSED, so a value written here reads back unchanged through
        // getLabelsVisible.
        s.setVisibility(value ? Visibility.VISIBLE : Visibility.COLLAPSED);
    }
    
    public boolean getShowFirstLabel()
    {
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            // Defaults to true without settings, matching getLabelsVisible.
            return true;
        }
        
        return s.getShowFirstLabel();
    }
    public void setShowFirstLabel(boolean value)
    {
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        s.setShowFirstLabel(value);
    }    
        
       
    public double getLabelAngle()
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            // An angle of 0.0 is reported when no label settings exist.
            return 0.0;
        }
        return s.getAngle();
    	
    	
    }
    public void setLabelAngle(double value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        s.setAngle(value);
    	
    	
    }
    
    public double getLabelExtent()
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            // NaN, not zero, is returned when no settings exist, so callers testing the result
            // need Double.isNaN rather than an equality check.
            return Double.NaN;
        }
        return s.getExtent();
    	
    	
    }
    public void setLabelExtent(double value)
    {
    	// Extents, margins and stroke thicknesses default to measure unit code 1 and go through
    	// toMarginPixelUnits. Font sizes instead use code 2 and toPixelUnits.
    	this.setLabelExtent(1, value);
    }
    
    public void setLabelExtent(int measureUnit, double value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        // The stored extent is the converted pixel value, so getLabelExtent returns pixels, not
        // the unit passed here.
        s.setExtent(APIHelpers.toMarginPixelUnits(measureUnit, value));
    	
    	
    }
    
    public void setLabelMargin(double value)
    {
    	// Uses the same default unit and conversion as the side-margin setters below, but writes
    	// through setMargin rather than a per-side setter.
    	this.setLabelMargin(1, value);
    }
    
    public void setLabelMargin(int measureUnit, double value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        s.setMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));
    	
    	
    }
    
    
    
    
    public double getLabelLeftMargin()
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            // Side margins read NaN when no label settings exist, like the extent.
            return Double.NaN;
        }
        return s.getLeftMargin();
    	
    	
    }
    public void setLabelLeftMargin(double value)
    {
    	this.setLabelLeftMargin(1, value);
    }
    
    public void setLabelLeftMargin(int measureUnit, double value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        // Each margin setter stores the value after conversion from the given unit, so the paired
        // getter reports pixels.
        s.setLeftMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));
    	
    	
    }
    
    
    
    public double getLabelTopMargin()
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            return Double.NaN;
        }
        return s.getTopMargin();
    	
    	
    }
    public void setLabelTopMargin(double value)
    {
    	this.setLabelTopMargin(1, value);
    }
    
    public void setLabelTopMargin(int measureUnit, double value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        // Same conversion and lazy creation as the left margin; only the property written differs.
        s.setTopMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));    	
    	
    }
    
    
    public double getLabelRightMargin()
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            return Double.NaN;
        }
        return s.getRightMargin();
    	
    	
    }
    public void setLabelRightMargin(double value)
    {
    	this.setLabelRightMargin(1, value);
    }
    
    public void setLabelRightMargin(int measureUnit, double value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        s.setRightMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));    	
    	
    }
    
    
    
    
    public double getLabelBottomMargin()
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            return Double.NaN;
        }
        return s.getBottomMargin();
    	
    	
    }
    public void setLabelBottomMargin(double value)
    {
    	this.setLabelBottomMargin(1, value);
    }
    
    public void setLabelBottomMargin(int measureUnit, double value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        s.setBottomMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));    	
    	
    }
    
    
    
    
    public HorizontalAlignment getLabelHorizontalAlignment()
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            // Both label alignments default to CENTER when no settings exist.
            return HorizontalAlignment.CENTER;
        }
        return s.getHorizontalAlignment();
    	
    	
    }
    public void setLabelHorizontalAlignment(HorizontalAlignment value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        // The alignment enum is stored as given, with no conversion.
        s.setHorizontalAlignment(value);    	
    	
    }
    
    
    
    
    public VerticalAlignment getLabelVerticalAlignment()
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            return VerticalAlignment.CENTER;
        }
        return s.getVerticalAlignment();
    	
    	
    }
    public void setLabelVerticalAlignment(VerticalAlignment value)
    {
    	
    	
    	AxisLabelSettings s = this.axisImplementation.getLabelSettings();
        if(s == null)
        {
            s = new AxisLabelSettings();
            this.axisImplementation.setLabelSettings(s);
        }
        s.setVerticalAlignment(value);    	
    	
    }    
    
    
    
    
    
    
    public String getTitleFontFamily()
    {
        
    	// Title members mirror the label members above but use TitleSettings via getTitleSettings
    	// and setTitleSettings. Their defaults and style-string handling match the label versions.
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
            // Returns null when no title settings exist, and "Verdana" when settings exist without
            // a style.
            return null;
        }
        
        
        String style = s.getTextStyle();
        if(style == null)
        {
            return "Verdana";
        }
        
        String[] styleArray = style.split(";");
        String family = styleArray[0];
        return family;
    	
    }
    public void setTitleFontFamily(String value)
    {
    	
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
    	{
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
    	}
        
        String style = s.getTextStyle();
        if(style == null)
        {
            style = "Verdana";
        }
        
        String[] styleArray = style.split(";");
        String family = styleArray[0];
        
        // Same family swap as the label version: "Georgia" applied to "Arial;14.0" gives
        // "Georgia;14.0".
        if(styleArray.length > 1)
        {
            family = value + ";" + styleArray[1];
        }
        else
        {
            family = value;
        }
        s.setTextStyle(family);
    	
    }
    
    
    public double getTitleTextSize()
    {
    	
    	TitleSettings s = this.axisImplementation.getTitleSettings();
        if(s == null)
        {
        	// get12FontSize is the fallback for both a missing TitleSettings and a missing style.
        	return APIHelpers.get12FontSize();
        }
        
        
        String style = s.getTextStyle();
        if(style == null)
        {
            return APIHelpers.get12FontSize();
        }
    	
        return APIHelpers.getFontSize(style);
    	
    }
    public void setTitleTextSize(double value)
    {
    	// Measure unit code 2 by default, as for the label text size.
    	this.setTitleTextSize(2, value);
    }
    
    public void setTitleTextSize(int measureUnit, double value)
    {
    	
    	TitleSettings s = this.axisImplementation.getTitleSettings();
        
    	if(s == null)
    	{
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
    	}
        
        String style = s.getTextStyle();
        if(style == null)
        {
            style = "Verdana";
        }
        
        String[] styleArray = style.split(";");
        
        
        // Rewrites the style as the current family plus the converted size, so any third part of
        // the old style is dropped.
        double px = APIHelpers.toPixelUnits(measureUnit, value);
        String pxString = Double.toString(px);
        String family = styleArray[0];
        String size = pxString;
        s.setTextStyle(family + ";" + size);
    }
    
        
    public com.lorvotor.graphics.Brush getTitleTextColor()
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
        {
            // Returns null when no title settings exist, instead of a default brush.
            return null;
            
        }
        
        return APIConverters.convertBrush(s.getTextColor());
    }
    public void setTitleTextColor(com.lorvotor.graphics.Brush value)
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
    	{
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
    	}
        
        s.setTextColor(APIConverters.convertBrush(value));
    }
    
    
    
    public AxisTitlePosition getTitlePosition()
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
        {
            // AUTO is reported when no title settings exist; reading it does not create settings.
            return AxisTitlePosition.AUTO;
        }
        
        return s.getPosition();
    }
    public void setTitlePosition(AxisTitlePosition value)
    {
    	
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        s.setPosition(value);
    	
    	
    }
    
    public boolean getTitleVisible()
    {
    	
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
            return true;
        }
        
        // Only VISIBLE reads as true once settings exist; without settings the result is true.
        return s.getVisibility() == Visibility.VISIBLE;
    	
    	
    }
    public void setTitleVisible(boolean value)
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        // false is stored as COLLAPSED.
        s.setVisibility(value ? Visibility.VISIBLE : Visibility.COLLAPSED);
    }
    
        
       
    public double getTitleAngle()
    {
    	
    	
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
            // An angle of 0.0 is reported without title settings.
            return 0.0;
        }
        return s.getAngle();
    	
    	
    }
    public void setTitleAngle(double value)
    {
    	
    	
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        s.setAngle(value);
    	
    	
    }
    

    public void setTitleMargin(double value)
    {
    	// Unit code 1 and margin conversion, as for the label margins.
    	this.setTitleMargin(1, value);
    }
    
    public void setTitleMargin(int measureUnit, double value)
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        s.setMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));
    	
    }
    
    
    
    
    public double getTitleLeftMargin()
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
        {
            // Title side margins read NaN when no settings exist.
            return Double.NaN;
        }
        return s.getLeftMargin();
    }
    public void setTitleLeftMargin(double value)
    {
    	this.setTitleLeftMargin(1, value);
    }
    
    public void setTitleLeftMargin(int measureUnit, double value)
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        // The stored value is in pixels after conversion, which is what getTitleLeftMargin later
        // returns.
        s.setLeftMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));
    	
    }
    
    
    
    public double getTitleTopMargin()
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
        {
            return Double.NaN;
        }
        return s.getTopMargin();
    }
    public void setTitleTopMargin(double value)
    {
    	this.setTitleTopMargin(1, value);
    }
    
    public void setTitleTopMargin(int measureUnit, double value)
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        s.setTopMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));
    	
    }
    
    
    
    public double getTitleRightMargin()
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
        {
            return Double.NaN;
        }
        return s.getRightMargin();
    }
    public void setTitleRightMargin(double value)
    {
    	this.setTitleRightMargin(1, value);
    }
    
    public void setTitleRightMargin(int measureUnit, double value)
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        s.setRightMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));
    	
    }
    
    
    
    public double getTitleBottomMargin()
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
        {
            return Double.NaN;
        }
        return s.getBottomMargin();
    }
    public void setTitleBottomMargin(double value)
    {
    	this.setTitleBottomMargin(1, value);
    }
    
    public void setTitleBottomMargin(int measureUnit, double value)
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        s.setBottomMargin(APIHelpers.toMarginPixelUnits(measureUnit, value));
    	
    }
    
    
    
    
    public HorizontalAlignment getTitleHorizontalAlignment()
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	if(s == null)
        {
            // Title alignments default to CENTER without settings, like the label alignments.
            return HorizontalAlignment.CENTER;
        }
        return s.getHorizontalAlignment();
    	
    	
    }
    public void setTitleHorizontalAlignment(HorizontalAlignment value)
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        s.setHorizontalAlignment(value);
    	
    	
    }
    
    
    
    
    public VerticalAlignment getTitleVerticalAlignment()
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
            return VerticalAlignment.CENTER;
        }
        return s.getVerticalAlignment();
    	
    	
    }
    public void setTitleVerticalAlignment(VerticalAlignment value)
    {
    	TitleSettings s = this.axisImplementation.getTitleSettings();
    	
    	if(s == null)
        {
    		s = new TitleSettings();
    		this.axisImplementation.setTitleSettings(s);
        }
        s.setVerticalAlignment(value);
    	
    	
    }    
        
    
    public String getSmartAxisFontFamily()
    {
    	// The smart-axis font is a plain string held on the implementation rather than inside a
    	// settings object, so the only absent case is a null string, which reads as "Verdana".
    	String style = this.axisImplementation.getSmartAxisFont();
    	if(style == null)
        {
            return "Verdana";
        }
        
        String[] styleArray = style.split(";");
        String family = styleArray[0];
        
		return family;
    }
    public void setSmartAxisFontFamily(String value)
    {
    	String style = this.axisImplementation.getSmartAxisFont();
    	if(style == null)
        {
            style = "Verdana";
        }
        
        String[] styleArray = style.split(";");
        String family = styleArray[0];
        
        // Carries the size over: "Verdana;12.0" with value "Arial" becomes "Arial;12.0", while a
        // style without a size part stores only the new family.
        if(styleArray.length > 1)
        {
            family = value + ";" + styleArray[1];
        }
        else
        {
            family = value;
        }
        style = family;
		this.axisImplementation.setSmartAxisFont(style);
    }
    
    
    public double getSmartAxisFontSize()
    {
    	String style = this.axisImplementation.getSmartAxisFont();
        if(style == null)
        {
            // Falls back to get12FontSize when no font string is set; otherwise
            // APIHelpers.getFontSize parses the string.
            return APIHelpers.get12FontSize();
        }
        return APIHelpers.getFontSize(style);
    }
    
    public void setSmartAxisFontSize(double value)
    {
    	// Measure unit code 2 by default, like the other font-size setters.
    	this.setSmartAxisFontSize(2, value);
    }
    
    
    public void setSmartAxisFontSize(int measureUnit, double value)
    {
    	String style = this.axisImplementation.getSmartAxisFont();
    	if(style == null)
        {
            style = "Verdana";
        }
        
        String[] styleArray = style.split(";");
        
        
        // The converted size is appended to the current family. With no prior string the result is
        // "Verdana;" followed by the size, and any third part of an old string is lost.
        double px = APIHelpers.toPixelUnits(measureUnit, value);
        String pxString = Double.toString(px);
        String family = styleArray[0];
        String size = pxString;
        style = family + ";" + size;
		this.axisImplementation.setSmartAxisFont(style);
    }
    
    
            
    public double getSmartAxisMinimumFontSize()
    {
    	// Returns the stored pixel value that setSmartAxisMinimumFontSize wrote after conversion,
    	// not the number in the caller's unit.
    	return this.axisImplementation.getSmartAxisMinimumFontSize();
    }
    
    public void setSmartAxisMinimumFontSize(double value)
    {
    	this.setSmartAxisMinimumFontSize(2, value);
    }
    
    public void setSmartAxisMinimumFontSize(int measureUnit, double value)
    {
    	// Converted with toPixelUnits, as font sizes are, not with the margin conversion.
    	this.axisImplementation.setSmartAxisMinimumFontSize(APIHelpers.toPixelUnits(measureUnit, value) );
    }
    
    
    
    public double getSmartAxisMaximumFontSize()
    {
    	return this.axisImplementation.getSmartAxisMaximumFontSize();
    }
    
    public void setSmartAxisMaximumFontSize(double value)
    {
    	this.setSmartAxisMaximumFontSize(2, value);
    }
    
    public void setSmartAxisMaximumFontSize(int measureUnit, double value)
    {
    	// Same toPixelUnits conversion as the minimum font size, stored as a plain number on the
    	// implementation.
    	this.axisImplementation.setSmartAxisMaximumFontSize(APIHelpers.toPixelUnits(measureUnit, value) );
    }
    
    
    
    
    
    /**
     * Public range listener. The inner handler looks it up each time it fires, and that handler
     * stays attached only while this field was last set to a non-null value.
     */
    private OnAxisRangeChangedListener _onRangeChangedListener = null;
    public void setOnRangeChangedListener(OnAxisRangeChangedListener value)
    {
    	
    	this._onRangeChangedListener = value;
    	
    	// Passes the handler stored by the previous non-null call to FunctionDelegate.remove and
    	// writes the resulting chain back to the implementation before a new handler is built.
    	if(this._innerOnRangeChangedHandler != null)
    	{
    		this.axisImplementation.setRangeChanged(FunctionDelegate.remove(
    				this.axisImplementation.getRangeChanged(), _innerOnRangeChangedHandler));
    	}
    	
    	// Captured so the anonymous handler reports this public wrapper to the listener, not the
    	// implementation.
    	final Axis axis = this;
    	// The handler reads _onRangeChangedListener when it fires, not when it is built.
    	this._innerOnRangeChangedHandler = new AxisRangeChangedEventHandler()
        {
            public void invoke(Object sender, AxisRangeChangedEventArgs args)
            {
                // Copies the old and new minimum and maximum from the implementation's arguments
                // into a public event. The sender argument is ignored and this Axis is passed as
                // the source.
                AxisRangeChangedEvent evt = new AxisRangeChangedEvent();
                evt.setOldMinimumValue(args.getOldMinimumValue());
                evt.setOldMaximumValue(args.getOldMaximumValue());
                evt.setMinimumValue(args.getMinimumValue());
                evt.setMaximumValue(args.getMaximumValue());

                _onRangeChangedListener.onRangeChanged(axis, evt);
            }
        };
    	
    	
        if(value != null)
        {
        	// combine appends to whatever handlers the implementation already has. The handler
        	// from the previous call was removed above, so only one stays attached.
        	this.axisImplementation.setRangeChanged(FunctionDelegate.combine(
        			this.axisImplementation.getRangeChanged(), _innerOnRangeChangedHandler));
        }
        else
        {
        	// With a null listener the newly built handler is discarded and the field cleared, so
        	// a later call finds nothing to remove. For example, calling with A, then B, then null
        	// leaves one handler attached, then its replacement, then none.
        	this._innerOnRangeChangedHandler = null;
        }
    }

    
    
    //AxisFormatLabelHandler
    private OnAxisFormatLabelListener _onFormatLabelListener;
    public void setOnFormatLabelListener(OnAxisFormatLabelListener value)
    {
    	// Unlike the range listener, this replaces the implementation's format-label handler
    	// outright instead of combining, so each call drops whatever handler was set before.
    	this._onFormatLabelListener = value;
    	
        if(value != null)
        {
        	final Axis axis = this;
        	this.axisImplementation.setFormatLabel(new AxisFormatLabelHandler()
            {
                public String invoke(Object item)
                {
                    AxisFormatLabelEvent evt = new AxisFormatLabelEvent();
                    evt.setItem(item);
                    // The listener's string is returned to the implementation as the handler's
                    // result, with the item passed through unchanged.
                    return _onFormatLabelListener.onFormatLabel(axis, evt);
                }
            });
        }
        else
        {
        	this.axisImplementation.setFormatLabel(null);
        }
    }
    
    
            
    /**
     * Holds the handler attached by the most recent non-null setOnRangeChangedListener call.
     */
    private AxisRangeChangedEventHandler _innerOnRangeChangedHandler = null;
    
    ///<summary>
    ///The stroke thickness for the Axis's routes, and Major/Minor Ticks.
    ///</summary>
	public double getStrokeThickness()
    { 
		// Returns the stored pixel thickness. setStrokeThickness converts from the caller's unit
		// before storing, so the result can differ from a non-pixel input.
		return this.axisImplementation.getStrokeThickness();
    }
	public void setStrokeThickness(double value)
    {
		this.setStrokeThickness(1, value);
    }
	public void setStrokeThickness(int measureUnit, double value)
	{
		// toMarginPixelUnits with default unit code 1, the same conversion used for label and
		// title margins.
		double px = APIHelpers.toMarginPixelUnits(measureUnit, value);
		this.axisImplementation.setStrokeThickness(px);
	}
    

	///<summary>
	///The stroke thickness for the Axis's major routes, and major Ticks. 
	///</summary>
	public double getMajorStrokeThickness()
    { 
		return this.axisImplementation.getMajorStrokeThickness();
    }
	public void setMajorStrokeThickness(double value)
    {
		this.setMajorStrokeThickness(1, value);
    }
	public void setMajorStrokeThickness(int measureUnit, double value)
	{
		// Major, minor and tick thickness and tick length all follow the same pattern: unit code 1
		// by default, margin conversion, then storage in pixels.
		double px = APIHelpers.toMarginPixelUnits(measureUnit, value);
		this.axisImplementation.setMajorStrokeThickness(px);
	}
    

	///<summary>
	///The stroke thickness for the Axis's minor routes, and minor Ticks.
	///</summary>
	public double getMinorStrokeThickness()
    { 
		return this.axisImplementation.getMinorStrokeThickness();
    }
	public void setMinorStrokeThickness(double value)
    {
		this.setMinorStrokeThickness(1, value);
    }
	public void setMinorStrokeThickness(int measureUnit, double value)
	{
		double px = APIHelpers.toMarginPixelUnits(measureUnit, value);
		this.axisImplementation.setMinorStrokeThickness(px);
	}
	
	
	///<summary>
	///The stroke thickness for the Axis' Ticks.
	///</summary>
	public double getTickStrokeThickness()
    { 
		return this.axisImplementation.getTickStrokeThickness();
    }
	public void setTickStrokeThickness(double value)
    {
		this.setTickStrokeThickness(1, value);
    }
	public void setTickStrokeThickness(int measureUnit, double value)
	{
		double px = APIHelpers.toMarginPixelUnits(measureUnit, value);
		this.axisImplementation.setTickStrokeThickness(px);
	}
	
	
	
	///<summary>
	///Gets the Axis' Tick Length (height).
	///</summary>
	public double getTickLength()
    { 
		// Returns the tick length in pixels as stored by setTickLength after conversion.
		return this.axisImplementation.getTickLength();
    }
	public void setTickLength(double value)
    {
		this.setTickLength(1, value);
    }
	public void setTickLength(int measureUnit, double value)
	{
		double px = APIHelpers.toMarginPixelUnits(measureUnit, value);
		this.axisImplementation.setTickLength(px);
	}
	
	
	public void getScaledValueList(double[] value, int startIndex, int count, ScalerParams scalerParams)
	{
		// The caller's array goes to the implementation wrapped in an IListDoubleArrayProxy, along
		// with the start index, count and the ScalerParams' implementation. Nothing is returned,
		// so any result can reach the caller only through that array.
		this.axisImplementation.getScaledValueList(new IListDoubleArrayProxy(value), startIndex, count, scalerParams.getImplementation() );
	}
	
	public void getUnscaledValueList(double[] value, int startIndex, int count, ScalerParams scalerParams)
	{
		// The unscaling counterpart of getScaledValueList, with the same array wrapping and no
		// return value.
		this.axisImplementation.getUnscaledValueList(new IListDoubleArrayProxy(value), startIndex, count, scalerParams.getImplementation() );
	}
	
	public double getScaledValue(double value, ScalerParams scalerParams)
	{
		// The ScalerParams' implementation is read before the call, so a null scalerParams throws
		// NullPointerException here.
		return this.axisImplementation.getScaledValue(value, scalerParams.getImplementation() );
	}
	
	public double getUnscaledValue(double value, ScalerParams scalerParams)
	{
		return this.axisImplementation.getUnscaledValue(value, scalerParams.getImplementation() );
	}

	
    public boolean getIsCategory()
    {
    	// The type flags come straight from the implementation and have no setters on this class.
    	return this.axisImplementation.getIsCategory();
    }

    public boolean getIsNumeric()
    {
    	return this.axisImplementation.getIsNumeric();
    }

    public boolean getIsAngular()
    {
    	return this.axisImplementation.getIsAngular();
    }

    public boolean getIsRadial()
    {
    	return this.axisImplementation.getIsRadial();
    }

    public boolean getIsVertical()
    {
    	return this.axisImplementation.getIsVertical();
    }

    public boolean getIsSorting()
    {
    	return this.axisImplementation.getIsSorting();
    }

    public boolean getIsDateTime()
    {
    	return this.axisImplementation.getIsDateTime();
    }
        
    public boolean getUseSmartAxis()
    {
    	return this.axisImplementation.getUseSmartAxis();
    }
    public void setUseSmartAxis(boolean value)
    {
    	this.axisImplementation.setUseSmartAxis( value);
    }
    
    
    public double getSmartAxisExtent()
    {
    	return this.axisImplementation.getSmartAxisExtent();
    }
    public void setSmartAxisExtent(double value)
    {
    	// Smart-axis extent, angle, stagger and margin values are forwarded exactly as given, with
    	// no unit conversion, unlike the font sizes and stroke thicknesses above.
    	this.axisImplementation.setSmartAxisExtent( value);
    }
    
    
    
    public double getActualSmartAxisExtent()
    {
    	// The Actual getters are read-only here and call different implementation getters from the
    	// requested values set through setSmartAxisExtent and its neighbours.
    	return this.axisImplementation.getActualSmartAxisExtent();
    }
        
    
    
    
    public double getSmartAxisMinimumExtent()
    {
    	return this.axisImplementation.getSmartAxisMinimumExtent();
    }
    public void setSmartAxisMinimumExtent(double value)
    {
    	this.axisImplementation.setSmartAxisMinimumExtent( value);
    }
    
    public double getSmartAxisMaximumExtent()
    {
    	return this.axisImplementation.getSmartAxisMaximumExtent();
    }
    public void setSmartAxisMaximumExtent(double value)
    {
    	this.axisImplementation.setSmartAxisMaximumExtent( value);
    }
    
    public AxisExtentType getSmartAxisExtentType()
    {
    	return this.axisImplementation.getSmartAxisExtentType();
    }
    public void setSmartAxisExtentType(AxisExtentType value)
    {
    	this.axisImplementation.setSmartAxisExtentType( value);
    }
    
    
    public double getSmartAxisAngle()
    {
    	return this.axisImplementation.getSmartAxisAngle();
    }
    public void setSmartAxisAngle(double value)
    {
    	this.axisImplementation.setSmartAxisAngle( value);
    }
    
    
    
    public double getActualSmartAxisAngle()
    {
    	return this.axisImplementation.getActualSmartAxisAngle();
    }
    
    
    
    public double getSmartAxisMinimumAngle()
    {
    	return this.axisImplementation.getSmartAxisMinimumAngle();
    }
    public void setSmartAxisMinimumAngle(double value)
    {
    	this.axisImplementation.setSmartAxisMinimumAngle( value);
    }
    
    
    public double getSmartAxisMaximumAngle()
    {
    	return this.axisImplementation.getSmartAxisMaximumAngle();
    }
    public void setSmartAxisMaximumAngle(double value)
    {
    	this.axisImplementation.setSmartAxisMaximumAngle( value);
    }
        
    
    public double getActualSmartAxisFontSize()
    {
    	// Read-only. setSmartAxisFontSize writes the font string instead, so this value comes from
    	// a separate implementation getter.
    	return this.axisImplementation.getActualSmartAxisFontSize();
    }
    
    
    
    
    public int getSmartAxisNumberOfStaggerLevels()
    {
    	return this.axisImplementation.getSmartAxisNumberOfStaggerLevels();
    }
    public void setSmartAxisNumberOfStaggerLevels(int value)
    {
    	// The stagger level count is an int passed through without range checks on this side.
    	this.axisImplementation.setSmartAxisNumberOfStaggerLevels( value);
    }
    
    
    
    
    
    public int getSmartAxisMinimumStaggerLevels()
    {
    	return this.axisImplementation.getSmartAxisMinimumStaggerLevels();
    }
    public void setSmartAxisMinimumStaggerLevels(int value)
    {
    	this.axisImplementation.setSmartAxisMinimumStaggerLevels( value);
    }
    
    
    
    public int getSmartAxisMaximumStaggerLevels()
    {
    	return this.axisImplementation.getSmartAxisMaximumStaggerLevels();
    }
    public void setSmartAxisMaximumStaggerLevels(int value)
    {
    	this.axisImplementation.setSmartAxisMaximumStaggerLevels( value);
    }
    
    
    
    
    public int getActualSmartAxisNumberOfStaggerLevels()
    {
    	return this.axisImplementation.getActualSmartAxisNumberOfStaggerLevels();
    }
    
    
    
    
    
    public VerticalAlignment getSmartAxisVerticalAlignment()
    {
    	return this.axisImplementation.getSmartAxisVerticalAlignment();
    }
    public void setSmartAxisVerticalAlignment(VerticalAlignment value)
    {
    	this.axisImplementation.setSmartAxisVerticalAlignment( value);
    }
    
    
    
    
    public double getSmartAxisTopMargin()
    {
    	return this.axisImplementation.getSmartAxisTopMargin();
    }
    public void setSmartAxisTopMargin(double value)
    {
    	this.axisImplementation.setSmartAxisTopMargin( value);
    }
    
    
    
    
    
    public double getSmartAxisProximityMargin()
    {
    	return this.axisImplementation.getSmartAxisProximityMargin();
    }
    public void setSmartAxisProximityMargin(double value)
    {
    	this.axisImplementation.setSmartAxisProximityMargin( value);
    }
    
    
    
    public String getTitle()
    {
    	return this.axisImplementation.getTitle();
    }
    public void setTitle(String value)
    {
    	this.axisImplementation.setTitle( value);
    }
    
    
    
    
    
    public com.lorvotor.graphics.Brush getStroke()
    {
    	// Brushes cross between the public and implementation types through
    	// APIConverters.convertBrush in both directions.
    	return APIConverters.convertBrush(this.axisImplementation.getStroke());
    }
    public void setStroke(com.lorvotor.graphics.Brush value)
    {
    	this.axisImplementation.setStroke( APIConverters.convertBrush(value));
    }
    
    
    
    public com.lorvotor.graphics.Brush getActualStroke()
    {
    	// Only a getter is exposed for the actual stroke, whereas the actual major and minor
    	// strokes below also have setters.
    	return APIConverters.convertBrush(this.axisImplementation.getActualStroke());
    }
    
    
    
    
    public com.lorvotor.graphics.Brush getStrip()
    {
    	return APIConverters.convertBrush(this.axisImplementation.getStrip());
    }
    public void setStrip(com.lorvotor.graphics.Brush value)
    {
    	this.axisImplementation.setStrip( APIConverters.convertBrush(value));
    }
    
    
    
    
    
    
    public com.lorvotor.graphics.Brush getMajorStroke()
    {
    	// Major, minor and tick stroke brushes use the same two-way brush conversion as setStroke.
    	return APIConverters.convertBrush(this.axisImplementation.getMajorStroke());
    }
    public void setMajorStroke(com.lorvotor.graphics.Brush value)
    {
    	this.axisImplementation.setMajorStroke( APIConverters.convertBrush(value));
    }
    
    
    
    
    
    
    public com.lorvotor.graphics.Brush getActualMajorStroke()
    {
    	return APIConverters.convertBrush(this.axisImplementation.getActualMajorStroke());
    }
    public void setActualMajorStroke(com.lorvotor.graphics.Brush value)
    {
    	this.axisImplementation.setActualMajorStroke( APIConverters.convertBrush(value));
    }
    
    
    
    
    
    public com.lorvotor.graphics.Brush getMinorStroke()
    {
    	return APIConverters.convertBrush(this.axisImplementation.getMinorStroke());
    }
    public void setMinorStroke(com.lorvotor.graphics.Brush value)
    {
    	this.axisImplementation.setMinorStroke( APIConverters.convertBrush(value));
    }
    
    
    
    
    
    
    
    public com.lorvotor.graphics.Brush getActualMinorStroke()
    {
    	return APIConverters.convertBrush(this.axisImplementation.getActualMinorStroke());
    }
    public void setActualMinorStroke(com.lorvotor.graphics.Brush value)
    {
    	this.axisImplementation.setActualMinorStroke( APIConverters.convertBrush(value));
    }
    
    
    
    
    
    
    
    public com.lorvotor.graphics.Brush getTickStroke()
    {
    	return APIConverters.convertBrush(this.axisImplementation.getTickStroke());
    }
    public void setTickStroke(com.lorvotor.graphics.Brush value)
    {
    	this.axisImplementation.setTickStroke( APIConverters.convertBrush(value));
    }
    
    
    
    
    
    
    
    public boolean getIsDisabled()
    {
    	return this.axisImplementation.getIsDisabled();
    }
    public void setIsDisabled(boolean value)
    {
    	this.axisImplementation.setIsDisabled( value);
    }
    
    
    
    
    public boolean getIsInverted()
    {
    	return this.axisImplementation.getIsInverted();
    }
    public void setIsInverted(boolean value)
    {
    	this.axisImplementation.setIsInverted( value);
    }
    
    
    
    
    
    
    
    
    public Object getCrossingValue()
    {
    	// The crossing value is an untyped Object passed through without conversion in either
    	// direction.
    	return this.axisImplementation.getCrossingValue();
    }
    public void setCrossingValue(Object value)
    {
    	this.axisImplementation.setCrossingValue( value);
    }
        
    
    
    
    
    
    
    public boolean getExpectFunctions()
    {
    	return this.axisImplementation.getExpectFunctions();
    }
    public void setExpectFunctions(boolean value)
    {
    	this.axisImplementation.setExpectFunctions( value);
    }
    
    
    
    
    
    
    
    public Object getLabel()
    {
    	// The label object is forwarded as is, separate from the label settings handled above.
    	return this.axisImplementation.getLabel();
    }
    public void setLabel(Object value)
    {
    	this.axisImplementation.setLabel( value);
    }    
    
    
    
    
    public void renderAxis()
    {
    	this.axisImplementation.renderAxis();
    	
    }
    
    public boolean updateRange()
    {
    	// The no-argument form calls the implementation's no-argument updateRange rather than
    	// passing a default force flag.
    	return this.axisImplementation.updateRange();
    }
    
    public boolean updateRange( boolean force)
    {
    	return this.axisImplementation.updateRange(force);
    }

    
    public boolean registerSeries(SeriesImplementation series)
    {
    	// Series are registered by their implementation object, not a public wrapper, and the
    	// boolean result comes straight from the implementation.
    	return this.axisImplementation.registerSeries(series);
    }
    
    public boolean deregisterSeries(SeriesImplementation series)
    {
    	return this.axisImplementation.deregisterSeries(series);
    }
    
    
    
    public double getScaledValue(double value, com.lorvotor.graphics.Rect plotAreaRect, com.lorvotor.graphics.Rect actualPlotAreaRect)
    {
    	// Both rectangles are converted from the public Rect type before the call; the result is
    	// returned unconverted.
    	return this.axisImplementation.getScaledValue(value, 
    		APIConverters.convertRect(plotAreaRect), 
    		APIConverters.convertRect(actualPlotAreaRect)
    		);
    }
    
    public double getUnscaledValue(double value, com.lorvotor.graphics.Rect plotAreaRect, com.lorvotor.graphics.Rect actualPlotAreaRect)
    {
    	return this.axisImplementation.getUnscaledValue(value, 
    		APIConverters.convertRect(plotAreaRect), 
    		APIConverters.convertRect(actualPlotAreaRect)
    		);
    }
    
    
    
    public double scaleValue(double value)
    {
    	// Scales with only the value; the ScalerParams and rectangle overloads supply their
    	// context explicitly.
    	return this.axisImplementation.scaleValue(value);
    }

    
    /// <summary>
    /// Exports the visual data of this axis.
    /// </summary>
    public AxisVisualData exportVisualData()
    {
    	// The AxisVisualData from the implementation is returned without any conversion.
    	return this.axisImplementation.exportVisualData();
    }
   
    
}
