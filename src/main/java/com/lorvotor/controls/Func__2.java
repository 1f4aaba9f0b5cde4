/*
 * A one-argument delegate returning TResult, with multicast combine and remove built on
 * FunctionDelegate's delegate list. A combined instance passes the same arg1 to each listed
 * delegate in list order and returns the result of the last one.
 */
package com.lorvotor.controls;

abstract class Func__2<T1, TResult> extends FunctionDelegate
{

    public abstract TResult invoke(T1 arg1);
    
    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
        final Func__2 _a = (Func__2)a;
        final Func__2 _b = (Func__2)b;
        Func__2 result = new Func__2<T1, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1)
            {
                // With no delegates in the list the loop never runs and null comes back. Otherwise
                // earlier return values are discarded.
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__2)getDelegateList().get(invokeIndex)).invoke(arg1);
                }
                return result;
            }
        };
        combineLists(result, _a, _b);
        return result;
    }
    
    @Override
    public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
    {
        final Func__2 _a = (Func__2)a;
        final Func__2 _b = (Func__2)b;
        Func__2 result = new Func__2<T1, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1)
            {
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__2)getDelegateList().get(invokeIndex)).invoke(arg1);
                }
                return result;
            }
        };
        removeLists(result, _a, _b);
        // Yields null rather than the new delegate when the first operand's list holds no
        // delegates after removal.
        if(_a.getDelegateList().size() >= 1)
        {
            return result;
        }
        return null;
    }
}
