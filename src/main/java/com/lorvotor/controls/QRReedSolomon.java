/*
 * Computes Reed-Solomon error correction codewords for QR symbols and repairs corrupted blocks,
 * with all field arithmetic done by one Gf256 instance. Encoding splits the data bytes into blocks
 * and divides each block by a generator table loaded as a resource, keeping the remainder as its
 * error correction bytes. It then interleaves the data and error correction bytes column by
 * column. Decoding goes the other way: disassembleDataBlocksCodewords de-interleaves a received
 * stream into blocks. correctBlockDataBytes then computes syndromes, runs the Euclidean algorithm,
 * searches for error locations and computes their sizes before patching the block in place.
 */
package com.lorvotor.controls;

class QRReedSolomon extends ReedSolomon
{
	private Gf256 gf256;
	public QRReedSolomon()
	{
		// Every log, antilog, product, inverse and polynomial evaluation in the decoder goes
		// through this field instance.
		gf256 = new Gf256(0x11D); 
	}

	/**
	 * Each groupSize entry is a block's total length (data plus error correction), masked to
	 * 0..255, so a block carries groupSize[i] - errorCorrectionByteCount data bytes. The method
	 * returns null when no generator table exists for the requested degree.
	 */
	public int[] generateErrorCorrectionCodewords( int[] dataBytes, int errorCorrectionByteCount, int[] groupSize, int dataByteCount, int byteCount)
	{
		byte[][] gen = setPolinomial(errorCorrectionByteCount);
		if (null == gen)
		{
			return null;
		}
		byte[][] blockData = new byte[groupSize.length][];
		
		int k = 0;
		int index = 0;
		
		for (int i = 0; i < groupSize.length; i++)
		{
			blockData[i] = new byte[(groupSize[i]&255) - errorCorrectionByteCount];
		}
		
		// Data bytes fill the blocks in order, and the method moves to the next block when the
		// current one is full. For example, groupSize {26, 27} with 10 error correction bytes puts
		// bytes 0..15 in block 0 and bytes 16..32 in block 1.
		for (int i = 0; i < dataByteCount; i++)
		{
			byte[] array = blockData[index];
			int num = k;
			k = num + 1;
			array[num] = (byte)dataBytes[i];
			if (k >= (groupSize[index]&255) - errorCorrectionByteCount)
			{
				index++;
				k = 0;
			}
		}
		
		byte[][] eC = new byte[groupSize.length][];
		
		for (int i = 0; i < groupSize.length; i++)
		{
			byte[] array2 = new byte[blockData[i].length];
			System.arraycopy(blockData[i], 0, array2, 0, blockData[i].length);
			// Polynomial long division runs one step per data byte. Each step drops the leading
			// coefficient. When that coefficient is nonzero, the shifted remainder is combined
			// with the generator row selected by the leading byte.
			for (int num2 = (groupSize[i]&255) - errorCorrectionByteCount; num2 > 0; num2--)
			{
				if (array2[0] != 0)
				{
					byte[] array3 = new byte[array2.length - 1];
					System.arraycopy(array2, 1, array3, 0, array2.length - 1);
					array2 = GfArithmetics.calculateSumOfBits(array3, gen[array2[0]&255]);
					continue;
				}
				// When the leading byte is zero and the remainder is still longer than the error
				// correction length, the method only shifts it left by one.
				if (errorCorrectionByteCount < array2.length)
				{
					byte[] array4 = new byte[array2.length - 1];
					System.arraycopy(array2, 1, array4, 0, array2.length - 1);
					array2 = new byte[array4.length];
					System.arraycopy(array4, 0, array2, 0, array4.length);
					continue;
				}
				// Once the remainder has shrunk to errorCorrectionByteCount, shifting it would
				// lose a position, so a trailing zero is appended to keep the length fixed.
				byte[] array5 = new byte[errorCorrectionByteCount];
				System.arraycopy(array2, 1, array5, 0, array2.length - 1);
				array5[errorCorrectionByteCount - 1] = 0;
				array2 = new byte[array5.length];
				System.arraycopy(array5, 0, array2, 0, array5.length);
			}
			eC[i] = array2;
		}
		int[] result = assembleDataAndErrorCorrectionBytes(blockData, eC, groupSize, dataByteCount, byteCount);
		return result;
	}

