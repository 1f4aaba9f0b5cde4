package com.lorvotor.controls;

abstract class BrushAppearanceData implements IVisualData
{
	//#region IVisualData Members

	public String serialize()
	{
		// When serializeOverride returns nothing, the output is { type: "t",  } for a type of "t".
		return "{ type: \"" + getType() + "\", " + serializeOverride() +
			" }";
	}

	//#endregion

	//#region Abstract Members

	public abstract String getType();

	//#endregion

	//#region Virtual Members

	protected String serializeOverride()
	{
		return "";
	}

	//#endregion
}
