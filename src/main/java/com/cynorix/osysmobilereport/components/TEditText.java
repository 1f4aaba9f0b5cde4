/*
 * Extends EditText with a right-side clear icon that empties the field when tapped, and a warning
 * icon that isValid shows when a non-nullable field is empty. init registers the view as its own
 * touch, focus and text listener. Listeners that outside callers pass to the overridden setters
 * are stored and called after the view's own handling, rather than replacing it. Both icons share
 * the right compound-drawable slot, so showing one hides the other.
 */
package com.cynorix.osysmobilereport.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.cynorix.osysmobilereport.R;

public class TEditText extends EditText implements View.OnTouchListener,
		View.OnFocusChangeListener, TextWatcherAdapter.TextWatcherListener {

	public boolean nullable;
	private Drawable clearDraweble;
	private Drawable warningDraweble;
	private OnTouchListener touchListener;
	private OnFocusChangeListener focusListener;
	private Listener listener;

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public TEditText(Context context) {
		super(context);
		init();
	}

	public TEditText(Context context, AttributeSet attr) {
		super(context, attr);
		init();
	}

	public TEditText(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		init();
	}

	@Override
	public void setOnTouchListener(OnTouchListener onTouchListener) {
		// Stores the listener instead of registering it, so this view stays its own touch
		// listener; onTouch calls this one for touches outside the icon area.
		this.touchListener = onTouchListener;
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener onFocusListener) {
		this.focusListener = onFocusListener;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (getCompoundDrawables()[2] != null) {
			// The hit area is the icon's width to the left of the right padding. With width 400,
			// paddingRight 20 and an icon 40 wide, taps with x > 340 count. The clear icon's width
			// is used even when the warning icon fills the slot.
			boolean tappedX = event.getX() > getWidth() - getPaddingRight()
					- clearDraweble.getIntrinsicWidth();
			if (tappedX) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					this.setText("");
					if (listener != null) {
						listener.didClearText();
					}
				}
				// Every event in the icon area is consumed, so the down-to-up sequence reaches
				// ACTION_UP here and is not passed to the outer listener.
				return true;
			}
		}

		if (touchListener != null) {
			return this.touchListener.onTouch(view, event);
		}
		return false;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			this.setCursorVisible(true);
		} else {
			Drawable drawable = this.getCompoundDrawables()[2];
			Drawable clear = this.clearDraweble;
		}
		if (this.focusListener != null)
            focusListener.onFocusChange(view, hasFocus);
	}

	@Override
	public void onTextChanged(EditText editText, String text) {
		this.isFocused();
	}

	private void init() {
		// A right drawable from the layout is used as the clear icon; otherwise the default is
		// loaded. The warning icon is always the default.
		this.clearDraweble = this.getCompoundDrawables()[2];
		if (this.clearDraweble == null) {
			this.clearDraweble = getResources().getDrawable(R.drawable.silikon);
		}
		this.warningDraweble = getResources().getDrawable(
				R.drawable.zorunlualanuyarikirmizi);

		this.warningDraweble.setBounds(0, 0,
				warningDraweble.getIntrinsicWidth(),
				warningDraweble.getIntrinsicHeight());
		this.clearDraweble.setBounds(0, 0, clearDraweble.getIntrinsicWidth(),
				clearDraweble.getIntrinsicHeight());

		setClearIconVisible(false);
		// The super setters are needed because this class's overrides only store the listener.
		super.setOnTouchListener(this);
		super.setOnFocusChangeListener(this);
		this.addTextChangedListener(new TextWatcherAdapter(this, this));
		// Replaces any padding from the layout: left comes from a dimension resource, right is 20
		// px, top and bottom are 0.
		this.setPadding(
				(int) getResources().getDimension(
						R.dimen.login_edit_padding_left), 0, 20, 0);
	}

	protected void setClearIconVisible(boolean visible) {
		final Drawable x = visible ? clearDraweble : null;
		this.setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], x, getCompoundDrawables()[3]);
	}

	protected void setWarningIconVisible(boolean visible) {
		final Drawable x = visible ? warningDraweble : null;
		this.setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], x, getCompoundDrawables()[3]);
	}

	public static boolean isNotEmpty(final CharSequence cs) {
		return !isEmpty(cs);
	}

	public static boolean isEmpty(final CharSequence cs) {
		return cs == null || cs.length() == 0;
	}

	public boolean isValid() {
		if (!isNullable()) {
			if (this.getText().length() > 0)
				return true;
			else {
				// Puts the warning icon in the right slot, replacing the clear icon; this method
				// does not remove it again when the text later becomes valid.
				setWarningIconVisible(true);
				return false;
			}
		} else
			return true;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	public interface Listener {
		void didClearText();
	}
}
