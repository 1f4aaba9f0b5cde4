// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public interface IColumnWidthListener {
    IGColumnWidth getWidthForColumn(BaseAdapter adapter, int index);
    IGColumnWidth getWidthForFixedLeftColumn(BaseAdapter adapter, int index);
    IGColumnWidth getWidthForFixedRightColumn(BaseAdapter adapter, int index);
}
