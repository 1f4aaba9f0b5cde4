/*
 * Arithmetic in a characteristic-2 field whose size is set at construction. Addition and
 * subtraction are both XOR, while product, quotient and inverse read the log and aLog tables.
 * Those tables stay null until createLogArrays runs. Polynomials are int arrays with the
 * highest-degree coefficient first.
 */
package com.lorvotor.controls;

/** @hidden */
class GfArithmetics {
    private int _gfInstance;

    public int setGfInstance(int value) {
        _gfInstance = value;
        return value;
    }

    public int getGfInstance() {
        return _gfInstance;
    }

    public GfArithmetics(int gfInstance) {
        setGfInstance(gfInstance);
    }

    /**
     * Filled only by createLogArrays: aLog[i] holds 2 to the power i in the field, and log maps
     * each such value back to i.
     */
    int[] log;
    int[] aLog;

    public void createLogArrays(int gfPrimitive) {
        log = new int[getGfInstance()];
        aLog = new int[getGfInstance()];

        // Zero has no logarithm, so log[0] gets the sentinel 1 - size (-255 for 256 entries);
        // product and quotient test for zero before reading the table.
        log[0] = 1 - getGfInstance();  // arbitrary setting
        aLog[0] = 1;

        for (int i = 1; i < getGfInstance(); i++) {
            // Doubling multiplies by x. Once the value reaches the field size, XOR with
            // gfPrimitive reduces it back into range: aLog[7] = 128, and aLog[8] = 256 XOR
            // gfPrimitive.
            aLog[i] = aLog[i - 1] * 2;
            if (aLog[i] >= getGfInstance()) {
                // xor it with a primitive polynomial
                aLog[i] ^= gfPrimitive;
            }

            log[aLog[i]] = i;
        }
    }

    public static byte[] calculateSumOfBits(byte[] a, byte[] b) {
        byte[] aUpperBound;
        byte[] bUpperBound;
        // The longer array goes into aUpperBound (b when the lengths are equal, which XOR makes
        // harmless). The arrays align at index 0, unlike in the int[] sum.
        if (a.length > b.length) {
            aUpperBound = new byte[a.length];
            System.arraycopy(a, 0, aUpperBound, 0, a.length);

            bUpperBound = new byte[b.length];
            System.arraycopy(b, 0, bUpperBound, 0, b.length);
        } else {
            // b.Length >= a.Length
            aUpperBound = new byte[b.length];
            System.arraycopy(b, 0, aUpperBound, 0, b.length);

            bUpperBound = new byte[a.length];
            System.arraycopy(a, 0, bUpperBound, 0, a.length);
        }

        int lenA = aUpperBound.length;
        int lenB = bUpperBound.length;

        byte[] sum = new byte[lenA]; // lenA is greater than or equal to lenB

        // calculate result up to the length of b
        for (int i = 0; i < lenA; i++) // lenA is a with higher length
        {
            // Past the end of the shorter array, bytes of the longer one pass through unchanged:
            // {1, 2, 3} with {3} gives {2, 2, 3}.
            if (i < lenB)
            {
                sum[i] = sum((byte)aUpperBound[i], (byte)bUpperBound[i]);
            }
            else {
            	sum[i] = aUpperBound[i];
            }
        }

        return sum;
    }

    public static byte sum(byte a, byte b) {
    	// Bitwise XOR
    	return (byte)(a ^ b);
    }

    /**
     * In characteristic 2, subtraction equals addition.
     */
    public static int difference(int a, int b) {
        return sum(a, b);
    }

    public static int sum(int a, int b) {
        // Bitwise XOR
        return a ^ b;
    }

    /**
     * Sums 2 polynoms and returns their sum as another polynom.
     * Gets rid of all unnecessary leading zero values i.e.
     * a[0] = 0 and b[0] = 0 -> sum = 0. So we would not have 0, 0 - it is just 0.
     */
    public static int[] sum(int[] a, int[] b) {

        int[] toReturn;
        int[] smaller;
        if (a.length <= b.length) {
            smaller = a;
            toReturn = b;
        } else {
            smaller = b;
            toReturn = a;
        }

        // The arrays align at their ends, where the lowest-degree terms sit: {3, 5} plus {1, 3, 5}
        // copies the leading 1 and XORs the rest, giving {1, 0, 0}.
        int[] sumCoefficients = new int[toReturn.length];
        int difference = toReturn.length - smaller.length;
        System.arraycopy(toReturn, 0, sumCoefficients, 0, difference);
        for (int i = difference; i < toReturn.length; i++) {
            sumCoefficients[i] = sum(smaller[i - difference], toReturn[i]);
        }

        return removeLeadingZeros(sumCoefficients);
    }

