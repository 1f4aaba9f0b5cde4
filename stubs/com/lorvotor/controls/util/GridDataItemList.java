// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

import java.util.ArrayList;

public class GridDataItemList extends ArrayList<BaseGridDataItem>
{
}
