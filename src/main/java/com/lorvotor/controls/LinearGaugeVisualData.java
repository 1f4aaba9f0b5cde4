/*
 * Holds a gauge's visual state on top of the linear graph's: an optional needle path and optional
 * needle data. scaleByViewport runs the base scaling first and then scales the needle path by the
 * same viewport. serialize splices the needle entries into the base output.
 */
package com.lorvotor.controls;

class LinearGaugeVisualData extends LinearGraphVisualData
{
	private PrimitiveVisualData _needlePath;
	public PrimitiveVisualData setNeedlePath(PrimitiveVisualData value)
	{
		this._needlePath = value;
		return value;
	}
	public PrimitiveVisualData getNeedlePath()
	{
		return this._needlePath;
	}

	private LinearNeedleVisualData _needle;
	public LinearNeedleVisualData setNeedle(LinearNeedleVisualData value)
	{
		this._needle = value;
		return value;
	}
	public LinearNeedleVisualData getNeedle()
	{
		return this._needle;
	}

	public LinearGaugeVisualData()
	{
	}
	
	@Override
	public void scaleByViewport()
	{
		super.scaleByViewport();
		if (this.getNeedlePath() != null)
		{
			this.getNeedlePath().scaleByViewport(this.getViewport());
		}	
	}
	
	@Override
	public String serialize()
	{
		String baseResult = super.serialize();
		IGStringBuilder result = new IGStringBuilder();

		// firstOne is true only when the base output is empty, so no leading comma is written
		// then. If neither needle value is set, the base output is returned unchanged.
		boolean firstOne = baseResult.length() == 0;
		if (this.getNeedlePath() != null)
		{
			if (firstOne)
			{
				firstOne = false;
			}
			else
			{
				result.append(", ");
			}
			result.append("needlePath: ");
			result.appendLine(this.getNeedlePath().serialize());
			
		}
		if (this.getNeedle() != null)
		{
			if (firstOne)
			{
				firstOne = false;
			}
			else
			{
				result.append(", ");
			}
			result.append("needle: ");
			result.appendLine(this.getNeedle().serialize());

		}
		if (firstOne)
		{
			return baseResult;
		}

		result.append("}");

		// Drops the base string's last character, its closing brace, then adds the new entries and
		// a brace, e.g. "{a: 1}" becomes "{a: 1" + ", needlePath: ...\n}".
		return StringHelper.substring(baseResult, 0, baseResult.length() - 1) + result.toString();
	}
}
