/*
 * Extends linear graph visual data with the target value path, the value path and their visual
 * data. scaleByViewport scales both paths with the shared viewport. serialize merges all four into
 * the base object's serialized text.
 */
package com.lorvotor.controls;

class BulletGraphVisualData extends LinearGraphVisualData
{
	public PrimitiveVisualData setTargetValuePath(PrimitiveVisualData value)
	{
		_targetValuePath = value;
		return value;
	}
	private PrimitiveVisualData _targetValuePath;
	public PrimitiveVisualData getTargetValuePath()
	{
		return _targetValuePath;
	}
	
	public PrimitiveVisualData setValuePath(PrimitiveVisualData value)
	{
		_valuePath = value;
		return value;
	}
	private PrimitiveVisualData _valuePath;
	public PrimitiveVisualData getValuePath()
	{
		return _valuePath;
	}
	
	public BulletGraphTargetValueVisualData setTargetValue(BulletGraphTargetValueVisualData value)
	{
		_targetValue = value;
		return value;
	}
	private BulletGraphTargetValueVisualData _targetValue;
	public BulletGraphTargetValueVisualData getTargetValue()
	{
		return _targetValue;
	}
	
	public ValueVisualData setValue(ValueVisualData value)
	{
		_value = value;
		return value;
	}
	private ValueVisualData _value;
	public ValueVisualData getValue()
	{
		return _value;
	}

	/**
	 * Base scaling runs first; each path is then scaled only when it is set.
	 */
	public void scaleByViewport()
	{
		super.scaleByViewport();

		if (getTargetValuePath() != null)
		{
			getTargetValuePath().scaleByViewport(getViewport());
		}
		if (getValuePath() != null)
		{
			getValuePath().scaleByViewport(getViewport());
		}
	}

	public String serialize()
	{
		// The fields are spliced into the base output: its last character, taken to be the closing
		// brace, is dropped, and the collected fields and a new brace are appended. For example,
		// "{a: 1}" plus a target value gives "{a: 1, targetValue: {...}" followed by a line break
		// and "}".
		String result = super.serialize();

		IGStringBuilder s = new IGStringBuilder();

		// first is true only when the base output is empty; then the first field gets no leading
		// comma.
		boolean first = result.length() == 0;

		if (getTargetValuePath() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				s.append(", ");
			}
			s.append("targetValuePath: ");
			s.appendLine(getTargetValuePath().serialize());
		}

		if (getTargetValue() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				s.append(", ");
			}
			s.append("targetValue: ");
			s.appendLine(getTargetValue().serialize());
		}

		if (getValuePath() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				s.append(", ");
			}
			s.append("valuePath: ");
			s.appendLine(getValuePath().serialize());
		}

		if (getValue() != null)
		{
			if (first)
			{
				first = false;
			}
			else
			{
				s.append(", ");
			}
			s.append("value: ");
			s.appendLine(getValue().serialize());
		}

		// When no field was added, the base output is returned unchanged.
		if (first)
			return result;
		else
		{
			// Remove the '}' and append our collected data
			s.append("}");
			return StringHelper.substring(result, 0, result.length() - 1) + s.toString();
		}
	}
}
