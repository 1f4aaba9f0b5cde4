/*
 * Chainable handler for legend mouse events on FunctionDelegate. Merging or removing casts the
 * operands to this type and returns a newly built handler whose list the base helpers populate;
 * invoking that handler calls every listed handler in sequence with the sender and arguments it
 * received.
 */
package com.lorvotor.controls;

/** @exclude */ 
abstract class DataChartLegendMouseEventHandler extends FunctionDelegate
{
    @Override
    public FunctionDelegate combineCore(FunctionDelegate fc1, FunctionDelegate fc2) {
        final DataChartLegendMouseEventHandler c1 =(DataChartLegendMouseEventHandler) fc1;
        final DataChartLegendMouseEventHandler c2 =(DataChartLegendMouseEventHandler) fc2;
        DataChartLegendMouseEventHandler f = new DataChartLegendMouseEventHandler() {
            @Override
            public void invoke(Object sender, ChartLegendMouseEventArgs args) {
                // The loop re-reads the list size on each pass and dispatches to entries in stored
                // order.
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartLegendMouseEventHandler) getDelegateList().get(i)).invoke(sender,args);
            }
        };
        // combineLists puts the targets from c1 and c2 onto f before it is returned.
        combineLists(f,c1,c2);
        return f;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate fc1, FunctionDelegate fc2) {
        final DataChartLegendMouseEventHandler c1 =(DataChartLegendMouseEventHandler) fc1;
        final DataChartLegendMouseEventHandler c2 =(DataChartLegendMouseEventHandler) fc2;
        DataChartLegendMouseEventHandler f = new DataChartLegendMouseEventHandler() {
            @Override
            public void invoke(Object sender, ChartLegendMouseEventArgs args) {
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartLegendMouseEventHandler) getDelegateList().get(i)).invoke(sender,args);
            }
        };
        removeLists(f,c1,c2);
        // Gives null when c1 has no entries left after removeLists, so callers see no handler at
        // all.
        if (c1.getDelegateList().size()<1) return null;
        return f;
    }

    public abstract void invoke(Object sender, ChartLegendMouseEventArgs args);
}
