/*
 * Axis view for category axes: it keeps a typed reference to its category model next to the base
 * view's model, and fills the axis with labels by writing plain values into existing text blocks
 * and adding ready-made elements to the label panel.
 */
package com.lorvotor.controls;

class CategoryAxisBaseView extends AxisView
{
	private CategoryAxisBaseImplementation _categoryModel;
	protected final CategoryAxisBaseImplementation setCategoryModel(CategoryAxisBaseImplementation value)
	{
		return _categoryModel = value;
	}
	protected final CategoryAxisBaseImplementation getCategoryModel()
	{
		return _categoryModel;
	}

	/**
	 * Initializes a new instance of the CategoryAxisBaseView class.
	 */
	
	public CategoryAxisBaseView(CategoryAxisBaseImplementation model) {
				super(model);
	
	
		// The same model goes to the base constructor and to this typed field, so getModel and
		// getCategoryModel refer to one object.
		this.setCategoryModel(model);
	}

	/**
	 * adds labels to the axis panel
	 * @param arrayLabels
	 */
	
	public int addLabels(List__1<Object> arrayLabels)
	{
		int count = 0;
		for (int index = 0; index < arrayLabels.getCount(); index++)
		{
			FrameworkElement labelPanel = (FrameworkElement)Caster.dynamicCast(arrayLabels.inner[index], FrameworkElement.class);
			if (labelPanel == null)
			{
				// Each plain item is written into the model's text block at the same index, and a
				// null item gives empty text; count covers only these text labels, not the panels
				// that were added.
				TextBlock textBlockLabel = (TextBlock)Caster.dynamicCast((FrameworkElement)this.getModel().getTextBlocks().getItem(index), TextBlock.class);
	
				textBlockLabel.setText(arrayLabels.inner[index] == null ? "" : arrayLabels.inner[index].toString());
	
	
	
	
				count++;
			}
			else
			{
				this.getLabelPanel().getChildren().add(labelPanel);
			}
	
		}
	
		return count;
	}
}
