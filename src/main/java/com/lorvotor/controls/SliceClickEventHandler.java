/*
 * Multicast delegate for slice click events. combineCore and removeCore each build a new anonymous
 * handler whose invoke passes the sender and event arguments to every entry of its delegate list
 * in order, with no return value.
 */
package com.lorvotor.controls;

abstract class SliceClickEventHandler extends FunctionDelegate
{
    @Override
    public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
    {
        final SliceClickEventHandler head = (SliceClickEventHandler)listHead;
        final SliceClickEventHandler newHandler = (SliceClickEventHandler)newMember;
        SliceClickEventHandler comb = new SliceClickEventHandler(){

            public void invoke( Object param1, SliceClickEventArgs param2) {
                // Handlers run in list order with the same arguments, and an empty list does
                // nothing.
                for (int singleIndex = 0; singleIndex < this.getDelegateList().size(); singleIndex++)
                {
                    ((SliceClickEventHandler)this.getDelegateList().get(singleIndex)).invoke(param1, param2);
                }
            }
        }; ;

        SliceClickEventHandler.combineLists(comb, head, newHandler);

        return comb;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate listHead, FunctionDelegate listItem) {
        SliceClickEventHandler head = (SliceClickEventHandler) listHead;
        SliceClickEventHandler toRemove = (SliceClickEventHandler) listItem;

        SliceClickEventHandler comb = new SliceClickEventHandler(){

            public void invoke( Object obj0, SliceClickEventArgs obj1) {
                for (int singleIndex = 0; singleIndex < this.getDelegateList().size(); singleIndex++)
                {
                    ((SliceClickEventHandler)this.getDelegateList().get(singleIndex)).invoke(obj0, obj1);
                }
            }
        };

        // removeLists gets the new instance, head and the handler to drop. Null is returned when
        // head's own delegate list is empty; otherwise the new handler is returned.
        SliceClickEventHandler.removeLists(comb, head, toRemove);

        if (head.getDelegateList().size() < 1)
        {
            return null;
        }
        else
        {
            return comb;
        }
    }

    public abstract void invoke(Object obj0, SliceClickEventArgs obj1);

}
