/*
 * Handler type for legend mouse button events, chainable through FunctionDelegate. Combine and
 * remove each build a new anonymous handler, have combineLists or removeLists populate its
 * delegate list from the two operands, and return it; calling invoke on it relays the sender and
 * args to each handler in that list, first to last.
 */
package com.lorvotor.controls;

/** @exclude */ 
abstract class DataChartLegendMouseButtonEventHandler extends FunctionDelegate
{
    @Override
    public FunctionDelegate combineCore(FunctionDelegate fc1, FunctionDelegate fc2) {
        final DataChartLegendMouseButtonEventHandler c1 =(DataChartLegendMouseButtonEventHandler) fc1;
        final DataChartLegendMouseButtonEventHandler c2 =(DataChartLegendMouseButtonEventHandler) fc2;
        DataChartLegendMouseButtonEventHandler f = new DataChartLegendMouseButtonEventHandler() {
            @Override
            public void invoke(Object sender, DataChartLegendMouseButtonEventArgs args) {
                // Each call walks the list held by this handler, not by the operands.
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartLegendMouseButtonEventHandler) getDelegateList().get(i)).invoke(sender,args);
            }
        };
        // The helper stores the merged targets on f, which is what its invoke iterates.
        combineLists(f,c1,c2);
        return f;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate fc1, FunctionDelegate fc2) {
        final DataChartLegendMouseButtonEventHandler c1 =(DataChartLegendMouseButtonEventHandler) fc1;
        final DataChartLegendMouseButtonEventHandler c2 =(DataChartLegendMouseButtonEventHandler) fc2;
        DataChartLegendMouseButtonEventHandler f = new DataChartLegendMouseButtonEventHandler() {
            @Override
            public void invoke(Object sender, DataChartLegendMouseButtonEventArgs args) {
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartLegendMouseButtonEventHandler) getDelegateList().get(i)).invoke(sender,args);
            }
        };
        removeLists(f,c1,c2);
        // Null stands for no handlers left, returned when c1's list is empty once removeLists has
        // run.
        if (c1.getDelegateList().size()<1) return null;
        return f;
    }

    public abstract void invoke(Object sender, DataChartLegendMouseButtonEventArgs args);
}
