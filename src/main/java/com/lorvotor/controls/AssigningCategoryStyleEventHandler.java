/*
 * Defines a multicast callback for category style assignment. Subclasses implement invoke, while
 * combineCore and removeCore each build a new anonymous handler whose invoke runs every entry of
 * its own delegate list, in list order, passing along the same sender and event args.
 */
package com.lorvotor.controls;

abstract class AssigningCategoryStyleEventHandler extends FunctionDelegate {
 public AssigningCategoryStyleEventHandler()
 {
 }



    /**
     * Each concrete handler receives the styling args object, which it may change before the next
     * handler in a combined list runs.
     */
    public abstract void invoke(Object sender, AssigningCategoryStyleEventArgs e);


    @Override
    public FunctionDelegate combineCore(final FunctionDelegate target1, final FunctionDelegate target2)
    {
        // These casts throw ClassCastException if either target is a different FunctionDelegate
        // subtype.
        AssigningCategoryStyleEventHandler castedTarget1 = (AssigningCategoryStyleEventHandler)target1;
        AssigningCategoryStyleEventHandler castedTarget2 = (AssigningCategoryStyleEventHandler)target2;

        AssigningCategoryStyleEventHandler handler = new AssigningCategoryStyleEventHandler()
        {
            @Override
            public void invoke(Object sender, AssigningCategoryStyleEventArgs e)
            {
                // The list size is read on each pass, so the loop sees the list as it stands at
                // call time.
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((AssigningCategoryStyleEventHandler)getDelegateList().get(i)).invoke(sender, e);
            }
        };

        combineLists(handler, castedTarget1, castedTarget2);

        return handler;
    }


    @Override
    public FunctionDelegate removeCore(final FunctionDelegate target1, final FunctionDelegate target2)
    {
        AssigningCategoryStyleEventHandler castedTarget1 = (AssigningCategoryStyleEventHandler)target1;
        AssigningCategoryStyleEventHandler castedTarget2 = (AssigningCategoryStyleEventHandler)target2;

        AssigningCategoryStyleEventHandler handler = new AssigningCategoryStyleEventHandler()
        {
            @Override
            public void invoke(Object sender, AssigningCategoryStyleEventArgs e)
            {
                for (int i = 0; i < getDelegateList().size(); i++)
                    ((AssigningCategoryStyleEventHandler)getDelegateList().get(i)).invoke(sender, e);
            }
        };

        removeLists(handler, castedTarget1, castedTarget2);

        // Null is returned when the first target's delegate list has fewer than one entry after
        // removeLists.
        if (castedTarget1.getDelegateList().size() < 1)
            return null;
        else
            return handler;
    }
}
