// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import android.graphics.Point;

public interface IScrollViewDraggingEndChanging {
    Point scrollViewWillEndDragging(int startX, int startY, int finalX, int finalY, float velocityX, float velocityY);
}
