/*
 * Abstract coercion callback taking a dependency object and a value and returning an object;
 * combineCore and removeCore each wrap two operands into a new anonymous callback whose delegate
 * list is filled by combineLists or removeLists.
 */
package com.lorvotor.controls;

abstract class CoerceValueCallback extends FunctionDelegate
{
	public CoerceValueCallback()
	{
	}

	abstract public Object invoke(DependencyObject dependencyObject, Object value);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate value1, FunctionDelegate value2)
	{
		CoerceValueCallback a = (CoerceValueCallback)value1;
		CoerceValueCallback b = (CoerceValueCallback)value2;

		CoerceValueCallback newDelegate = new CoerceValueCallback()
		{
			@Override
			public Object invoke(DependencyObject dependencyObject, Object value)
			{
				// Each listed delegate gets the original value, not the previous delegate's
				// result; only the last delegate's return value is kept, and an empty list returns
				// null.
				Object result = null;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					CoerceValueCallback del = (CoerceValueCallback)this.getDelegateList().get(i);
					result = del.invoke(dependencyObject, value);
				}
				return result;
			}
		};

		combineLists(newDelegate, a, b);

		return newDelegate;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate value1, FunctionDelegate value2)
	{
		CoerceValueCallback a = (CoerceValueCallback)value1;
		CoerceValueCallback b = (CoerceValueCallback)value2;

		CoerceValueCallback newDelegate = new CoerceValueCallback()
		{
			@Override
			public Object invoke(DependencyObject dependencyObject, Object value)
			{
				Object result = null;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					CoerceValueCallback del = (CoerceValueCallback)this.getDelegateList().get(i);
					result = del.invoke(dependencyObject, value);
				}
				return result;
			}
		};

		removeLists(newDelegate, a, b);

		// The emptiness check is on the first operand's delegate list, not on the newly built one;
		// when it is empty the caller gets null instead of a callback.
		if (a.getDelegateList().size() < 1)
		{
			return null;
		}
		else
		{
			return newDelegate;
		}
	}
}


//******************* End Of File *******************
