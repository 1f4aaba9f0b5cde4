/*
 * An image button that opens a drop-down list of adapter items in a PopupWindow below itself when
 * clicked. Selecting a row stores the item and its position, tells the item-selected listener and
 * dismisses the popup. The dismiss handler then calls the popup listener and restores the idle
 * artwork. The view's tag ("1", "2" or "3") picks which pressed and idle images are swapped on
 * open and dismiss. The adapter given to setAdapter is attached to the list on each showPopup.
 */
package com.cynorix.osysmobilereport.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cynorix.osysmobilereport.R;
import com.cynorix.osysmobilereport.adapters.TExpandableButtonAdapter;

import java.util.ArrayList;

public class TExpandableButton extends ImageView{
	
	ArrayList<String> items;
	TExpandableButtonAdapter mAdapter;
	Context mContext;
	OnPopupListener onPopupListener;	
	OnItemSelectedListener itemSelectedListener;
	/**
	 * Starts at 0; selectItem only acts when the requested index differs from this.
	 */
	int selectedItemPosition;
	Object selectedItem;
	ListView listView;

	private LinearLayout PopupArea;
	public PopupWindow popup;

	public void setPopupArea(LinearLayout popupArea) {
		this.PopupArea = popupArea;
	}
	
	public TExpandableButton(Context context) {
		super(context);
		mContext = context;		
		init();
	}	
    
    public TExpandableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;        
		init();
    }
 
    public TExpandableButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
		init();
    }   
    
    private void init(){
    	
    	this.setImageDrawable(this.getDrawable());
    	                  
		// The popup and its list are built once here and reused for every open.
		popup = new PopupWindow(mContext);
		listView = new ListView(mContext);
		
		popup.setContentView(listView);		
		
		setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// sayfaya göre background değiştiriyor
				if(getTag().equals("1")) // approve islemi
					TExpandableButton.this.setImageResource(R.drawable.approvalbutton_active);
				else if (getTag().equals("2")) // reject islemi
					TExpandableButton.this.setImageResource(R.drawable.rejectbutton_active);
				else if (getTag().equals("3")) // filter islemi
					TExpandableButton.this.setImageResource(R.drawable.flt_btnfilter1);
				showPopup();						
			}
		});

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The item is set before the position because selectItem does nothing for an
                // unchanged position, so a reselected row still stores its item.
                setSelectedItem(mAdapter.getItem(position));
                setSelectedItemPosition(position);
                if(itemSelectedListener != null) {
                	itemSelectedListener.onItemSelected(selectedItemPosition);
                }
                // Dismissing runs the OnDismissListener below, which reports to onPopupListener
                // and restores the idle image.
                popup.dismiss();
            }
        });
            
        listView.setDivider(getResources().getDrawable(android.R.color.transparent));
        // With the divider drawn transparent, the 5 px divider height only adds a gap between
        // rows.
        listView.setDividerHeight(5);
        listView.setBackgroundColor(Color.TRANSPARENT);
        listView.setSelector(android.R.color.transparent);
        popup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popup.setFocusable(true);
        
        
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
            	if(onPopupListener != null){
            		onPopupListener.onDismiss();
            	}  
            	// sayfaya göre background degistiriyor
            	if(getTag().equals("1")) // approve islemi
            		TExpandableButton.this.setImageResource(R.drawable.approvalbutton_pasive);
            	else if (getTag().equals("2")) // reject islemi
            		TExpandableButton.this.setImageResource(R.drawable.rejectbutton_pasive);
            	else if (getTag().equals("3")) // filter islemi
            		TExpandableButton.this.setImageResource(R.drawable.flt_btnfilter);
            }
        });

        setBackgroundColor(Color.TRANSPARENT);
    }
	    
    private void selectItem(int index){
    	// Re-selecting the current index does nothing, including index 0 at start, so mAdapter is
    	// only read for a new index.
    	if(selectedItemPosition != index){
    		setSelectedItem(mAdapter.getItem(index));
    		selectedItemPosition = index;
    	}
    }
    
    public void showPopup(){
        // Setting the adapter on every open picks up one replaced through setAdapter since the
        // last open.
        listView.setAdapter(mAdapter);        
    	// The popup is exactly as wide as the button, which is 0 before the view has been laid
    	// out.
    	popup.setWidth(getWidth());  
    	popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);  
    	// popup gozuktu mu goztermedi mi dinlemek icin yazdık listener
    	if(onPopupListener != null)
    		onPopupListener.onShow();	
    	popup.setAnimationStyle(R.style.AnimationPopup);
    	// Drops the popup directly under this view, 5 px down and not shifted sideways.
    	popup.showAsDropDown(this, 0, 5);
    }    
 
	/**
	 * Returns the view's screen bounds, or null for a null view or when getLocationOnScreen throws
	 * NullPointerException. At (10, 50) with size 100x40 the rect is left 10, top 50, right 110,
	 * bottom 90.
	 */
	public static Rect locateView(View v) {
		int location[] = new int[2];
		if (v == null)
			return null;
		try {
			v.getLocationOnScreen(location);
		} catch (NullPointerException npe) {
			return null;
		}
		Rect rect = new Rect();
		rect.left = location[0];
		rect.top = location[1];
		rect.right = rect.left + v.getWidth();
		rect.bottom = rect.top + v.getHeight();
		return rect;
	}
	
	public TExpandableButtonAdapter getAdapter() {
		return mAdapter;
	}

	public void setAdapter(TExpandableButtonAdapter mAdapter) {
		this.mAdapter = mAdapter;
	}
	
	public interface OnPopupListener{
		void onShow();
		void onDismiss();
	}
	
	public interface OnItemSelectedListener{
		void onItemSelected(int position);
	}

	public void setOnItemSelectedListener(OnItemSelectedListener itemSelectedListener){
		this.itemSelectedListener = itemSelectedListener;
	}
	
	public Object getSelectedItem() {
		return selectedItem;
	}

	public void setSelectedItem(Object selectedItem) {
		this.selectedItem = selectedItem;
	}

	public int getSelectedItemPosition() {
		return selectedItemPosition;
	}

	/**
	 * Goes through selectItem, so when the index changes it also replaces the selected item with
	 * the adapter's item at that index.
	 */
	public void setSelectedItemPosition(int selectedItemPosition) {
		this.selectItem(selectedItemPosition);		
	}

	public OnPopupListener getOnPopupListener() {
		return onPopupListener;
	}

	public void setOnPopupListener(OnPopupListener onPopupListener) {
		this.onPopupListener = onPopupListener;
	}
}
