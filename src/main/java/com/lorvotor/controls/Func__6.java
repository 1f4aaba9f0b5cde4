/*
 * A five-argument delegate returning TResult, with multicast combine and remove built on
 * FunctionDelegate's shared delegate list. The combined delegate forwards all five arguments
 * unchanged to each listed delegate, in list order. Only the last delegate's return value
 * survives, and null comes back when nothing is listed.
 */
package com.lorvotor.controls;

abstract class Func__6<T1, T2, T3, T4, T5, TResult> extends FunctionDelegate
{

    public abstract TResult invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5);
    
    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
        final Func__6 _a = (Func__6)a;
        final Func__6 _b = (Func__6)b;
        Func__6 result = new Func__6<T1, T2, T3, T4, T5, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5)
            {
                // Overwritten on each pass, so the final value belongs to the last delegate in the
                // list. It stays null if the list is empty.
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__6<T1, T2, T3, T4, T5, TResult>)getDelegateList().get(invokeIndex)).invoke(arg1, arg2, arg3, arg4, arg5);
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
        final Func__6 _a = (Func__6)a;
        final Func__6 _b = (Func__6)b;
        Func__6 result = new Func__6<T1, T2, T3, T4, T5, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5)
            {
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__6<T1, T2, T3, T4, T5, TResult>)getDelegateList().get(invokeIndex)).invoke(arg1, arg2, arg3, arg4, arg5);
                }
                return result;
            }
        };
        removeLists(result, _a, _b);
        // After removeLists, an empty delegate list on the first operand makes this return null
        // instead of the new delegate.
        if(_a.getDelegateList().size() >= 1)
        {
            return result;
        }
        return null;
    }
}
