/*
 * Cursor event handler that chains with others through FunctionDelegate. combineCore and
 * removeCore cast both operands to this type, build a fresh anonymous handler, let the base helper
 * fill its delegate list, and return it. Invoking that handler forwards sender and arguments to
 * every listed handler in list order.
 */
package com.lorvotor.controls;

/** @exclude */ 
abstract class DataChartCursorEventHandler extends FunctionDelegate
{
    @Override
    public FunctionDelegate combineCore(FunctionDelegate fc1, FunctionDelegate fc2) {
        final DataChartCursorEventHandler c1 =(DataChartCursorEventHandler) fc1;
        final DataChartCursorEventHandler c2 =(DataChartCursorEventHandler) fc2;
        DataChartCursorEventHandler f = new DataChartCursorEventHandler() {
            @Override
            public void invoke(Object sender, ChartCursorEventArgs args) {
                // Reads f's own list at call time, so the targets are those the base helper
                // stored.
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartCursorEventHandler) getDelegateList().get(i)).invoke(sender,args);
            }
        };
        combineLists(f,c1,c2);
        return f;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate fc1, FunctionDelegate fc2) {
        final DataChartCursorEventHandler c1 =(DataChartCursorEventHandler) fc1;
        final DataChartCursorEventHandler c2 =(DataChartCursorEventHandler) fc2;
        DataChartCursorEventHandler f = new DataChartCursorEventHandler() {
            @Override
            public void invoke(Object sender, ChartCursorEventArgs args) {
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((DataChartCursorEventHandler) getDelegateList().get(i)).invoke(sender,args);
            }
        };
        removeLists(f,c1,c2);
        // After removal, an empty list on c1 makes the result null instead of f.
        if (c1.getDelegateList().size()<1) return null;
        return f;
    }

    public abstract void invoke(Object sender, ChartCursorEventArgs args);
}
