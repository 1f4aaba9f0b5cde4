/*
 * A shared dark grey colour int, RGB 64, 64, 64.
 */
package com.cynorix.osysmobilereport.extension;

import android.graphics.Color;

public class Colors {
    public static int GrayDark = Color.rgb(64, 64, 64);
}
