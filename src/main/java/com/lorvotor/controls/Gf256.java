/*
 * Polynomial helpers over a 256-element field, with coefficients stored highest degree first. The
 * constructor builds the inherited log tables from gfPrimitive, which the inherited product needs
 * before any evaluation or scaling here.
 */
package com.lorvotor.controls;

/** @hidden */
class Gf256 extends GfArithmetics {
    public static final int GfNumber = 256;
    public static final int N = GfNumber - 1;

    public Gf256(int gfPrimitive) {
        super(GfNumber);

        createLogArrays(gfPrimitive);
    }

    public int calculatePolynomialAt(int[] polynomial, int a) {
        if (polynomial.length == 0) {
            return 0;
        }

        if (a == 0) {
            return polynomial[polynomial.length - 1];
        }

        int size = polynomial.length;
        if (a == 1) {
            // Just the sum of the coefficients
            int result = 0;
            for (int i = 0; i <= size - 1; i++) {
                result = sum(result, polynomial[i]);
            }
            return result;
        }

        // Horner's rule: {1, 0, 1} at a = 2 gives 1, then 2, then 4 XOR 1 = 5.
        int result = polynomial[0];
        for (int i = 1; i <= size - 1; i++) {
            result = sum(product(a, result), polynomial[i]);
        }

        return result;
    }

    public int[] multiplyByMonomial(int[] polynomial, int degree, int coefficient) {
        if (degree < 0) {
            return null;
        }

        if (coefficient == 0) {
            return new int[]{0};
        }

        int polynomialSize = polynomial.length;

        // The extra degree slots stay zero at the end, which shifts the scaled terms up by degree:
        // {2, 1} times 2x^2 gives {4, 2, 0, 0}.
        int[] product = new int[degree + polynomialSize];
        for (int i = 0; i < polynomialSize; i++) {
            product[i] = product(polynomial[i], coefficient);
        }

        return product;
    }

    public static int[] getMonomialCoefficients(int monomialDegree, int coefficient) {
        if (monomialDegree < 0) {
            return null;
        }

        if (coefficient == 0) {
            return new int[]{0};
        }

        int[] coefficients = new int[monomialDegree + 1];
        coefficients[0] = coefficient;

        return coefficients;
    }
}
