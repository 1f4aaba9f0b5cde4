/*
 * Multicast handler type for snapping major axis values. Combining or removing handlers produces a
 * new handler whose invoke runs every handler in its delegate list, in list order.
 */
package com.lorvotor.controls;

abstract class SnapMajorValueHandler extends FunctionDelegate
{
    public FunctionDelegate combineCore(FunctionDelegate first, FunctionDelegate second)
    {
        final SnapMajorValueHandler firstHandler = (SnapMajorValueHandler)first;
        final SnapMajorValueHandler secondHandler = (SnapMajorValueHandler)second;

        SnapMajorValueHandler combined = new SnapMajorValueHandler()
        {
            // Each handler gets the same arguments, and only the last result is returned; the
            // result is 0 if the list is empty.
            public double invoke(AxisRenderingParametersBase parameters, double value, int index, double otherValue){
        double result = 0;
        for (int i = 0; i < this.getDelegateList().size(); i++)
        {
            result = ((SnapMajorValueHandler) this.getDelegateList().get(i)).invoke(parameters, value, index, otherValue);
        }

        return result;
            }
        };
        combineLists(combined, firstHandler, secondHandler);
        return combined;
    }

    public FunctionDelegate removeCore(FunctionDelegate first, FunctionDelegate second)
    {
        final SnapMajorValueHandler firstHandler = (SnapMajorValueHandler)first;
        final SnapMajorValueHandler secondHandler = (SnapMajorValueHandler)second;

        SnapMajorValueHandler result = new SnapMajorValueHandler()
        {
            public double invoke(AxisRenderingParametersBase parameters, double value, int index, double otherValue){
        double result0 = 0;
        for (int i = 0; i < this.getDelegateList().size(); i++)
        {
            result0 = ((SnapMajorValueHandler) this.getDelegateList().get(i)).invoke(parameters, value, index, otherValue);
        }

        return result0;
            }
        };
        removeLists(result, firstHandler, secondHandler);
        // Returns null when the first handler's delegate list ends up empty, so callers get no
        // handler instead of one that just returns 0.
        if (firstHandler.getDelegateList().size() < 1)
        {
            return null;
        }

        return result;
    }
    public abstract double invoke(AxisRenderingParametersBase parameters, double value, int index, double otherValue);
}
