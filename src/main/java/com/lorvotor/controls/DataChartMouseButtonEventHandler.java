/*
 * Handler for chart mouse button events that chains through FunctionDelegate: combineCore and
 * removeCore each return a new anonymous handler whose delegate list the base helpers populate,
 * and invoking it calls each listed handler in order.
 */
package com.lorvotor.controls;

/** @exclude */ 
abstract class DataChartMouseButtonEventHandler extends FunctionDelegate
{
    @Override
public FunctionDelegate combineCore(FunctionDelegate fc1, FunctionDelegate fc2) {
final DataChartMouseButtonEventHandler c1 =(DataChartMouseButtonEventHandler) fc1; final DataChartMouseButtonEventHandler c2 =(DataChartMouseButtonEventHandler) fc2; DataChartMouseButtonEventHandler f = new DataChartMouseButtonEventHandler() { 
@Override
public void invoke(Object sender, DataChartMouseButtonEventArgs args) {
// Dispatches to the entries stored on this new handler, one after another, with unchanged sender
// and args.
for (int i = 0; i < getDelegateList().size(); i++) { ((DataChartMouseButtonEventHandler) getDelegateList().get(i)).invoke(sender,args);} 
}
};
 combineLists(f,c1,c2); return f;
} @Override
public FunctionDelegate removeCore(FunctionDelegate fc1, FunctionDelegate fc2) {
final DataChartMouseButtonEventHandler c1 =(DataChartMouseButtonEventHandler) fc1; final DataChartMouseButtonEventHandler c2 =(DataChartMouseButtonEventHandler) fc2; DataChartMouseButtonEventHandler f = new DataChartMouseButtonEventHandler() { 
@Override
public void invoke(Object sender, DataChartMouseButtonEventArgs args) {
for (int i = 0; i < getDelegateList().size(); i++) { ((DataChartMouseButtonEventHandler) getDelegateList().get(i)).invoke(sender,args);} 
}
};
 // Removal returns null rather than f once c1's list holds no entries after removeLists.
 removeLists(f,c1,c2); if (c1.getDelegateList().size()<1) return null; return f;
} 
public abstract void invoke(Object sender, DataChartMouseButtonEventArgs args);

}
