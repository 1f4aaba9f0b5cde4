// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.graphics;

import java.util.ArrayList;

/**
 * An ordered list of brushes, e.g. the colours given to series in turn.
 */
public class BrushPalette extends ArrayList<Brush>
{
}
