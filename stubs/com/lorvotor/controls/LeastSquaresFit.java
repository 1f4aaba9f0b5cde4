// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Least-squares trend fits over the points i = 0..n-1 given by x(i) and y(i). Points with a NaN
 * coordinate are left out, and so are points a logarithm cannot take. A fit with too few points
 * gives null. Polynomial coefficients run from the constant term up; the exponential and power law
 * fits give { a, b } for a e^(bx) and a x^b, the logarithmic fit { a, b } for a + b ln x.
 */
class LeastSquaresFit
{
	public static double[] linearFit(int n, Func__2<Integer, Double> x, Func__2<Integer, Double> y)
	{
		return polynomialFit(n, x, y, 1, false, false);
	}

	public static double[] quadraticFit(int n, Func__2<Integer, Double> x, Func__2<Integer, Double> y)
	{
		return polynomialFit(n, x, y, 2, false, false);
	}

	public static double[] cubicFit(int n, Func__2<Integer, Double> x, Func__2<Integer, Double> y)
	{
		return polynomialFit(n, x, y, 3, false, false);
	}

	public static double[] quarticFit(int n, Func__2<Integer, Double> x, Func__2<Integer, Double> y)
	{
		return polynomialFit(n, x, y, 4, false, false);
	}

	public static double[] quinticFit(int n, Func__2<Integer, Double> x, Func__2<Integer, Double> y)
	{
		return polynomialFit(n, x, y, 5, false, false);
	}

	public static double[] exponentialFit(int n, Func__2<Integer, Double> x, Func__2<Integer, Double> y)
	{
		double[] c = polynomialFit(n, x, y, 1, false, true);
		return c == null ? null : new double[] { Math.exp(c[0]), c[1] };
	}

	public static double[] logarithmicFit(int n, Func__2<Integer, Double> x, Func__2<Integer, Double> y)
	{
		return polynomialFit(n, x, y, 1, true, false);
	}

	public static double[] powerLawFit(int n, Func__2<Integer, Double> x, Func__2<Integer, Double> y)
	{
		double[] c = polynomialFit(n, x, y, 1, true, true);
		return c == null ? null : new double[] { Math.exp(c[0]), c[1] };
	}

	public static double linearEvaluate(double[] c, double x)
	{
		return polynomialEvaluate(c, x);
	}

	public static double quadraticEvaluate(double[] c, double x)
	{
		return polynomialEvaluate(c, x);
	}

	public static double cubicEvaluate(double[] c, double x)
	{
		return polynomialEvaluate(c, x);
	}

	public static double quarticEvaluate(double[] c, double x)
	{
		return polynomialEvaluate(c, x);
	}

	public static double quinticEvaluate(double[] c, double x)
	{
		return polynomialEvaluate(c, x);
	}

	public static double exponentialEvaluate(double[] c, double x)
	{
		return c[0] * Math.exp(c[1] * x);
	}

	public static double logarithmicEvaluate(double[] c, double x)
	{
		return c[0] + c[1] * Math.log(x);
	}

	public static double powerLawEvaluate(double[] c, double x)
	{
		return c[0] * Math.pow(x, c[1]);
	}

	private static double polynomialEvaluate(double[] c, double x)
	{
		double result = 0;
		for (int k = c.length - 1; k >= 0; k--)
		{
			result = result * x + c[k];
		}
		return result;
	}

	private static double[] polynomialFit(int n, Func__2<Integer, Double> x, Func__2<Integer, Double> y, int degree, boolean logX, boolean logY)
	{
		int size = degree + 1;
		double[][] a = new double[size][size + 1];
		int used = 0;
		for (int i = 0; i < n; i++)
		{
			double xi = x.invoke(i);
			double yi = y.invoke(i);
			if (logX)
			{
				xi = Math.log(xi);
			}
			if (logY)
			{
				yi = Math.log(yi);
			}
			if (Double.isNaN(xi) || Double.isNaN(yi) || Double.isInfinite(xi) || Double.isInfinite(yi))
			{
				continue;
			}
			used++;
			for (int r = 0; r < size; r++)
			{
				for (int c = 0; c < size; c++)
				{
					a[r][c] += Math.pow(xi, r + c);
				}
				a[r][size] += Math.pow(xi, r) * yi;
			}
		}
		if (used < size)
		{
			return null;
		}
		// Gaussian elimination with partial pivoting on the normal equations.
		for (int col = 0; col < size; col++)
		{
			int pivot = col;
			for (int r = col + 1; r < size; r++)
			{
				if (Math.abs(a[r][col]) > Math.abs(a[pivot][col]))
				{
					pivot = r;
				}
			}
			double[] t = a[col];
			a[col] = a[pivot];
			a[pivot] = t;
			if (a[col][col] == 0)
			{
				return null;
			}
			for (int r = 0; r < size; r++)
			{
				if (r != col)
				{
					double f = a[r][col] / a[col][col];
					for (int c = col; c <= size; c++)
					{
						a[r][c] -= f * a[col][c];
					}
				}
			}
		}
		double[] result = new double[size];
		for (int r = 0; r < size; r++)
		{
			result[r] = a[r][size] / a[r][r];
		}
		return result;
	}
}
