/*
 * Multicast delegate for a yes/no decision over axis rendering parameters and a value. Combining
 * or removing handlers yields a fresh anonymous instance whose invoke calls every handler in its
 * delegate list in order and returns the last result, or false when the list is empty.
 */
package com.lorvotor.controls;

abstract class ShouldRenderContentHandler extends FunctionDelegate {
    @Override
    public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
    {
        final ShouldRenderContentHandler head = (ShouldRenderContentHandler)listHead;
        final ShouldRenderContentHandler newHandler = (ShouldRenderContentHandler)newMember;

        ShouldRenderContentHandler comb = new ShouldRenderContentHandler(){

            @Override
            public boolean invoke( AxisRenderingParametersBase axisRenderingParameters, double value) {
                boolean returnVal = false;

                // Each call overwrites returnVal, so earlier handlers' results are discarded: with
                // handlers answering true and then false, the combined answer is false.
                for (int singleIndex = 0; singleIndex < this.getDelegateList().size(); singleIndex++)
                {
                    returnVal = ((ShouldRenderContentHandler)this.getDelegateList().get(singleIndex)).invoke(axisRenderingParameters, value);
                }

                return returnVal;
            }

        };

        // combineLists is given the new instance along with head and newHandler, and comb's invoke
        // reads whatever getDelegateList holds afterward.
        ShouldRenderContentHandler.combineLists(comb, head, newHandler);

        return comb;
    }

    @Override
    public FunctionDelegate removeCore( FunctionDelegate listHead, FunctionDelegate listItem) {
        ShouldRenderContentHandler head = (ShouldRenderContentHandler ) listHead;
        ShouldRenderContentHandler  toRemove = (ShouldRenderContentHandler)listItem;

        ShouldRenderContentHandler comb = new ShouldRenderContentHandler(){

            @Override
            public boolean invoke( AxisRenderingParametersBase axisRenderingParameters, double value) {
                boolean returnVal = false;

                for (int singleIndex = 0; singleIndex < this.getDelegateList().size(); singleIndex++)
                {
                    returnVal = ((ShouldRenderContentHandler)this.getDelegateList().get(singleIndex)).invoke(axisRenderingParameters, value);
                }

                return returnVal;
            }

        };

        ShouldRenderContentHandler.removeLists(comb, head, toRemove);

        // The emptiness test is made on head's delegate list, not comb's, and when that list is
        // empty null is returned in place of the combined handler.
        if (head.getDelegateList().size() < 1)
        {
            return null;
        }
        else
        {
            return comb;
        }
    }

    abstract public boolean invoke(AxisRenderingParametersBase obj0, double obj1);
}