	/**
	 * Reverses the interleaving. groupSize gives each block's total size, and groupCount receives
	 * each block's data byte count. Blocks are read one column at a time, taking one byte per
	 * block per round.
	 */
	public static byte[][] disassembleDataBlocksCodewords( byte[] allCodewords, byte[] groupSize, byte errorCorrectionByteCount, ByRefParam<int[]> groupCount)
	{
		byte[][] byteGroups = new byte[groupSize.length][];
		groupCount.value = new int[groupSize.length];
		
		for (int i = 0; i < groupSize.length; i++)
		{
			byteGroups[i] = new byte[groupSize[i] & 255];
		}
		
		int blockSize = groupSize[0] & 255;
		int shortBlockCount;

		// The loop walks back from the end to the last block whose size equals the first block's
		// size. For example, sizes {25, 25, 26, 26} give shortBlockCount 2, so blocks 2 and 3 are
		// the longer ones.
		for (shortBlockCount = groupSize.length; shortBlockCount > 0 && (groupSize[shortBlockCount - 1] & 255) != blockSize; shortBlockCount--)
		{
		}

		int num = blockSize - errorCorrectionByteCount;
		int num2 = 0;
		int num3 = 0;

		for (int i = 0; i < num; i++)
		{
			for (int j = 0; j < groupSize.length; j++)
			{
				byteGroups[j][i] = allCodewords[num3++];
			}
		}

		for (int i = 0; i < shortBlockCount; i++)
		{
			groupCount.value[i] = num;
		}

		// Longer blocks carry one extra data byte, and it follows all the shared data rounds in
		// the stream.
		for (int i = shortBlockCount; i < groupSize.length; i++)
		{
			byteGroups[i][num] = allCodewords[num3++];
			groupCount.value[i] = num + 1;
		}

		num2 = num;
		int lengthIfEqual;

		// The remaining rounds hold error correction bytes. In longer blocks they sit one index
		// later because their data section is one byte longer. With {25, 25, 26, 26} and 7 error
		// correction bytes, num is 18, and rounds 18..24 write to index 18..24 in the short blocks
		// and 19..25 in the long ones.
		while (num2 < byteGroups[0].length)
		{
			for (int j = 0; j < groupSize.length; j++)
			{
				lengthIfEqual = ((j < shortBlockCount) ? num2 : (num2 + 1));
				byteGroups[j][lengthIfEqual] = allCodewords[num3++];
			}

			num2++;
		}

		return byteGroups;
	}
	/**
	 * data is a whole block, data followed by error correction bytes, and it is corrected in
	 * place. The method returns true when the block had no errors or was repaired, and false when
	 * the errors could not be located or sized.
	 */
	public boolean correctBlockDataBytes( byte[] data, int numEccBytes)
	{
		int[] remainders = new int[numEccBytes];
		boolean flag = false;
		
		int[] coefficients = new int[data.length];
		int k = 0;
		int num = 0;

		while (num < data.length)
		{
			coefficients[k] = data[num] & 255;
			k++;
			num++;
		}

		// Each syndrome evaluates the received polynomial at the element getALog(i). The syndromes
		// are stored in reverse order, so the list runs highest degree first, matching the
		// coefficient order used by runEuclideanAlgorithm. All-zero syndromes mean there is
		// nothing to correct.
		for (int i = 0; i < numEccBytes; i++)
		{
			int num3 = gf256.calculatePolynomialAt(coefficients, gf256.getALog(i));
			remainders[remainders.length - 1 - i] = num3;
			if (num3 != 0)
			{
				flag = true;
			}
		}

		if (!flag)
			return true;

		int[] monomialCoefficients = Gf256.getMonomialCoefficients(numEccBytes, 1);

		if (null == monomialCoefficients)
		{
			return false;
		}

		int[][] array = runEuclideanAlgorithm(monomialCoefficients, remainders, numEccBytes);

		if (null == array)
		{
			return false;
		}

		int[] array2 = array[0];
		int[] array3 = array[1];
		int[] array4 = findErrorPositions(array2);
		int[] array5 = (array4 == null) ? null : findErrorsSize(array3, array4);

		if (array4 == null || array5 == null)
		{
			return false;
		}

		// The log of each error location is its power in the polynomial, counted from the last
		// byte. A power at or beyond the block length gives a negative index, and the block is
		// reported as uncorrectable.
		for (int i = 0; i < array4.length; i++)
		{
			int num4 = gf256.getLog(array4[i]);
			int num5 = data.length - 1 - num4;
			
			if (num5 < 0)
			{
				return false;
			}
			
			int difference = GfArithmetics.difference(coefficients[num5], array5[i]);
			data[num5] = (byte)difference;
		}

		return true;
	}
	/**
	 * Gives each error's magnitude. For location Xi, the evaluator is taken at Xi⁻¹ and divided by
	 * the product over j ≠ i of (1 + Xj·Xi⁻¹).
	 */
	private int[] findErrorsSize( int[] errorEvaluator, int[] errorLocations)
	{
		int num = errorLocations.length;
		int[] array = new int[num];

		for (int i = 0; i < num; i++)
		{
			int num2 = gf256.inverse(errorLocations[i]);
			int num3 = 1;

			for (int j = 0; j < num; j++)
			{
				if (i != j)
				{
					num3 = gf256.product(num3, GfArithmetics.sum(1, gf256.product(errorLocations[j], num2)));
				}
			}

			array[i] = gf256.product(gf256.calculatePolynomialAt(errorEvaluator, num2), gf256.inverse(num3));
		}

		return array;
	}
	/**
	 * A locator with n coefficients must have n - 1 roots. A degree-one locator yields its
	 * location directly from its first coefficient. Otherwise the method tries every nonzero
	 * element from 1 to 255, and each root's inverse is the location. It returns null unless
	 * exactly n - 1 roots are found.
	 */
	private int[] findErrorPositions( int[] errorLocator)
	{
		int num = errorLocator.length;
		int num2 = num - 1;
		int num3 = 0;

		if (num == 2)
		{
			return new int[]
                {
                    errorLocator[0]
                };
		}

		int[] array = new int[num2];

		int i;
		for (i = 1; i < 256 && num3 < num2; i++)
		{
			int num4 = gf256.calculatePolynomialAt(errorLocator, i);
			if (num4 == 0)
			{
				array[num3] = gf256.inverse(i);
				num3++;
			}
		}

		if (num3 == num2)
		{
			return array;
		}

		return null;
	}
	/**
	 * Runs the extended Euclidean algorithm on coefficient lists ordered highest degree first. It
	 * stops once the remainder has at most r/2 coefficients. It returns the locator and the
	 * evaluator, both scaled so that the locator's constant term becomes 1, or null if it hits a
	 * zero remainder or a zero constant term.
	 */
	private int[][] runEuclideanAlgorithm( int[] a, int[] b, int r)
	{
		int[] array = b;
		int num = b.length;
		int[] array2 = a;

		if (num <= a.length)
		{
			int[] array3 = array2;
			array2 = array;
			array = array3;
		}

		int[] array4 = new int[]
        {
            1
        };

		int[] array5 = new int[]
        {
            0
        };

		int[] array6 = new int[]
        {
            0
        };

		int[] array7 = new int[]
        {
            1
        };

		while (array2.length > r / 2)
		{
			if (array2.length == 1 && array2[0] == 0)
			{
				return (int[][])null;
			}

			int[] array8 = new int[]
            {
                0
            };

			int num2 = array2[0];
			int multiplicand = gf256.inverse(num2);

			// Long division of the larger polynomial by array2 builds up the quotient in array8.
			// Each step cancels the leading term using the inverse of the divisor's leading
			// coefficient.
			while (array.length >= array2.length && (array.length != 0 || array[0] != 0))
			{
				int num4 = array.length - array2.length;
				int num5 = gf256.product(array[0], multiplicand);
				array8 = GfArithmetics.sum(array8, Gf256.getMonomialCoefficients(num4, num5));
				array = GfArithmetics.sum(array, gf256.multiplyByMonomial(array2, num4, num5));
				
				if (array == null || array8 == null)
				{
					return (int[][])null;
				}
			}

			// The new cofactor is the quotient times the previous cofactor plus the one before it.
			// In a field of characteristic 2, addition and subtraction are the same operation.
			int[] array9 = GfArithmetics.sum(gf256.product(array8, array5), array4);
			int[] array10 = GfArithmetics.sum(gf256.product(array8, array7), array6);
			int[] array11 = array;
			array = array2;
			array2 = array11;
			array4 = array5;
			array5 = array9;
			array6 = array7;
			array7 = array10;
		}

		int num6 = array7[array7.length - 1];
		
		if (num6 == 0)
		{
			return (int[][])null;
		}

		int multiplicand2 = gf256.inverse(num6);
		int[] array12 = gf256.product(array7, multiplicand2);
		int[] array13 = gf256.product(array2, multiplicand2);
		int[][] result = new int[][]
            {
                array12,
                array13
            };

		return result;
	}
	private static byte[][] setPolinomial( int degree)
	{
		byte[][] array = new byte[256][];
		
		for (int i = 0; i < 256; i++)
		{
			array[i] = new byte[degree];
		}
		
		// The generator table is looked up by the key "RSP" followed by the degree.
		// generateErrorCorrectionCodewords returns null when this lookup yields null.
		byte[][] resource = (byte[][])QRCodeBarcodeResources.getResource("RSP" + degree);
		return resource;
	}
	/**
	 * Round i takes byte i from every block that still has one. With data blocks of 16 and 17
	 * bytes, round 16 takes only the second block's last byte. Error correction bytes follow in
	 * the same column order until the total count is reached.
	 */
	private static int[] assembleDataAndErrorCorrectionBytes( byte[][] data, byte[][] eC, int[] blockSize, int dataBytesCount, int dataTotalBytesCount)
	{
		int[] resultArray = new int[dataTotalBytesCount];
		int num = 0;
		int i = 0;

		while (num < dataBytesCount)
		{
			for (int j = 0; j < blockSize.length; j++)
			{
				if (data[j].length > i)
				{
					resultArray[num++] = data[j][i] & 255;
				}
			}

			i++;
		}

		i = 0;

		while (num < dataTotalBytesCount)
		{
			for (int j = 0; j < blockSize.length; j++)
			{
				if (eC[j].length > i)
				{
					resultArray[num++] = eC[j][i] & 255;
				}
			}

			i++;
		}

		return resultArray;
	}
}
