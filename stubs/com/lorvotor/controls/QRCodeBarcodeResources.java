// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class QRCodeBarcodeResources
{
	/**
	 * The resources are not part of the first commit; nothing is found.
	 */
	public static Object getResource(String name)
	{
		return null;
	}
}
