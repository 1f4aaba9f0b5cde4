/*
 * A typed list of primitive visuals that can be filtered by tag and serialized as one "{ items:
 * [...] }" block. The block is built from each item's own serialize output.
 */
package com.lorvotor.controls;

class PrimitiveVisualDataList extends List__1<PrimitiveVisualData> implements IVisualData
{
	public PrimitiveVisualDataList()
	{
		super(new TypeInfo(PrimitiveVisualData.class));
	}

	/**
	 * Keeps the original order and adds each item at most once, because the inner loop stops at
	 * the first matching tag. A null tag matches only null tag entries.
	 */
	public PrimitiveVisualDataList containingTag(String tag)
	{
		PrimitiveVisualDataList res = new PrimitiveVisualDataList();

		for (int i = 0; i < this.getCount(); i++)
		{
			PrimitiveVisualData item = this.inner[i];

			for (int ii = 0; ii < item.getTags().getCount(); ii++)
			{
				if (tag == null ? item.getTags().inner[ii] == null : tag.equals(item.getTags().inner[ii]))
				{
					res.add(item);
					break;
				}
			}
		}

		return res;
	}

	@Override
	public String serialize()
	{
		IGStringBuilder sb = new IGStringBuilder();
		sb.append("{ items: [");
		// Items are joined with ", ", and an empty list gives "{ items: [] }".
		for (int i = 0; i < getCount(); i++)
		{
			if (i != 0)
			{
				sb.append(", ");
			}

			sb.append(inner[i].serialize());
		}
		sb.append("] }");

		return sb.toString();
	}
}
