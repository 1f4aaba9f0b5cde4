/*
 * A two-argument delegate returning TResult, whose combine and remove produce a new multicast
 * delegate over FunctionDelegate's list. Invocation forwards arg1 and arg2 unchanged to each
 * listed delegate in order. Only the final delegate's return value is kept, and null is returned
 * when the list is empty.
 */
package com.lorvotor.controls;

abstract class Func__3<T1, T2, TResult> extends FunctionDelegate
{

    public abstract TResult invoke(T1 arg1, T2 arg2);
    
    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
        final Func__3 _a = (Func__3)a;
        final Func__3 _b = (Func__3)b;
        Func__3 result = new Func__3<T1, T2, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1, T2 arg2)
            {
                // Each iteration replaces the previous value, so callers see only the last
                // delegate's result.
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__3)getDelegateList().get(invokeIndex)).invoke(arg1, arg2);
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
        final Func__3 _a = (Func__3)a;
        final Func__3 _b = (Func__3)b;
        Func__3 result = new Func__3<T1, T2, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1, T2 arg2)
            {
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__3)getDelegateList().get(invokeIndex)).invoke(arg1, arg2);
                }
                return result;
            }
        };
        removeLists(result, _a, _b);
        // If the first operand's delegate list is empty once removeLists has run, the caller
        // receives null instead of an empty delegate.
        if(_a.getDelegateList().size() >= 1)
        {
            return result;
        }
        return null;
    }
}
