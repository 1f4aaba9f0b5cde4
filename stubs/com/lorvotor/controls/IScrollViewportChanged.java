// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public interface IScrollViewportChanged {
    void onScrollViewportChanged(int x, int y, int right, int bottom);
}
