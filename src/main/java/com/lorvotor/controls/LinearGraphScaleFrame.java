/*
 * Holds one animation frame of a linear scale: extents, tick and label arrays, brushes and a list
 * of range frames. getPathGeometry turns the inner and outer extents into a closed four-sided
 * outline inside a caller-supplied box. interpolate blends every field between a start frame and
 * an end frame by a fraction and writes the result into this instance, passing this instance's
 * current arrays and range list in so they can be reused. interpolateNeedleFrames offers the same
 * list blending for needle frames to subclasses.
 */
package com.lorvotor.controls;

abstract class LinearGraphScaleFrame
{
	
	/**
	 * Every array starts empty and the range list starts empty, so interpolate can read lengths
	 * and hand the list to InterpolationUtil before any values are set; brushes stay null and
	 * every extent stays 0.
	 */
	public LinearGraphScaleFrame()
	{
		this.setRanges(new List__1<LinearGraphRectFrame>(new TypeInfo(LinearGraphRectFrame.class)));
		this.setTicks(new double[] {});
		this.setMinorTicks(new double[] {});
		this.setLabelValues(new double[] {});
		this.setLabels(new String[] {});
		this.setLabelWidths(new double[] {});
		this.setLabelHeights(new double[] {});
		this.setLabelXOffsets(new double[] {});
		this.setLabelYOffsets(new double[] {});
	}

	/**
	 * Range frames are blended element by element through interpolateRectFrames, with this list
	 * passed as the target.
	 */
	private List__1<LinearGraphRectFrame> _ranges;
	/**
	 * Each setter here returns the value it stored, so assignments can be chained or used inline.
	 */
	public List__1<LinearGraphRectFrame> setRanges(List__1<LinearGraphRectFrame> value)
	{
		_ranges = value;
		return value;
	}

	public List__1<LinearGraphRectFrame> getRanges()
	{
		return _ranges;
	}

	/**
	 * getPathGeometry reads only the inner and outer extents; the start and end extents are only
	 * stored and carried through interpolate.
	 */
	private double _scaleStartExtent;
	public double setScaleStartExtent(double value)
	{
		_scaleStartExtent = value;
		return value;
	}

	public double getScaleStartExtent()
	{
		return _scaleStartExtent;
	}

	private double _scaleEndExtent;
	public double setScaleEndExtent(double value)
	{
		_scaleEndExtent = value;
		return value;
	}

	public double getScaleEndExtent()
	{
		return _scaleEndExtent;
	}

	/**
	 * The inner and outer extents are fractions of the box width when the scale is vertical and of
	 * the box height when it is horizontal, as applied in getPathGeometry.
	 */
	private double _scaleInnerExtent;
	public double setScaleInnerExtent(double value)
	{
		_scaleInnerExtent = value;
		return value;
	}

	public double getScaleInnerExtent()
	{
		return _scaleInnerExtent;
	}

	private double _scaleOuterExtent;
	public double setScaleOuterExtent(double value)
	{
		_scaleOuterExtent = value;
		return value;
	}

	public double getScaleOuterExtent()
	{
		return _scaleOuterExtent;
	}

	/**
	 * Tick positions are blended entry by entry in interpolate; when start and end differ in
	 * length, the extra entries move toward the shorter array's last value.
	 */
	private double[] _ticks;
	public double[] setTicks(double[] value)
	{
		_ticks = value;
		return value;
	}

	public double[] getTicks()
	{
		return _ticks;
	}

	private double _tickStartExtent;
	public double setTickStartExtent(double value)
	{
		_tickStartExtent = value;
		return value;
	}

	public double getTickStartExtent()
	{
		return _tickStartExtent;
	}

	private double _tickEndExtent;
	public double setTickEndExtent(double value)
	{
		_tickEndExtent = value;
		return value;
	}

	public double getTickEndExtent()
	{
		return _tickEndExtent;
	}

