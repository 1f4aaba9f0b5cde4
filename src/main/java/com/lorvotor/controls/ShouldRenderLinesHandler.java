/*
 * Multicast delegate for a yes/no decision that takes axis rendering parameters and a double.
 * combineCore and removeCore each return a new anonymous handler whose invoke runs every entry of
 * its delegate list in order; combineCore fills it through combineLists and removeCore through
 * removeLists.
 */
package com.lorvotor.controls;

abstract class ShouldRenderLinesHandler extends FunctionDelegate
{
    @Override
    public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
    {
        final ShouldRenderLinesHandler head = (ShouldRenderLinesHandler)listHead;
        final ShouldRenderLinesHandler newHandler = (ShouldRenderLinesHandler)newMember;

        ShouldRenderLinesHandler comb = new ShouldRenderLinesHandler(){

            public boolean invoke( AxisRenderingParametersBase axisRenderingParameters, double value) {
                boolean returnVal = false;

                // returnVal is overwritten on every pass, so two handlers answering true and then
                // false give false, and an empty list gives false.
                for (int singleIndex = 0; singleIndex < this.getDelegateList().size(); singleIndex++)
                {
                    returnVal = ((ShouldRenderLinesHandler)this.getDelegateList().get(singleIndex)).invoke(axisRenderingParameters, value);
                }

                return returnVal;
            }
        };

        ShouldRenderLinesHandler.combineLists(comb, head, newHandler);

        return comb;
    }

    @Override
    public FunctionDelegate removeCore( FunctionDelegate listHead, FunctionDelegate listItem) {

        ShouldRenderLinesHandler head = (ShouldRenderLinesHandler ) listHead;
        ShouldRenderLinesHandler  toRemove = (ShouldRenderLinesHandler)listItem;

        ShouldRenderLinesHandler comb = new ShouldRenderLinesHandler(){

            public boolean invoke( AxisRenderingParametersBase axisRenderingParameters, double value) {
                boolean returnVal = false;

                for (int singleIndex = 0; singleIndex < this.getDelegateList().size(); singleIndex++)
                {
                    returnVal = ((ShouldRenderLinesHandler)this.getDelegateList().get(singleIndex)).invoke(axisRenderingParameters, value);
                }

                return returnVal;
            }
        };

        ShouldRenderLinesHandler.removeLists(comb, head, toRemove);

        // The size check reads head's list, not the combined one, and an empty head makes the
        // removal return null.
        if (head.getDelegateList().size() < 1)
        {
            return null;
        }
        else
        {
            return comb;
        }
    }

    /**
     * Each registered handler implements this callback, and combined instances override it to pass
     * the call on to every entry in their list.
     */
    public abstract boolean invoke(AxisRenderingParametersBase obj0, double obj1);
}
