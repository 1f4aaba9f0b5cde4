/*
 * A RelativeLayout that sets its own layout parameters when built, so callers need not configure
 * them.
 */
package com.cynorix.osysmobilereport.helpers;

import android.content.Context;
import android.widget.RelativeLayout;

public class LegendAreaHelper extends RelativeLayout {
    public LegendAreaHelper(Context context) {
        super(context);

        // Full width, height fitting the content, centred vertically, and a 30 pixel left margin.
        // The centring rule takes effect only inside a RelativeLayout parent.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_VERTICAL);
        layoutParams.setMargins(30, 0, 0, 0);

        setLayoutParams(layoutParams);
    }
}