	/**
	 * No null check guards the tick brushes in interpolate; both frames' brushes go straight to
	 * BrushUtil.
	 */
	private Brush _tickBrush;
	public Brush setTickBrush(Brush value)
	{
		_tickBrush = value;
		return value;
	}

	public Brush getTickBrush()
	{
		return _tickBrush;
	}

	private double _tickStrokeThickness;
	public double setTickStrokeThickness(double value)
	{
		_tickStrokeThickness = value;
		return value;
	}

	public double getTickStrokeThickness()
	{
		return _tickStrokeThickness;
	}

	private double[] _minorTicks;
	public double[] setMinorTicks(double[] value)
	{
		_minorTicks = value;
		return value;
	}

	public double[] getMinorTicks()
	{
		return _minorTicks;
	}

	private double _minorTickStartExtent;
	public double setMinorTickStartExtent(double value)
	{
		_minorTickStartExtent = value;
		return value;
	}

	public double getMinorTickStartExtent()
	{
		return _minorTickStartExtent;
	}

	private double _minorTickEndExtent;
	public double setMinorTickEndExtent(double value)
	{
		_minorTickEndExtent = value;
		return value;
	}

	public double getMinorTickEndExtent()
	{
		return _minorTickEndExtent;
	}

	private Brush _minorTickBrush;
	public Brush setMinorTickBrush(Brush value)
	{
		_minorTickBrush = value;
		return value;
	}

	public Brush getMinorTickBrush()
	{
		return _minorTickBrush;
	}

	private double _minorTickStrokeThickness;
	public double setMinorTickStrokeThickness(double value)
	{
		_minorTickStrokeThickness = value;
		return value;
	}

	public double getMinorTickStrokeThickness()
	{
		return _minorTickStrokeThickness;
	}

	/**
	 * Each label array is blended on its own in interpolate, so nothing in this class keeps the
	 * label values, texts, sizes and offsets at equal lengths.
	 */
	private double[] _labelValues;
	public double[] setLabelValues(double[] value)
	{
		_labelValues = value;
		return value;
	}

	public double[] getLabelValues()
	{
		return _labelValues;
	}

	private String[] _labels;
	public String[] setLabels(String[] value)
	{
		_labels = value;
		return value;
	}

	public String[] getLabels()
	{
		return _labels;
	}

	private double[] _labelWidths;
	public double[] setLabelWidths(double[] value)
	{
		_labelWidths = value;
		return value;
	}

	public double[] getLabelWidths()
	{
		return _labelWidths;
	}

	private double[] _labelHeights;
	public double[] setLabelHeights(double[] value)
	{
		_labelHeights = value;
		return value;
	}

	public double[] getLabelHeights()
	{
		return _labelHeights;
	}

	private double[] _labelXOffsets;
	public double[] setLabelXOffsets(double[] value)
	{
		_labelXOffsets = value;
		return value;
	}

	public double[] getLabelXOffsets()
	{
		return _labelXOffsets;
	}

	private double[] _labelYOffsets;
	public double[] setLabelYOffsets(double[] value)
	{
		_labelYOffsets = value;
		return value;
	}

	public double[] getLabelYOffsets()
	{
		return _labelYOffsets;
	}

	private double _labelExtent;
	public double setLabelExtent(double value)
	{
		_labelExtent = value;
		return value;
	}

	public double getLabelExtent()
	{
		return _labelExtent;
	}

	/**
	 * A null font brush survives interpolation only when both the start and end frames have a null
	 * font brush.
	 */
	private Brush _fontBrush;
	public Brush setFontBrush(Brush value)
	{
		_fontBrush = value;
		return value;
	}

	public Brush getFontBrush()
	{
		return _fontBrush;
	}

