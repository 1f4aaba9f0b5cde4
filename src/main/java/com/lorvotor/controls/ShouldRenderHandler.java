/*
 * Multicast delegate for a yes/no decision over two Rect values. combineCore and removeCore each
 * build a new anonymous handler that runs every handler in its delegate list in order and hands
 * back the last answer.
 */
package com.lorvotor.controls;

//<exclude/>
abstract class ShouldRenderHandler extends FunctionDelegate
{

    @Override
    public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
    {
        final ShouldRenderHandler head = (ShouldRenderHandler)listHead;
        final ShouldRenderHandler newHandler = (ShouldRenderHandler)newMember;

        ShouldRenderHandler comb = new ShouldRenderHandler(){

            public boolean invoke(Rect param1, Rect param2) {
                boolean returnVal = false;

                // Only the last handler's result survives the loop, and an empty delegate list
                // answers false.
                for (int singleIndex = 0; singleIndex < this.getDelegateList().size(); singleIndex++)
                {
                    returnVal = ((ShouldRenderHandler)this.getDelegateList().get(singleIndex)).invoke(param1, param2);
                }

                return returnVal;
            }

        };

        ShouldRenderHandler.combineLists(comb, head, newHandler);

        return comb;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate listHead, FunctionDelegate listItem)
    {
        ShouldRenderHandler head = (ShouldRenderHandler ) listHead;
        ShouldRenderHandler  toRemove = (ShouldRenderHandler)listItem;

        ShouldRenderHandler comb = new ShouldRenderHandler(){

            public boolean invoke(Rect param1, Rect param2) {
                boolean returnVal = false;

                for (int singleIndex = 0; singleIndex < this.getDelegateList().size(); singleIndex++)
                {
                    returnVal = ((ShouldRenderHandler)this.getDelegateList().get(singleIndex)).invoke(param1, param2);
                }

                return returnVal;
            }

        };

        // After removeLists, null is returned when head's delegate list has no entries; otherwise
        // the new combined handler is returned.
        ShouldRenderHandler.removeLists(comb, head, toRemove);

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
     * Implementations decide from the two rectangles, and a combined handler reports only the last
     * implementation's answer.
     */
    public abstract boolean invoke(Rect param1, Rect param2);

}
