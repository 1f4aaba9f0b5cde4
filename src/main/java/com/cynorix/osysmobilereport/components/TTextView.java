/*
 * A TextView that gives itself wrap-content LinearLayout params with vertical centering, so it
 * sits centered inside a horizontal LinearLayout without extra setup.
 */
package com.cynorix.osysmobilereport.components;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TTextView extends TextView {
    public TTextView(Context context) {
        super(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        this.setLayoutParams(params);
    }
}