	/**
	 * Builds a closed rectangle whose long side spans the whole box. In the vertical case x runs
	 * from originX + width * inner to originX + width * outer over the full height; for example
	 * origin (10, 0), width 100, inner 0.2 and outer 0.5 give x = 30 and x = 60.
	 */
	public PathGeometry getPathGeometry(Point origin, double width, double height, LinearScaleOrientation orientation)
	{
		PathGeometry pathGeometry = new PathGeometry();
		PathFigure figure = new PathFigure();
		double originX = origin.getX();
		double originY = origin.getY();
		LineSegment pathSegment1;
		LineSegment pathSegment2;
		LineSegment pathSegment3;
		LineSegment pathSegment4;
		// Corners are listed inner-top, outer-top, outer-bottom, inner-bottom, so the outline is
		// traced without crossing itself.
		if (orientation == LinearScaleOrientation.VERTICAL)
		{
			pathSegment1 = new LineSegment();
			pathSegment1.setPoint(new Point(originX + width * this.getScaleInnerExtent(), originY));
			pathSegment2 = new LineSegment();
			pathSegment2.setPoint(new Point(originX + width * this.getScaleOuterExtent(), originY));
			pathSegment3 = new LineSegment();
			pathSegment3.setPoint(new Point(originX + width * this.getScaleOuterExtent(), originY + height));
			pathSegment4 = new LineSegment();
			pathSegment4.setPoint(new Point(originX + width * this.getScaleInnerExtent(), originY + height));
		}
		else
		{
			// Horizontal: y = originY + height * (1 - extent), so a larger extent sits nearer the
			// top, spanning the full width from originX. Example: originY 0, height 200, outer 0.5,
			// inner 0.2 gives y 100 and 160.
			pathSegment1 = new LineSegment();
			pathSegment1.setPoint(new Point(originX, originY + height * (1d - this.getScaleOuterExtent())));
			pathSegment2 = new LineSegment();
			pathSegment2.setPoint(new Point(originX + width, originY + height * (1d - this.getScaleOuterExtent())));
			pathSegment3 = new LineSegment();
			pathSegment3.setPoint(new Point(originX + width, originY + height * (1d - this.getScaleInnerExtent())));
			pathSegment4 = new LineSegment();
			pathSegment4.setPoint(new Point(originX, originY + height * (1d - this.getScaleInnerExtent())));
		}
		// The first corner becomes the figure's start point rather than a segment; only the other
		// three are added, and closing the figure draws the fourth edge back to the start.
		figure.setStartPoint(pathSegment1.getPoint());
		figure.getSegments().add(pathSegment2);
		figure.getSegments().add(pathSegment3);
		figure.getSegments().add(pathSegment4);
		figure.setIsClosed(true);
		pathGeometry.getFigures().add(figure);
		return pathGeometry;
	}

