/*
 * Reports column widths by asking the adapter for the column at an index in the scrolling,
 * fixed-left or fixed-right group and returning its getWidth, or null when the index is past that
 * group's count.
 */
package com.lorvotor.controls;

class SimpleColumnWidthListener implements IColumnWidthListener{

    public IGColumnWidth getWidthForColumn(BaseAdapter adapter, int index) {
        // Only the upper bound is checked: with three columns, index 3 returns null, while a
        // negative index goes on to getColumnAt.
        if (index >= adapter.getColumnCount())
        {
            return null;
        }

        return adapter.getColumnAt(index).getWidth();
    }

    public IGColumnWidth getWidthForFixedLeftColumn(BaseAdapter adapter, int index) {
        if (index >= adapter.getFixedLeftColumnCount())
        {
            return null;
        }

        return adapter.getFixedLeftColumnAt(index).getWidth();
    }

    public IGColumnWidth getWidthForFixedRightColumn(BaseAdapter adapter, int index) {
        if (index >= adapter.getFixedRightColumnCount())
        {
            return null;
        }

        return adapter.getFixedRightColumnAt(index).getWidth();
    }
}
