/*
 * Grid cell view that keeps a normal and a selected background color and paints whichever the cell
 * model's computeBackgroundBrush picks. It repaints when the model is marked dirty or the cell is
 * attached. It also tracks one touch pointer and reports a tap to the input manager on release,
 * unless the pointer moved past the scaled paging touch slop or was lost.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;

public class IGGridViewCell extends IGGridViewTextCell{
    private  int _normalBackgroundColor;

    @Override
    public void setBackgroundColor(int color) {
        // Only records the color and marks the model dirty; the real view background is set later,
        // through super, in OnSelectedStatusChanged.
        _normalBackgroundColor = color;
        if (getModel() != null) {
            getModel().setIsContentDirty(true);
        }
    }

    public int getBackgroundColor() {
        return _normalBackgroundColor;
    }

    public int selectedBackgroundColor;

    public IGGridViewCell(Context context, String cellIdentifier) {
        super(context, cellIdentifier);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        _touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        setBackgroundColor(Color.TRANSPARENT);
        _normalBackgroundColor = Color.TRANSPARENT;
        selectedBackgroundColor = Color.argb(255, 58, 190, 232);
    }

    @Override
    public void refreshContent() {
        super.refreshContent();
        // Skips the repaint when the model reports no content change.
        if (!getModel().getIsContentDirty())
            return;
        OnSelectedStatusChanged();
    }

    @Override
    public void onCellAttached() {
        super.onCellAttached();
        OnSelectedStatusChanged();
    }

    protected void OnSelectedStatusChanged() {
        // Converts both colors to brushes, lets the model choose between them, then converts the
        // choice back to an Android color.
        super.setBackgroundColor(BrushHelper.getDroidColor(getModel()
                .computeBackgroundBrush(BrushHelper.getIGBrush(_normalBackgroundColor), BrushHelper.getIGBrush(selectedBackgroundColor))));
    }

    int _activePointerID;
    float _initXPos;
    float _initYPos;
    float _touchSlop;
    boolean _touchCanceled;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        final int actionCode = action & MotionEvent.ACTION_MASK;
        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                _touchCanceled = false;
                _activePointerID = MotionEventCompat.getPointerId(ev, 0);
                final int initialPointerIndex = MotionEventCompat.findPointerIndex(ev, _activePointerID);
                _initXPos = MotionEventCompat.getX(ev, initialPointerIndex);
                _initYPos = MotionEventCompat.getY(ev, initialPointerIndex);
                break;

            case MotionEvent.ACTION_MOVE:
                int index = MotionEventCompat.findPointerIndex(ev, _activePointerID);
                // The tracked pointer is gone; treat the touch as canceled.
                if (index < 0) {
                    _touchCanceled = true;
                    break;
                }
                final float xPos = MotionEventCompat.getX(ev, index);
                final float yPos = MotionEventCompat.getY(ev, index);
                final float xDiff = xPos - _initXPos;
                final float yDiff = yPos - _initYPos;
                // Example: with a slop of 16, a move of 10 in x and 20 in y cancels, since 20
                // exceeds 16. The flag stays set until the next ACTION_DOWN.
                if (!_touchCanceled && (Math.abs(xDiff) > _touchSlop || Math.abs(yDiff) > _touchSlop)) {
                    _touchCanceled = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is reported only if no move or lost pointer canceled it and an input
                // manager is present.
                if (!_touchCanceled && getInputManager() != null)
                    getInputManager().cellInputUp(getPath());
                break;
        }
        // Always consumes the event, so the cell keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }
}
