/*
 * A four-argument delegate returning TResult. combineCore and removeCore create a new multicast
 * delegate whose list is filled by combineLists or removeLists from FunctionDelegate. Invoking it
 * calls each listed delegate with the same four arguments in order and returns the last result, or
 * null for an empty list.
 */
package com.lorvotor.controls;

abstract class Func__5<T1, T2, T3, T4, TResult> extends FunctionDelegate
{

    public abstract TResult invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4);
    
    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
        final Func__5 _a = (Func__5)a;
        final Func__5 _b = (Func__5)b;
        Func__5 result = new Func__5<T1, T2, T3, T4, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4)
            {
                // For example, with two delegates returning 1 and then 2, this ends as 2. With
                // none it stays null.
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__5<T1, T2, T3, T4, TResult>)getDelegateList().get(invokeIndex)).invoke(arg1, arg2, arg3, arg4);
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
        final Func__5 _a = (Func__5)a;
        final Func__5 _b = (Func__5)b;
        Func__5 result = new Func__5<T1, T2, T3, T4, TResult>()
        {
            @Override
            public TResult invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4)
            {
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__5<T1, T2, T3, T4, TResult>)getDelegateList().get(invokeIndex)).invoke(arg1, arg2, arg3, arg4);
                }
                return result;
            }
        };
        removeLists(result, _a, _b);
        // Null replaces the new delegate when the first operand's list is empty after removal, so
        // callers must handle a null return.
        if(_a.getDelegateList().size() >= 1)
        {
            return result;
        }
        return null;
    }
}
