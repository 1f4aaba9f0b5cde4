/*
 * Lets handlers that map an axis value to a label value be merged into one, or have one removed,
 * by building a new anonymous handler over the merged delegate list. When invoked, such a handler
 * calls every delegate in list order with the same arguments and returns the last delegate's
 * result, or 0.0 if the list is empty. Concrete handlers implement only invoke.
 */
package com.lorvotor.controls;

abstract class TransformToLabelValueHandler extends FunctionDelegate {
	/**
	 * Both arguments must be TransformToLabelValueHandler instances, or the casts throw
	 * ClassCastException.
	 */
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b) {
		com.lorvotor.controls.TransformToLabelValueHandler aAsConcrete = (com.lorvotor.controls.TransformToLabelValueHandler)a;
		com.lorvotor.controls.TransformToLabelValueHandler bAsConcrete = (com.lorvotor.controls.TransformToLabelValueHandler)b;
		com.lorvotor.controls.TransformToLabelValueHandler result = new com.lorvotor.controls.TransformToLabelValueHandler() {@Override
		public double invoke(AxisRenderingParametersBase arg , double value) {
			double result = 0.0;
			for (int i = 0; i < getDelegateList().size(); i++)
			{
				result = ((com.lorvotor.controls.TransformToLabelValueHandler)getDelegateList().get(i)).invoke(arg, value);
			}
			return result;
		}
		};
		// The new handler's invoke reads its own delegate list at call time, so it sees whatever
		// combineLists puts there from a and b.
		combineLists(result, aAsConcrete, bAsConcrete);
		return result;
	}
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b) {
		com.lorvotor.controls.TransformToLabelValueHandler aAsConcrete = (com.lorvotor.controls.TransformToLabelValueHandler)a;
		com.lorvotor.controls.TransformToLabelValueHandler bAsConcrete = (com.lorvotor.controls.TransformToLabelValueHandler)b;
		com.lorvotor.controls.TransformToLabelValueHandler result = new com.lorvotor.controls.TransformToLabelValueHandler() {@Override
		public double invoke(AxisRenderingParametersBase arg , double value) {
			double result = 0.0;
			for (int i = 0; i < getDelegateList().size(); i++)
			{
				result = ((com.lorvotor.controls.TransformToLabelValueHandler)getDelegateList().get(i)).invoke(arg, value);
			}
			return result;
		}
		};
		removeLists(result, aAsConcrete, bAsConcrete);
		// Null means nothing is left: it is returned when a's delegate list has fewer than one
		// entry after removeLists runs, in place of the built handler.
		if (aAsConcrete.getDelegateList().size() < 1)
			return null;
		return result;
	}
	public abstract double invoke(AxisRenderingParametersBase arg1, double arg2) ;
}
