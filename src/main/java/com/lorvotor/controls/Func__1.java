/*
 * A delegate with no arguments that returns TResult. combineCore and removeCore each build a new
 * multicast instance over the delegate list inherited from FunctionDelegate. Invoking such an
 * instance calls every listed delegate in order and keeps only the last return value.
 */
package com.lorvotor.controls;

abstract class Func__1<TResult> extends FunctionDelegate
{

    public abstract TResult invoke();
    
    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
        final Func__1 _a = (Func__1)a;
        final Func__1 _b = (Func__1)b;
        Func__1 result = new Func__1<TResult>()
        {
            @Override
            public TResult invoke()
            {
                // Starts as null, so an empty delegate list yields null, and each later call
                // overwrites the value before it.
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__1<?>)getDelegateList().get(invokeIndex)).invoke();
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
        final Func__1 _a = (Func__1)a;
        final Func__1 _b = (Func__1)b;
        Func__1 result = new Func__1<TResult>()
        {
            @Override
            public TResult invoke()
            {
                TResult result = null;
                for(int invokeIndex = 0; invokeIndex < getDelegateList().size(); invokeIndex++)
                {
                    result = (TResult)((Func__1<?>)getDelegateList().get(invokeIndex)).invoke();
                }
                return result;
            }
        };
        removeLists(result, _a, _b);
        // Null is returned instead of the new delegate when the first operand's list is empty
        // after removeLists has run.
        if(_a.getDelegateList().size() >= 1)
        {
            return result;
        }
        return null;
    }
}