    // Multiplication of 2 values using log table
    public int product(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }

        // The logs are added modulo size - 1 because nonzero elements repeat with that period:
        // product(2, 2) = aLog[1 + 1] = 4.
        return aLog[(log[a] + log[b]) % (getGfInstance() - 1)];
    }

    /**
     * Multiplies 2 polynoms and returns their product.
     *
     * @param a 1 array representing a polynimial
     * @param b 1 array representing a polynimial
     */
    public int[] product(int[] a, int[] b) {
        if (a.length < 1 || b.length < 1) {
            return null;
        }

        if ((a.length == 1) && (a[0] == 0) || (b.length == 1 && b[0] == 0)) {
            return new int[]{0};
        }

        int aLength = a.length;
        int bLength = b.length;

        int[] product = new int[aLength + bLength - 1];

        for (int i = 0; i < aLength; i++) {
            // Multiply each term in a by each term in b
            for (int j = 0; j < bLength; j++) {
                // Each partial product is XOR-accumulated into slot i + j: {1, 1} times {1, 1}
                // gives {1, 0, 1}.
                product[i + j] = sum(product[i + j], product(a[i], b[j]));
            }
        }

        return product;
    }

    public int[] product(int[] polynomial, int scalar) {
        if (scalar == 0) {
            return new int[]{0};
        }

        // This returns the argument array itself, so changing the result also changes the input.
        if (scalar == 1) {
            return polynomial;
        }

        int pLength = polynomial.length;
        int[] product = new int[pLength];
        for (int i = 0; i < pLength; i++) {
            product[i] = product(polynomial[i], scalar);
        }

        return product;
    }

    public int quotient(int a, int b) {
        if (b == 0) {
            // Division by zero returns 1 - size, the same sentinel as log[0], rather than
            // throwing.
            return 1 - getGfInstance();
        }

        if (a == 0) {
            return 0;
        }

        // Adding size - 1 before the modulo keeps the index non-negative: quotient(2, 4) uses (1 -
        // 2 + 255) % 255 = 254.
        return aLog[(log[a] - log[b] + (getGfInstance() - 1)) % (getGfInstance() - 1)];
    }

    public int inverse(int a) {
        if (a == 0) {
            // Should not be possible
            throw new RuntimeException();
        }

        // This picks the element whose log, added to log[a], is 255, which product reduces to
        // aLog[0] = 1. For a = 2 (log 1) it reads aLog[254].
        return aLog[255 - log[a]];
    }

    public int getALog(int index) {
        if (aLog.length <= index || index < 0) {
            throw new ArgumentException("Invalid index!");
        }

        return aLog[index];
    }

    public int getLog(int index) {
        if (log.length <= index || index < 0) {
            throw new ArgumentException("Invalid index!");
        }

        return log[index];
    }

    private static int[] removeLeadingZeros(int[] nums)
    {
    	int upper = nums.length - 1;
    	// Only arrays with more than one element and a zero first entry are trimmed. {0} comes
    	// back as is, all zeros collapse to {0}, and {0, 0, 7, 1} becomes {7, 1}.
    	if (upper > 0 && nums[0] == 0)
    	{
	    	int index = 1;
	    	while (index <= upper && nums[index] == 0)
	    	{
	    		index += 1;
	    	}
	    	
	    	if (index == upper + 1)
	    	{
	    		nums = new int[] {0};
	    	}
	    	else 
	    	{
	    		int[] sumCoefficients = new int[upper + 1 - index];
	    		System.arraycopy(nums, index, sumCoefficients, 0, sumCoefficients.length);
	            nums = sumCoefficients;
	    	}
	    	
    	}
 	
    	return nums;
    }
}
