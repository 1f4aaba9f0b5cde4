/*
 * Holds the rendered visual state of one chart series (name, type, opacity, viewport, three lists
 * of shape, marker and pointer-tooltip visual data, and an optional pixel buffer) and applies
 * whole-series transforms to it. scaleByViewport and scaleFromDevicePixels each walk all three
 * lists and forward the call item by item, using the shared viewport or the given options, and
 * scaleFromDevicePixels converts the viewport itself first. serialize turns the same state into
 * object-literal text, putting each item's own serialize output into its array.
 */
package com.lorvotor.controls;

// <exclude/>
class SeriesVisualData
{
	/**
	 * Starts with three empty lists so that scaleByViewport, serialize and scaleFromDevicePixels
	 * can loop over a fresh instance; only a later setter call passing null would break those
	 * loops.
	 */
	public SeriesVisualData()
	{
		this.setShapes(new PrimitiveVisualDataList());
		this.setMarkerShapes(new MarkerVisualDataList());
		this.setPointerTooltips(new PointerTooltipVisualDataList());
	}

	// <exclude/>
	private String _name;
	/**
	 * Each setter here returns the value it stored, so a call can be used as an expression.
	 */
	public String setName(String value)
	{
		this._name = value;
		return value;
	}
	public String getName()
	{
		return this._name;
	}

	// <exclude/>
	private String _type;
	public String setType(String value)
	{
		this._type = value;
		return value;
	}
	public String getType()
	{
		return this._type;
	}

	private Rect _viewport;
	public Rect setViewport(Rect value)
	{
		this._viewport = value;
		return value;
	}
	public Rect getViewport()
	{
		return this._viewport;
	}

	/**
	 * Stays 0 until set, and serialize writes it out unchanged.
	 */
	private double _opacity;
	public double setOpacity(double value)
	{
		this._opacity = value;
		return value;
	}
	public double getOpacity()
	{
		return this._opacity;
	}

	private PrimitiveVisualDataList _shapes;
	public PrimitiveVisualDataList setShapes(PrimitiveVisualDataList value)
	{
		this._shapes = value;
		return value;
	}
	public PrimitiveVisualDataList getShapes()
	{
		return this._shapes;
	}

	private PointerTooltipVisualDataList _pointerTooltips;
	public PointerTooltipVisualDataList setPointerTooltips(PointerTooltipVisualDataList value)
	{
		this._pointerTooltips = value;
		return value;
	}
	public PointerTooltipVisualDataList getPointerTooltips()
	{
		return this._pointerTooltips;
	}

	private MarkerVisualDataList _markerShapes;
	public MarkerVisualDataList setMarkerShapes(MarkerVisualDataList value)
	{
		this._markerShapes = value;
		return value;
	}
	public MarkerVisualDataList getMarkerShapes()
	{
		return this._markerShapes;
	}

	// <exclude/>
	private int[] _pixels;
	/**
	 * Pixels stay null unless set, and serialize writes the pixels and pixelWidth entries only
	 * when the array is non-null.
	 */
	public int[] setPixels(int[] value)
	{
		this._pixels = value;
		return value;
	}
	public int[] getPixels()
	{
		return this._pixels;
	}

	// <exclude/>
	private int _pixelWidth;
	public int setPixelWidth(int value)
	{
		this._pixelWidth = value;
		return value;
	}
	public int getPixelWidth()
	{
		return this._pixelWidth;
	}

	public void scaleByViewport()
	{
		// Every item receives the same viewport, and the lists are handled in the order shapes,
		// markers, pointer tooltips.
		IEnumerator__1<PrimitiveVisualData> shapes = this.getShapes().getEnumerator();
		while (shapes.moveNext())
		{
			PrimitiveVisualData shape = shapes.getCurrent();
			shape.scaleByViewport(this.getViewport());
		}

		IEnumerator__1<MarkerVisualData> markerShapes = this.getMarkerShapes().getEnumerator();
		while (markerShapes.moveNext())
		{
			MarkerVisualData shape = markerShapes.getCurrent();
			shape.scaleByViewport(this.getViewport());
		}

		IEnumerator__1<PointerTooltipVisualData> pointerTooltips = this.getPointerTooltips().getEnumerator();
		while (pointerTooltips.moveNext())
		{
			PointerTooltipVisualData pointerTooltipData = pointerTooltips.getCurrent();
			pointerTooltipData.scaleByViewport(this.getViewport());
		}
	}

	/**
	 * The viewport must be set first, because its _left, _top, _width and _height fields are read
	 * directly.
	 */
	public String serialize()
	{
		IGStringBuilder js = new IGStringBuilder();
		int i = 0;

		js.appendLine("{");
		js.appendLine("name: \"" + this.getName() + "\",");
		js.appendLine("type: \"" + this.getType() + "\", ");
		js.appendLine("opacity: " + this.getOpacity() + ", ");
		js.appendLine("viewport: { left: " + this.getViewport()._left + ", top: " + this.getViewport()._top + ", width: " + this.getViewport()._width + ", height: " + this.getViewport()._height + "}, ");
		js.appendLine("shapes: [");
		for (i = 0; i < this.getShapes().getCount(); i++)
		{
			// The i != 0 check puts ", " only between items, so three shapes a, b, c are written
			// as a, b, c with no leading or trailing separator.
			if (i != 0)
			{
				js.append(", ");
			}

			js.append(this.getShapes().inner[i].serialize());
		}
		js.appendLine("],");
		js.appendLine("pointerTooltips: [");
		for (i = 0; i < this.getPointerTooltips().getCount(); i++)
		{
			if (i != 0)
			{
				js.append(", ");
			}

			js.append(this.getPointerTooltips().inner[i].serialize());
		}
		js.appendLine("],");
		js.appendLine("markerShapes: [");
		for (i = 0; i < this.getMarkerShapes().getCount(); i++)
		{
			if (i != 0)
			{
				js.append(", ");
			}

			js.append(this.getMarkerShapes().inner[i].serialize());
		}
		js.appendLine("]");
		if (this.getPixels() != null)
		{
			// The comma starts this line because the markerShapes array closes without one when no
			// pixels follow.
			js.appendLine(", pixels: [");
			for (i = 0; i < this.getPixels().length; i++)
			{
				if (i != 0)
				{
					js.append(", ");
				}

				js.append(NumberUtil.intToString(this.getPixels()[i]));
			}
			js.appendLine("], ");
			js.appendLine("pixelWidth: " + this.getPixelWidth() + ", ");
		}
		js.appendLine("}");

		String ret = js.toString();

		return ret;
	}

	public void scaleFromDevicePixels(VisualDataPixelScalingOptions options)
	{
		// The viewport is converted before the items, and every item gets the same options; items
		// are read from each list's inner array up to getCount.
		this.setViewport(DeviceUtils.fromPixelUnits(this.getViewport()));

		for(int i = 0; i < this.getShapes().getCount(); i++)
		{
			this.getShapes().inner[i].scaleFromDevicePixels(options);
		}

		for(int i = 0; i < this.getPointerTooltips().getCount(); i++)
		{
			this.getPointerTooltips().inner[i].scaleFromDevicePixels(options);
		}

		for(int i = 0; i < this.getMarkerShapes().getCount(); i++)
		{
			this.getMarkerShapes().inner[i].scaleFromDevicePixels(options);
		}
	}
}
