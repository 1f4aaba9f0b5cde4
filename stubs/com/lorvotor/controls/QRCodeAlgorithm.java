// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class QRCodeAlgorithm
{
	/**
	 * The capacity table is not part of the first commit.
	 */
	public static int[][] maxDataLength = new int[0][];
}
