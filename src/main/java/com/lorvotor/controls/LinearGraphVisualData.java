/*
 * Gathers the pieces of a linear graph's visual: four paths, scale labels, tickmarks, ranges, a
 * tooltip, a name and a viewport. It offers two passes over them. scaleByViewport hands the
 * viewport to every present path, label, tickmark path and range path. serialize writes the
 * present pieces as object-literal-style text, with the viewport always last. Every piece except
 * the viewport is optional and is skipped when null.
 */
package com.lorvotor.controls;

abstract class LinearGraphVisualData 
{
	/**
	 * Each of the four paths may stay null; both passes check it before use.
	 */
	private PrimitiveVisualData _scalePath;
	public PrimitiveVisualData setScalePath(PrimitiveVisualData value)
	{
		_scalePath = value;
		return value;
	}

	public PrimitiveVisualData getScalePath()
	{
		return _scalePath;
	}

	private PrimitiveVisualData _backingPath;
	public PrimitiveVisualData setBackingPath(PrimitiveVisualData value)
	{
		_backingPath = value;
		return value;
	}

	public PrimitiveVisualData getBackingPath()
	{
		return _backingPath;
	}

	private PrimitiveVisualData _underlayPath;
	public PrimitiveVisualData setUnderlayPath(PrimitiveVisualData value)
	{
		_underlayPath = value;
		return value;
	}

	public PrimitiveVisualData getUnderlayPath()
	{
		return _underlayPath;
	}

	private PrimitiveVisualData _overlayPath;
	public PrimitiveVisualData setOverlayPath(PrimitiveVisualData value)
	{
		_overlayPath = value;
		return value;
	}

	public PrimitiveVisualData getOverlayPath()
	{
		return _overlayPath;
	}

	/**
	 * Stored only: neither scaleByViewport nor serialize reads the scale.
	 */
	private LinearScaleVisualData _scale;
	public LinearScaleVisualData setScale(LinearScaleVisualData value)
	{
		_scale = value;
		return value;
	}

	public LinearScaleVisualData getScale()
	{
		return _scale;
	}

	private LinearGraphScaleLabelVisualDataList _scaleLabels;
	public LinearGraphScaleLabelVisualDataList setScaleLabels(LinearGraphScaleLabelVisualDataList value)
	{
		_scaleLabels = value;
		return value;
	}

	public LinearGraphScaleLabelVisualDataList getScaleLabels()
	{
		return _scaleLabels;
	}

	private LinearGraphScaleTickmarkVisualDataList _scaleTickmarks;
	public LinearGraphScaleTickmarkVisualDataList setScaleTickmarks(LinearGraphScaleTickmarkVisualDataList value)
	{
		_scaleTickmarks = value;
		return value;
	}

	public LinearGraphScaleTickmarkVisualDataList getScaleTickmarks()
	{
		return _scaleTickmarks;
	}

	private LinearGraphRangeVisualDataList _ranges;
	public LinearGraphRangeVisualDataList setRanges(LinearGraphRangeVisualDataList value)
	{
		_ranges = value;
		return value;
	}

	public LinearGraphRangeVisualDataList getRanges()
	{
		return _ranges;
	}

	/**
	 * Serialized, but scaleByViewport never passes it the viewport.
	 */
	private LinearGraphToolTipVisualData _toolTip;
	public LinearGraphToolTipVisualData setToolTip(LinearGraphToolTipVisualData value)
	{
		_toolTip = value;
		return value;
	}

	public LinearGraphToolTipVisualData getToolTip()
	{
		return _toolTip;
	}

	private String _name;
	public String setName(String value)
	{
		_name = value;
		return value;
	}

	public String getName()
	{
		return _name;
	}

	/**
	 * Call after setViewport; the same viewport reference is passed to each piece's own
	 * scaleByViewport in turn.
	 */
	public void scaleByViewport()
	{
		if (getScalePath() != null)
		{
			getScalePath().scaleByViewport(getViewport());
		}

		if (getBackingPath() != null)
		{
			getBackingPath().scaleByViewport(getViewport());
		}

		if (getUnderlayPath() != null)
		{
			getUnderlayPath().scaleByViewport(getViewport());
		}

		if (getOverlayPath() != null)
		{
			getOverlayPath().scaleByViewport(getViewport());
		}

		if (getScaleLabels() != null)
		{
			// Labels are scaled as a whole, while tickmarks and ranges below scale only their
			// inner path and skip entries where that path is null.
			IEnumerator__1<LinearGraphScaleLabelVisualData> scaleLabels = getScaleLabels().getEnumerator();
			while (scaleLabels.moveNext())
			{
				scaleLabels.getCurrent().scaleByViewport(this.getViewport());
			}
		}

		if (getScaleTickmarks() != null)
		{
			IEnumerator__1<LinearGraphScaleTickmarkVisualData> scaleTickmarks = getScaleTickmarks().getEnumerator();
			while (scaleTickmarks.moveNext())
			{
				LinearGraphScaleTickmarkVisualData tickmark = scaleTickmarks.getCurrent();

				// A tickmark whose path is null is left unscaled but is still serialized later.
				if (tickmark.getTickPath() != null)
				{
					tickmark.getTickPath().scaleByViewport(this.getViewport());
				}
			}
		}

		if (getRanges() != null)
		{
			IEnumerator__1<LinearGraphRangeVisualData> ranges = getRanges().getEnumerator();
			while (ranges.moveNext())
			{
				LinearGraphRangeVisualData range = ranges.getCurrent();

				if (range.getRangePath() != null)
				{
					range.getRangePath().scaleByViewport(this.getViewport());
				}
			}
		}
	}