	/**
	 * Blends start toward end by d with start + (end - start) * d, so d = 0 gives start and d = 1
	 * gives end; for example a start extent of 0.2 and an end extent of 0.6 at d = 0.5 give 0.4. d
	 * is not clamped, so values outside 0 to 1 extrapolate.
	 */
	public void interpolate(double d, LinearGraphScaleFrame start, LinearGraphScaleFrame end)
	{
		this.setTickBrush(BrushUtil.getInterpolation(start.getTickBrush(), d, end.getTickBrush(), InterpolationMode.RGB));
		this.setMinorTickBrush(BrushUtil.getInterpolation(start.getMinorTickBrush(), d, end.getMinorTickBrush(), InterpolationMode.RGB));
		// When both font brushes are null the result is null without a call to BrushUtil; if only
		// one is null, that null is still passed on.
		if (start.getFontBrush() == null && end.getFontBrush() == null)
		{
			this.setFontBrush(null);
		}
		else
		{
			this.setFontBrush(BrushUtil.getInterpolation(start.getFontBrush(), d, end.getFontBrush(), InterpolationMode.RGB));
		}
		this.setScaleStartExtent(start.getScaleStartExtent() + (end.getScaleStartExtent() - start.getScaleStartExtent()) * d);
		this.setScaleEndExtent(start.getScaleEndExtent() + (end.getScaleEndExtent() - start.getScaleEndExtent()) * d);
		this.setScaleInnerExtent(start.getScaleInnerExtent() + (end.getScaleInnerExtent() - start.getScaleInnerExtent()) * d);
		this.setScaleOuterExtent(start.getScaleOuterExtent() + (end.getScaleOuterExtent() - start.getScaleOuterExtent()) * d);
		this.setLabelExtent(start.getLabelExtent() + (end.getLabelExtent() - start.getLabelExtent()) * d);
		this.setTickStartExtent(start.getTickStartExtent() + (end.getTickStartExtent() - start.getTickStartExtent()) * d);
		this.setTickEndExtent(start.getTickEndExtent() + (end.getTickEndExtent() - start.getTickEndExtent()) * d);
		this.setMinorTickStartExtent(start.getMinorTickStartExtent() + (end.getMinorTickStartExtent() - start.getMinorTickStartExtent()) * d);
		this.setMinorTickEndExtent(start.getMinorTickEndExtent() + (end.getMinorTickEndExtent() - start.getMinorTickEndExtent()) * d);
		this.setTickStrokeThickness(start.getTickStrokeThickness() + (end.getTickStrokeThickness() - start.getTickStrokeThickness()) * d);
		this.setMinorTickStrokeThickness(start.getMinorTickStrokeThickness() + (end.getMinorTickStrokeThickness() - start.getMinorTickStrokeThickness()) * d);
		// This frame's own arrays go in as buffers, so an array of the right length is overwritten
		// in place instead of being reallocated on every animation step.
		this.setTicks(interpolateArray(d, this.getTicks(), start.getTicks(), end.getTicks()));
		this.setMinorTicks(interpolateArray(d, this.getMinorTicks(), start.getMinorTicks(), end.getMinorTicks()));
		this.setLabelValues(interpolateArray(d, this.getLabelValues(), start.getLabelValues(), end.getLabelValues()));
		this.setLabelWidths(interpolateArray(d, this.getLabelWidths(), start.getLabelWidths(), end.getLabelWidths()));
		this.setLabelHeights(interpolateArray(d, this.getLabelHeights(), start.getLabelHeights(), end.getLabelHeights()));
		this.setLabelXOffsets(interpolateArray(d, this.getLabelXOffsets(), start.getLabelXOffsets(), end.getLabelXOffsets()));
		this.setLabelYOffsets(interpolateArray(d, this.getLabelYOffsets(), start.getLabelYOffsets(), end.getLabelYOffsets()));
		// Label texts are not blended; each entry is picked from the end frame or, failing that,
		// the start frame.
		this.setLabels(interpolateStringArray(d, this.getLabels(), start.getLabels(), end.getLabels()));

		// Range frames are updated last, through the shared list helper, with this frame's own
		// list as the destination.
		this.interpolateRectFrames(d, this.getRanges(), start.getRanges(), end.getRanges());
	}

	/**
	 * The result has the longer input's length. Indices both inputs share are blended pairwise,
	 * and each extra index blends against the shorter input's last value, or 0 if the shorter
	 * input is empty. For example, start [0, 10] and end [0, 20, 30] at d = 0.5 give [0, 15, 20],
	 * the last being 10 + (30 - 10) * 0.5.
	 */
	private double[] interpolateArray(double d, double[] values, double[] start, double[] end)
	{
		int length = Math.max(start.length, end.length);
		int num2 = Math.min(start.length, end.length);
		double num3 = 0d;
		double num4 = 0d;
		// The buffer is reused only on an exact length match; every index from 0 to length - 1 is
		// written below, so no stale entries remain.
		if (values.length != length)
		{
			values = new double[length];
		}
		// The tail values supply the missing side for indices that only the longer array has.
		num3 = (start.length > 0) ? start[start.length - 1] : 0d;
		num4 = (end.length > 0) ? end[end.length - 1] : 0d;
		// The flag records which input is longer and so which side supplies the real per-index
		// value in the second loop.
		boolean flag = start.length > end.length;
		for (int i = 0; i < num2; i++)
		{
			values[i] = start[i] + (end[i] - start[i]) * d;
		}
		for (int i = num2; i < length; i++)
		{
			double num7;
			double num6;
			if (flag)
			{
				num6 = start[i];
				num7 = num4;
			}
			else
			{
				num6 = num3;
				num7 = end[i];
			}
			values[i] = num6 + (num7 - num6) * d;
		}
		return values;
	}

