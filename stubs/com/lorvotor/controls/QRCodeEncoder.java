// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class QRCodeEncoder
{
	private XamQRCodeBarcodeImplementation _barcode;

	public QRCodeEncoder(XamQRCodeBarcodeImplementation barcode)
	{
		this._barcode = barcode;
	}

	/**
	 * The encoding itself is not part of the first commit; no modules are produced.
	 */
	public int[][] encodeData()
	{
		return new int[0][];
	}

	/**
	 * An ECI assignment number has at most six digits.
	 */
	public static boolean isEciInRange(int eciNumber)
	{
		return eciNumber >= 0 && eciNumber <= 999999;
	}

	/**
	 * An application indicator is one letter or two digits.
	 */
	public static boolean isApplicationIndicatorValid(String applicationIndicator)
	{
		return applicationIndicator != null && applicationIndicator.matches("[A-Za-z]|[0-9]{2}");
	}
}
