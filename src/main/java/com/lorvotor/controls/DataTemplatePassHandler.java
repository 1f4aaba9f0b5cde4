/*
 * Multicast delegate for template pass callbacks: combineCore and removeCore wrap both operands in
 * a new handler whose invoke passes one DataTemplatePassInfo to every listed handler.
 */
package com.lorvotor.controls;

abstract class DataTemplatePassHandler extends FunctionDelegate
{

    public DataTemplatePassHandler()
    {
    }

    public abstract void invoke(DataTemplatePassInfo info);

    public FunctionDelegate combineCore(FunctionDelegate lhs, FunctionDelegate rhs)
    {
        final DataTemplatePassHandler firstDelegate = (DataTemplatePassHandler)lhs;
        final DataTemplatePassHandler secondDelegate = (DataTemplatePassHandler)rhs;
        DataTemplatePassHandler result = new DataTemplatePassHandler() {

            public void invoke(DataTemplatePassInfo info)
            {
                // Entries run in list index order; any entry that is not a DataTemplatePassHandler
                // makes the cast throw ClassCastException partway through dispatch.
                for(int i = 0; i < getDelegateList().size(); i++)
                    ((DataTemplatePassHandler)getDelegateList().get(i)).invoke(info);

            }

        };
        // The composite's invoke reads only the list that combineLists leaves in result, not the
        // operands themselves.
        combineLists(result, firstDelegate, secondDelegate);
        return result;
    }

    public FunctionDelegate removeCore(FunctionDelegate lhs, FunctionDelegate rhs)
    {
        final DataTemplatePassHandler firstDelegate = (DataTemplatePassHandler)lhs;
        final DataTemplatePassHandler secondDelegate = (DataTemplatePassHandler)rhs;
        DataTemplatePassHandler result = new DataTemplatePassHandler() {

            public void invoke(DataTemplatePassInfo info)
            {
                for(int i = 0; i < getDelegateList().size(); i++)
                    ((DataTemplatePassHandler)getDelegateList().get(i)).invoke(info);

            }

        };
        removeLists(result, firstDelegate, secondDelegate);
        // An empty first operand after removeLists yields null, so callers must expect null rather
        // than a do-nothing composite.
        if(firstDelegate.getDelegateList().size() < 1)
            return null;
        else
            return result;
    }
}
