package com.lorvotor.controls;

class ReedSolomon
{

	/**
	 * Words in [0, checkTop) are data and are not modified. Checkwords are written to [checkTop,
	 * checkTop + checkWordCount), and generator needs checkWordCount coefficients.
	 */
	public void calculateCheckwords(int[] data, int checkTop, int checkWordCount, int[] generator, GfArithmetics gfa)
	{
		if (data.length < (checkTop + checkWordCount))
		{
			throw new ArgumentException(SR.getString("EncodingError"));
		}

		// Initialize checkword region
		for (int i = checkTop; i < checkTop + checkWordCount; i++)	// For each checkword
		{
			// Zeroed because the division accumulates its remainder in this region.
			data[i] = 0;
		}

		// Perform polynomial long division against generator polynomial
		for (int i = 0; i < checkTop; i++)	// For each data word
		{
			// Each data word shifts the remainder one place and adds the lead term times the
			// generator, which acts as a feedback shift register.
			int leadTerm = GfArithmetics.sum(data[checkTop], data[i]);	// Leading data word sum
			for (int j = 0; j < checkWordCount - 1; j++)	// For each checkword but the last
			{
				data[checkTop + j] = GfArithmetics.sum(data[checkTop + j + 1], gfa.product(leadTerm, generator[j])); // lead term product of polynomial & sum with next checkword
			}
			data[checkTop + checkWordCount - 1] = gfa.product(leadTerm, generator[checkWordCount - 1]); // Last term product of the polynomial
		}
	}
}
