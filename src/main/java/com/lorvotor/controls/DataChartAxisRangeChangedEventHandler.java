/*
 * Multicast handler for axis range changed events built on FunctionDelegate. Combining or removing
 * yields a new handler whose delegate list is filled by the base class helpers from the two
 * operands; invoking it calls each listed handler in order with the same sender and arguments.
 */
package com.lorvotor.controls;

/** @exclude */ 
abstract class DataChartAxisRangeChangedEventHandler extends FunctionDelegate
{
    @Override
    public FunctionDelegate combineCore(FunctionDelegate fc1, FunctionDelegate fc2) {
        final DataChartAxisRangeChangedEventHandler c1 =(DataChartAxisRangeChangedEventHandler) fc1;
        final DataChartAxisRangeChangedEventHandler c2 =(DataChartAxisRangeChangedEventHandler) fc2;
        DataChartAxisRangeChangedEventHandler f = new DataChartAxisRangeChangedEventHandler() {
            @Override
            public void invoke(Object sender, ChartAxisRangeChangedEventArgs args) {
                // getDelegateList is read on the new handler itself on every call, so it walks
                // whatever list combineLists or removeLists stored there.
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartAxisRangeChangedEventHandler) getDelegateList().get(i)).invoke(sender,args);
            }
        };
        // Filling f's list after creating f is what gives the returned handler its targets.
        combineLists(f,c1,c2);
        return f;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate fc1, FunctionDelegate fc2) {
        final DataChartAxisRangeChangedEventHandler c1 =(DataChartAxisRangeChangedEventHandler) fc1;
        final DataChartAxisRangeChangedEventHandler c2 =(DataChartAxisRangeChangedEventHandler) fc2;
        DataChartAxisRangeChangedEventHandler f = new DataChartAxisRangeChangedEventHandler() {
            @Override
            public void invoke(Object sender, ChartAxisRangeChangedEventArgs args) {
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartAxisRangeChangedEventHandler) getDelegateList().get(i)).invoke(sender,args);
            }
        };
        removeLists(f,c1,c2);
        // When c1's list has no entries after removeLists, null is returned in place of a handler
        // with nothing to call.
        if (c1.getDelegateList().size()<1) return null;
        return f;
    }

    public abstract void invoke(Object sender, ChartAxisRangeChangedEventArgs args);
}
