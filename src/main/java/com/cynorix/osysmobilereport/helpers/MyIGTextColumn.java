/*
 * Adapts the grid library's text column to a dark palette with white text. The constructor sets
 * the column background, getCell styles body cells, and getHeaderCell styles the header cell. Both
 * cell methods enlarge text when the WebView user agent lacks "Mobile", and both align text from
 * the byte given at construction. The remaining overrides only delegate to the base class.
 */
package com.cynorix.osysmobilereport.helpers;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorvotor.controls.IGCellPath;
import com.lorvotor.controls.IGGridView;
import com.lorvotor.controls.IGGridViewCell;
import com.lorvotor.controls.IGGridViewColumnHeaderCell;
import com.lorvotor.controls.IGListAdapter;
import com.lorvotor.controls.IGTextColumn;

public class MyIGTextColumn extends IGTextColumn {
    /**
     * Alignment code: 0 gives left alignment with padding and 2 gives right alignment. Any other
     * value keeps the library's default gravity.
     */
    private byte textAlligment;

    @Override
    public int getBackgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    protected String getDefaultStyleKey(IGCellPath cellPath) {
        return super.getDefaultStyleKey(cellPath);
    }

    /**
     * Sets the header-coloured background, rgb(51, 59, 71), on the column itself. That call goes
     * through the override below, which only delegates.
     */
    public MyIGTextColumn(String columnPropName, byte textAlligment) {
        super(columnPropName);
        this.textAlligment = textAlligment;
        setBackgroundColor(Color.rgb(51, 59, 71));
    }

    @SuppressLint("NewApi")
    @Override
    public void setBackgroundColor(int backgroundColor) {
        super.setBackgroundColor(backgroundColor);

    }

    /**
     * Takes the base cell, then applies the body background rgb(38, 44, 53), the selected colour
     * rgb(29, 33, 44) and white text.
     */
    @Override
    protected IGGridViewCell getCell(IGGridView gridView, IGListAdapter adapter, IGCellPath cellPath) {
        IGGridViewCell cell = super.getCell(gridView, adapter, cellPath);

        cell.setBackgroundColor(Color.rgb(38, 44, 53));
        cell.selectedBackgroundColor = Color.rgb(29, 33, 44);

        TextView textView = cell.getTextView();
        textView.setTextColor(Color.WHITE);
        WebView wv = new WebView(gridView.getContext());//Çözünürlük kontrolü için
        String result = wv.getSettings().getUserAgentString();
        // When the user agent string has no "Mobile", the text size is set to 15, which a plain
        // TextView.setTextSize call interprets as scaled pixels.
        if (!result.contains("Mobile")) {
            textView.setTextSize(15);
        }
        // setPadding also resets the top, right and bottom padding to 0. The left padding here is
        // 5 pixels.
        if (this.textAlligment == 0) {
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textView.setPadding(5, 0, 0, 0);
        } else if (this.textAlligment == 2) {
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        }

        return cell;
    }

    /**
     * Mirrors getCell for the header, but uses the lighter rgb(51, 59, 71) background and sets no
     * selected colour.
     */
    @Override
    protected IGGridViewColumnHeaderCell getHeaderCell(IGGridView gridView, IGListAdapter adapter) {
        IGGridViewColumnHeaderCell cell = super.getHeaderCell(gridView, adapter);

        cell.setBackgroundColor(Color.rgb(51, 59, 71));

        TextView textView = cell.getTextView();
        textView.setTextColor(Color.WHITE);
        WebView wv = new WebView(gridView.getContext());//Çözünürlük kontrolü için
        String result = wv.getSettings().getUserAgentString();
        if (!result.contains("Mobile")) {
            textView.setTextSize(15);
        }

        // The header uses a 10 pixel left padding, twice that of the body cells, when the
        // alignment code is 0.
        if (this.textAlligment == 0) {
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            textView.setPadding(10, 0, 0, 0);
        } else if (this.textAlligment == 2)
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

        return cell;

    }
}