	/**
	 * Builds the text piece by piece. For example, with only a backing path B and name n set, the
	 * result is "{", newline, "backingPath: B", newline, ", name: 'n'", newline, ", viewport:
	 * {left: …, top: …, width: …, height: …}", newline, "}".
	 */
	public String serialize()
	{
		// Stays true until the first piece is written; every later piece is prefixed with ", " so
		// no leading comma appears.
		boolean first = true;

		IGStringBuilder builder = new IGStringBuilder();

		builder.appendLine("{");

		if (getScalePath() != null)
		{
			first = false;
			builder.append("scalePath: ");
			builder.appendLine(getScalePath().serialize());
		}

		if (getBackingPath() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				builder.append(", ");
			}

			builder.append("backingPath: ");
			builder.appendLine(getBackingPath().serialize());
		}

		if (getUnderlayPath() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				builder.append(", ");
			}

			builder.append("underlayPath: ");
			builder.appendLine(getUnderlayPath().serialize());
		}

		if (getOverlayPath() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				builder.append(", ");
			}

			builder.append("overlayPath: ");
			builder.appendLine(getOverlayPath().serialize());
		}

		if (getScaleLabels() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				builder.append(", ");
			}

			// Lists are bracketed, with items separated by ", " and each followed by a line break.
			builder.append("scaleLabels: [");

			boolean firstLabel = true;
			IEnumerator__1<LinearGraphScaleLabelVisualData> scaleLabels = getScaleLabels().getEnumerator();
			while (scaleLabels.moveNext())
			{
				LinearGraphScaleLabelVisualData label = scaleLabels.getCurrent();

				if (firstLabel)
				{
					firstLabel = false;
				}
				else
				{
					builder.append(", ");
				}

				builder.appendLine(label.serialize());
			}

			builder.appendLine("]");
		}

		if (getScaleTickmarks() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				builder.append(", ");
			}

			builder.append("scaleTickmarks: [");

			boolean firstTickmark = true;
			IEnumerator__1<LinearGraphScaleTickmarkVisualData> scaleTickmarks = getScaleTickmarks().getEnumerator();
			while (scaleTickmarks.moveNext())
			{
				LinearGraphScaleTickmarkVisualData tickmark = scaleTickmarks.getCurrent();

				if (firstTickmark)
				{
					firstTickmark = false;
				}
				else
				{
					builder.append(", ");
				}

				builder.appendLine(tickmark.serialize());
			}

			builder.appendLine("]");
		}

		if (getRanges() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				builder.append(", ");
			}

			builder.append("ranges: [");

			boolean firstRange = true;
			IEnumerator__1<LinearGraphRangeVisualData> ranges = getRanges().getEnumerator();
			while (ranges.moveNext())
			{
				LinearGraphRangeVisualData range = ranges.getCurrent();

				if (firstRange)
				{
					firstRange = false;
				}
				else
				{
					builder.append(", ");
				}

				builder.appendLine(range.serialize());
			}

			builder.appendLine("]");
		}

		if (getName() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				builder.append(", ");
			}

			// The name is written between single quotes exactly as stored, with no escaping of
			// quotes inside it.
			builder.append("name: '");
			builder.append(getName());
			builder.appendLine("'");
		}

		if (getToolTip() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				builder.append(", ");
			}

			builder.append("toolTip: ");
			// Uses append, not appendLine, so the separator before the viewport lands on the same
			// line.
			builder.append(getToolTip().serialize());
		}

		// When first is still true no piece was written, so the viewport follows "{" directly.
		if (first)
		{
			// don't append the comma
		}
		else
		{
			builder.append(", ");
		}

		builder.append("viewport: {");

		// Reads the viewport's fields directly, so serialize requires setViewport to have been
		// called with a non-null Rect.
		builder.append("left: " + this.getViewport()._left + ", top: " + this.getViewport()._top + ", width: " + this.getViewport()._width + ", height: " + this.getViewport()._height);

		builder.appendLine("}");

		builder.append("}");

		return builder.toString();
	}

	/**
	 * Shared by both passes; unlike the other pieces it is never null-checked.
	 */
	private Rect _viewport;
	public Rect setViewport(Rect value)
	{
		_viewport = value;
		return value;
	}

	public Rect getViewport()
	{
		return _viewport;
	}
}
