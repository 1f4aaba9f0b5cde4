// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LeastSquaresFit
{
	public static double[] linearFit(int arg0, Func__2<Integer,Double> arg1, Func__2<Integer,Double> arg2) { return null; }
	public static double[] quadraticFit(int arg0, Func__2<Integer,Double> arg1, Func__2<Integer,Double> arg2) { return null; }
	public static double[] cubicFit(int arg0, Func__2<Integer,Double> arg1, Func__2<Integer,Double> arg2) { return null; }
	public static double[] quarticFit(int arg0, Func__2<Integer,Double> arg1, Func__2<Integer,Double> arg2) { return null; }
	public static double[] quinticFit(int arg0, Func__2<Integer,Double> arg1, Func__2<Integer,Double> arg2) { return null; }
	public static double[] exponentialFit(int arg0, Func__2<Integer,Double> arg1, Func__2<Integer,Double> arg2) { return null; }
	public static double[] logarithmicFit(int arg0, Func__2<Integer,Double> arg1, Func__2<Integer,Double> arg2) { return null; }
	public static double[] powerLawFit(int arg0, Func__2<Integer,Double> arg1, Func__2<Integer,Double> arg2) { return null; }
	public static double linearEvaluate(double[] arg0, double arg1) { return 0; }
	public static double quadraticEvaluate(double[] arg0, double arg1) { return 0; }
	public static double cubicEvaluate(double[] arg0, double arg1) { return 0; }
	public static double quarticEvaluate(double[] arg0, double arg1) { return 0; }
	public static double quinticEvaluate(double[] arg0, double arg1) { return 0; }
	public static double exponentialEvaluate(double[] arg0, double arg1) { return 0; }
	public static double logarithmicEvaluate(double[] arg0, double arg1) { return 0; }
	public static double powerLawEvaluate(double[] arg0, double arg1) { return 0; }
}
