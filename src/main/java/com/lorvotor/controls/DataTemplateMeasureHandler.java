/*
 * Multicast delegate for template measure callbacks: subclasses supply invoke, and combineCore and
 * removeCore build composites that hand one DataTemplateMeasureInfo to each handler in their
 * delegate list.
 */
package com.lorvotor.controls;

abstract class DataTemplateMeasureHandler extends FunctionDelegate
{

    public DataTemplateMeasureHandler()
    {
    }

    public abstract void invoke(DataTemplateMeasureInfo info);

    public FunctionDelegate combineCore(FunctionDelegate lhs, FunctionDelegate rhs)
    {
        final DataTemplateMeasureHandler firstDelegate = (DataTemplateMeasureHandler)lhs;
        final DataTemplateMeasureHandler secondDelegate = (DataTemplateMeasureHandler)rhs;
        DataTemplateMeasureHandler result = new DataTemplateMeasureHandler() {

            public void invoke(DataTemplateMeasureInfo info)
            {
                // The composite walks its own delegate list by index, re-reading the size on each
                // pass. All handlers receive the same info object, so changes an earlier handler
                // makes to it are visible to later ones.
                for(int i = 0; i < getDelegateList().size(); i++)
                    ((DataTemplateMeasureHandler)getDelegateList().get(i)).invoke(info);

            }

        };
        combineLists(result, firstDelegate, secondDelegate);
        return result;
    }

    public FunctionDelegate removeCore(FunctionDelegate lhs, FunctionDelegate rhs)
    {
        final DataTemplateMeasureHandler firstDelegate = (DataTemplateMeasureHandler)lhs;
        final DataTemplateMeasureHandler secondDelegate = (DataTemplateMeasureHandler)rhs;
        DataTemplateMeasureHandler result = new DataTemplateMeasureHandler() {

            public void invoke(DataTemplateMeasureInfo info)
            {
                for(int i = 0; i < getDelegateList().size(); i++)
                    ((DataTemplateMeasureHandler)getDelegateList().get(i)).invoke(info);

            }

        };
        removeLists(result, firstDelegate, secondDelegate);
        // When the first operand holds no entries once removeLists is done, the caller gets null
        // instead of a composite.
        if(firstDelegate.getDelegateList().size() < 1)
            return null;
        else
            return result;
    }
}
