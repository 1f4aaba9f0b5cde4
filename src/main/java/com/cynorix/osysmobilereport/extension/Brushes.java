/*
 * Shared SolidColorBrush instances for plain white and fully transparent fills.
 */
package com.cynorix.osysmobilereport.extension;

import android.graphics.Color;

import com.lorvotor.graphics.SolidColorBrush;

public class Brushes {
    public static SolidColorBrush White = new SolidColorBrush(Color.WHITE);
    public static SolidColorBrush Transparent = new SolidColorBrush(Color.TRANSPARENT);
}
