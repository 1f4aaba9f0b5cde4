/*
 * Multicast delegate for template render callbacks; combineCore and removeCore each return a fresh
 * composite handler that forwards one DataTemplateRenderInfo to the handlers held in its delegate
 * list.
 */
package com.lorvotor.controls;

abstract class DataTemplateRenderHandler extends FunctionDelegate
{

    public DataTemplateRenderHandler()
    {
    }

    public abstract void invoke(DataTemplateRenderInfo info);

    public FunctionDelegate combineCore(FunctionDelegate lhs, FunctionDelegate rhs)
    {
        final DataTemplateRenderHandler firstDelegate = (DataTemplateRenderHandler)lhs;
        final DataTemplateRenderHandler secondDelegate = (DataTemplateRenderHandler)rhs;
        DataTemplateRenderHandler result = new DataTemplateRenderHandler() {

            public void invoke(DataTemplateRenderInfo info)
            {
                // The size is re-read on every pass, so if a handler changes this list during
                // dispatch, the number of handlers that run changes too.
                for(int i = 0; i < getDelegateList().size(); i++)
                    ((DataTemplateRenderHandler)getDelegateList().get(i)).invoke(info);

            }

        };
        combineLists(result, firstDelegate, secondDelegate);
        return result;
    }

    public FunctionDelegate removeCore(FunctionDelegate lhs, FunctionDelegate rhs)
    {
        final DataTemplateRenderHandler firstDelegate = (DataTemplateRenderHandler)lhs;
        final DataTemplateRenderHandler secondDelegate = (DataTemplateRenderHandler)rhs;
        DataTemplateRenderHandler result = new DataTemplateRenderHandler() {

            public void invoke(DataTemplateRenderInfo info)
            {
                for(int i = 0; i < getDelegateList().size(); i++)
                    ((DataTemplateRenderHandler)getDelegateList().get(i)).invoke(info);

            }

        };
        removeLists(result, firstDelegate, secondDelegate);
        // Null signals that the first operand has no handlers left after removeLists, so no
        // composite is returned.
        if(firstDelegate.getDelegateList().size() < 1)
            return null;
        else
            return result;
    }
}
