/*
 * Multicast delegate for chart mouse events: subclasses supply invoke, and combineCore and
 * removeCore build composites that relay the same sender and arguments to each entry of their own
 * delegate list.
 */
package com.lorvotor.controls;

abstract class DataChartMouseEventHandler extends FunctionDelegate
{

    public DataChartMouseEventHandler()
    {
    }

    public abstract void invoke(Object sender, ChartMouseEventArgs e);

    public FunctionDelegate combineCore(FunctionDelegate lhs, FunctionDelegate rhs)
    {
        final DataChartMouseEventHandler firstDelegate = (DataChartMouseEventHandler)lhs;
        final DataChartMouseEventHandler secondDelegate = (DataChartMouseEventHandler)rhs;
        DataChartMouseEventHandler result = new DataChartMouseEventHandler() {

            public void invoke(Object sender, ChartMouseEventArgs e)
            {
                // Calls getDelegateList on the composite itself and re-reads the size on each
                // pass, so entries fire in list order and each must be a
                // DataChartMouseEventHandler or the cast throws.
                for(int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartMouseEventHandler)getDelegateList().get(i)).invoke(sender, e);

            }

        };
        combineLists(result, firstDelegate, secondDelegate);
        return result;
    }

    public FunctionDelegate removeCore(FunctionDelegate lhs, FunctionDelegate rhs)
    {
        final DataChartMouseEventHandler firstDelegate = (DataChartMouseEventHandler)lhs;
        final DataChartMouseEventHandler secondDelegate = (DataChartMouseEventHandler)rhs;
        DataChartMouseEventHandler result = new DataChartMouseEventHandler() {

            public void invoke(Object sender, ChartMouseEventArgs e)
            {
                for(int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartMouseEventHandler)getDelegateList().get(i)).invoke(sender, e);

            }

        };
        removeLists(result, firstDelegate, secondDelegate);
        // When the first operand's list has no entries after removeLists runs, the method returns
        // null rather than an empty composite.
        if(firstDelegate.getDelegateList().size() < 1)
            return null;
        else
            return result;
    }
}
