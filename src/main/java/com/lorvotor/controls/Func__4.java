/*
 * A three-argument delegate returning TResult, with combine and remove that wrap
 * FunctionDelegate's delegate list in a new multicast instance. A call forwards arg1, arg2 and
 * arg3 to every listed delegate, in list order. It returns what the last one produced, or null if
 * there are none.
 */
package com.lorvotor.controls;

abstract class Func__4<T1, T2, T3, TResult> extends FunctionDelegate
{

    public abstract TResult invoke(T1 arg1, T2 arg2, T3 arg3);
    
    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
        final Func__4 _a = (Func__4)a;
        final Func__4 _b = (Func__4)b;
        Func__4 result = new Func__4<T1, T2, T3, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1, T2 arg2, T3 arg3)
            {
                // Null stays the answer when the list is empty. Otherwise each call's result
                // replaces the one before it.
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__4)getDelegateList().get(invokeIndex)).invoke(arg1, arg2, arg3);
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
        final Func__4 _a = (Func__4)a;
        final Func__4 _b = (Func__4)b;
        Func__4 result = new Func__4<T1, T2, T3, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1, T2 arg2, T3 arg3)
            {
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__4)getDelegateList().get(invokeIndex)).invoke(arg1, arg2, arg3);
                }
                return result;
            }
        };
        removeLists(result, _a, _b);
        // The new delegate is returned only while the first operand still lists at least one
        // delegate. Otherwise the result is null.
        if(_a.getDelegateList().size() >= 1)
        {
            return result;
        }
        return null;
    }
}
