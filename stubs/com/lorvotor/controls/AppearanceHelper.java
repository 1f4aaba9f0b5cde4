// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AppearanceHelper
{
	public static Object serializeColor(Color arg0) { return null; }
	public static void getShapeAppearance(PrimitiveAppearanceData arg0, Shape arg1) {}
}