	/**
	 * Entries both inputs share take the end string. Each extra index takes the end-side string
	 * (end's own entry, or end's last entry when start is longer) and falls back to the start-side
	 * one when that is null. For example, start ["a", "b", "c"] and end ["x"] give ["x", "x",
	 * "x"], while start ["a"] and end [] give ["a"].
	 */
	private String[] interpolateStringArray(double t, String[] currentValues, String[] start, String[] end)
	{
		int length = Math.max(start.length, end.length);
		int num2 = Math.min(start.length, end.length);
		String num = null;
		String num3 = null;
		if (currentValues.length != length)
		{
			currentValues = new String[length];
		}
		num = (start.length > 0) ? start[start.length - 1] : null;
		num3 = (end.length > 0) ? end[end.length - 1] : null;
		boolean flag = start.length > end.length;
		for (int i = 0; i < num2; i++)
		{
			currentValues[i] = end[i];
		}
		for (int i = num2; i < length; i++)
		{
			String num7;
			String num6;
			if (flag)
			{
				num6 = start[i];
				num7 = num3;
			}
			else
			{
				num6 = num;
				num7 = end[i];
			}
			if (num7 != null)
			{
				currentValues[i] = num7;
			}
			else
			{
				currentValues[i] = num6;
			}
		}
		return currentValues;
	}

	/**
	 * Hands the lists to InterpolationUtil.interpolateValues with two callbacks: one creates an
	 * empty LinearGraphRectFrame, and one passes the two Double arguments and two frames it
	 * receives on to LinearGraphRectFrame.interpolate.
	 */
	protected void interpolateRectFrames(double t, List__1<LinearGraphRectFrame> currentValues, List__1<LinearGraphRectFrame> start, List__1<LinearGraphRectFrame> end)
	{
		InterpolationUtil.interpolateValues(new TypeInfo(LinearGraphRectFrame.class), currentValues, t, start, end, new Func__1<LinearGraphRectFrame>() {
			@Override
			public LinearGraphRectFrame invoke() {
				return new LinearGraphRectFrame();
			}
		}, new Func__5<Double, Double, LinearGraphRectFrame, LinearGraphRectFrame, LinearGraphRectFrame>() {
			@Override
			public LinearGraphRectFrame invoke(Double nd1, Double nd2, LinearGraphRectFrame rf1, LinearGraphRectFrame rf2) {
				return LinearGraphRectFrame.interpolate(nd1, nd2, rf1, rf2);
			}
		});
	}

	/**
	 * Follows the same pattern as interpolateRectFrames for needle frames, with
	 * LinearGraphNeedleFrame supplying both the new instances and the per-item blend.
	 */
	protected void interpolateNeedleFrames(double t, List__1<LinearGraphNeedleFrame> currentValues, List__1<LinearGraphNeedleFrame> start, List__1<LinearGraphNeedleFrame> end)
	{
		InterpolationUtil.interpolateValues(new TypeInfo(LinearGraphNeedleFrame.class), currentValues, t, start, end, new Func__1<LinearGraphNeedleFrame>() {
			@Override
			public LinearGraphNeedleFrame invoke() {
				return new LinearGraphNeedleFrame();
			}
		}, new Func__5<Double, Double, LinearGraphNeedleFrame, LinearGraphNeedleFrame, LinearGraphNeedleFrame>() {
			@Override
			public LinearGraphNeedleFrame invoke(Double nd1, Double nd2, LinearGraphNeedleFrame nf1, LinearGraphNeedleFrame nf2) {
				return LinearGraphNeedleFrame.interpolate(nd1, nd2, nf1, nf2);
			}
		});
	}
}
