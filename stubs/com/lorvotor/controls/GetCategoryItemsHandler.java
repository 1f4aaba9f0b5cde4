// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class GetCategoryItemsHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
	{
		GetCategoryItemsHandler comb = new GetCategoryItemsHandler()
		{
			public Object[] invoke(int start, int end)
			{
				Object[] returnVal = null;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					returnVal = ((GetCategoryItemsHandler)this.getDelegateList().get(i)).invoke(start, end);
				}
				return returnVal;
			}
		};
		FunctionDelegate.combineLists(comb, listHead, newMember);
		return comb;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate listHead, FunctionDelegate listItem)
	{
		GetCategoryItemsHandler comb = new GetCategoryItemsHandler()
		{
			public Object[] invoke(int start, int end)
			{
				Object[] returnVal = null;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					returnVal = ((GetCategoryItemsHandler)this.getDelegateList().get(i)).invoke(start, end);
				}
				return returnVal;
			}
		};
		FunctionDelegate.removeLists(comb, listHead, listItem);
		return listHead.getDelegateList().size() < 1 ? null : comb;
	}

	public abstract Object[] invoke(int start, int end);
}
