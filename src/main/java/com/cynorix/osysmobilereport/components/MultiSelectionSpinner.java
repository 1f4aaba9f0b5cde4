/*
 * Turns a Spinner into a multi-choice picker. The adapter always holds one string, the
 * comma-joined names of the checked items, and tapping opens a checkbox dialog instead of the
 * usual dropdown. Two parallel boolean arrays hold the state: mSelection is edited live by the
 * dialog, and mSelectionAtStart holds the last confirmed state, which Cancel restores. One of the
 * setItems variants must run first, because every other method indexes the arrays it allocates.
 * Confirming the dialog reports the checked indices and then the checked names to the registered
 * listener.
 */
package com.cynorix.osysmobilereport.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.cynorix.osysmobilereport.types.NotificatiyonType;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MultiSelectionSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener
{

    /**
     * Item labels; their count fixes the length of both selection arrays.
     */
    String[] _items = null;
    NotificatiyonType[] type = null;
    /**
     * Working checked flags, passed by reference to the dialog in performClick, so dialog taps and
     * this array stay in step.
     */
    boolean[] mSelection = null;
    /**
     * Checked flags as of the last confirm or programmatic set; Cancel and back-out copy it back
     * into mSelection.
     */
    boolean[] mSelectionAtStart = null;
    /**
     * Summary text captured when the dialog opens and put back into the adapter if the dialog
     * closes without confirming.
     */
    String _itemsAtStart = null;

    ArrayAdapter<String> simple_adapter;

    /**
     * Callback for a confirmed dialog: selectedIndices is called before selectedStrings, and both
     * lists are in item order.
     */
    public interface OnMultipleItemsSelectedListener{
        
        void selectedStrings(List<String> strings);
        void selectedIndices(List<Integer> indiceis);

    }

    private OnMultipleItemsSelectedListener listener;

    public OnMultipleItemsSelectedListener getListener() {
        return listener;
    }

    /**
     * Same effect as setListener; both write the one listener field.
     */
    public void setCustomConnectionListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    public MultiSelectionSpinner(Context context) {
        super(context);

        // The adapter never holds the item list, only the single summary row that the closed
        // spinner shows.
        simple_adapter = new ArrayAdapter<String> (context, android.R.layout.simple_spinner_item);
        super.setAdapter(simple_adapter);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        simple_adapter = new ArrayAdapter<String> (context, android.R.layout.simple_spinner_item);
        super.setAdapter(simple_adapter);
    }
    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener=listener;
    }

    /**
     * Checkbox callback from the dialog: it updates the working flag and rebuilds the summary at
     * once, so the closed spinner text follows each tap before the user confirms. Throws if items
     * are not set yet or the index is past the end.
     */
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (mSelection != null && which < mSelection.length) {
            mSelection[which] = isChecked;

            simple_adapter.clear();
            simple_adapter.add(buildSelectedItemString());
        }
        else {
            throw new IllegalArgumentException(
                    "Argument 'which' is out of bounds.");
        }
    }
    
    /**
     * Shows an AlertDialog in place of the normal dropdown and returns true without calling the
     * superclass.
     */
    @Override
    public boolean performClick()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("statü Bilgileri");
        builder.setMultiChoiceItems(_items, mSelection, this);
        // Taken before show, so it holds the state the user can return to.
        _itemsAtStart = getSelectedItemsAsString();

        builder.setPositiveButton("Tamam",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) 
                    {
                        // Commits the working flags into the confirmed array. The listener is
                        // invoked without a null check, so one must be registered before the user
                        // confirms.
                        System.arraycopy(mSelection, 0, mSelectionAtStart, 0, mSelection.length);
                        listener.selectedIndices(getSelectedIndices());
                        listener.selectedStrings(getSelectedStrings());
                    }
                });
        builder.setNegativeButton("İptal",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        //resetting data
                        simple_adapter.clear();
                        // Restores both the summary text and the flags, undoing every tap made in
                        // this dialog session.
                        simple_adapter.add(_itemsAtStart);
                        System.arraycopy(mSelectionAtStart, 0, mSelection, 0, mSelectionAtStart.length);

                    }
                });
        // Back button or a touch outside the dialog follows the same restore path as the negative
        // button.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                simple_adapter.clear();
                simple_adapter.add(_itemsAtStart);
                System.arraycopy(mSelectionAtStart, 0, mSelection, 0, mSelectionAtStart.length);
            }
        });
        builder.show();

        return true;
    }

    /**
     * Reads index 0 directly, so the array must hold at least one item. The first item starts
     * checked in both arrays and becomes the summary text.
     */
    public void setItems(String[] items) {
        _items = items;
        mSelection = new boolean[_items.length];
        mSelectionAtStart = new boolean[_items.length];
        simple_adapter.clear();
        simple_adapter.add(_items[0]);
        Arrays.fill(mSelection, false);
        mSelection[0] = true;

        
        mSelectionAtStart[0] = true;
        
    }
    
    /**
     * The first item starts checked in both arrays.
     */
    public void setItemss(List<String> items) {
        // Same setup as setItems(String[]) but from a List; an empty list throws when index 0 is
        // read.
        _items = items.toArray(new String[items.size()]);
        mSelection = new boolean[_items.length];
        mSelectionAtStart = new boolean[_items.length];
        simple_adapter.clear();
        simple_adapter.add(_items[0]);
        Arrays.fill(mSelection, false);
        mSelection[0] = true;
        mSelectionAtStart[0] = true;
    }
    
    /**
     * Each entry's initial check comes from isRead() and is also taken as the committed state. The
     * adapter text is refreshed to match.
     */
    public void setItems(List<NotificatiyonType> items) {
        _items = new String[items.size()];
        mSelection = new boolean[_items.length];
        for(int i = 0 ; i < items.size() ; i++)
        {
        	 NotificatiyonType ntfType = items.get(i);
        	 _items[i] = ntfType.getTitle();
        	 mSelection[i] = ntfType.isRead();
        }       
        // A copy, not the same array, so dialog taps leave the committed state alone until
        // confirm. An empty list works here: both arrays are empty and the summary is "".
        mSelectionAtStart = Arrays.copyOf(mSelection, mSelection.length);
        simple_adapter.clear();
        simple_adapter.add(buildSelectedItemString());
    }

    /**
     * Clears both arrays, then checks every item whose label equals one of the given strings.
     * Unknown names are ignored, and repeated labels are all checked: items {A,B,A} with selection
     * {A} checks indices 0 and 2.
     */
    public void setSelection(String[] selection) {
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
            mSelectionAtStart[i] = false;
        }
        for (String cell : selection) {
            for (int j = 0; j < _items.length; ++j) {
                if (_items[j].equals(cell)) {
                    mSelection[j] = true;
                    mSelectionAtStart[j] = true;
                }
            }
        }

        simple_adapter.clear();
        simple_adapter.add(buildSelectedItemString());
    }

    /**
     * List form of the array version, with the same matching rules.
     */
    public void setSelection(List<String> selection) {
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
            mSelectionAtStart[i] = false;
        }
        for (String sel : selection) {
            for (int j = 0; j < _items.length; ++j) {
                if (_items[j].equals(sel)) {
                    mSelection[j] = true;
                    mSelectionAtStart[j] = true;
                }
            }
        }

        simple_adapter.clear();
        simple_adapter.add(buildSelectedItemString());
    }

    /**
     * Clears every flag before the bounds check, so an out-of-range index leaves nothing checked
     * and throws before the summary is refreshed.
     */
    @Override
    public void setSelection(int index) {
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
            mSelectionAtStart[i] = false;
        }
        if (index >= 0 && index < mSelection.length) {
            mSelection[index] = true;
            mSelectionAtStart[index] = true;
        } else {
            throw new IllegalArgumentException("Index " + index
                    + " is out of bounds.");
        }

        simple_adapter.clear();
        simple_adapter.add(buildSelectedItemString());
    }

    /**
     * Indices are applied in order. At the first out-of-range one, the valid indices before it
     * stay checked and the exception skips the summary refresh: {1, 9} with five items checks 1,
     * then throws on 9.
     */
    public void setSelection(int[] selectedIndicies) {
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
            mSelectionAtStart[i] = false;
        }
        for (int index : selectedIndicies) {
            if (index >= 0 && index < mSelection.length) {
                mSelection[index] = true;
                mSelectionAtStart[index] = true;
            } else {
                throw new IllegalArgumentException("Index " + index
                        + " is out of bounds.");
            }
        }

        simple_adapter.clear();
        simple_adapter.add(buildSelectedItemString());
    }

    /**
     * Reads the working flags, so while a dialog is open it includes unconfirmed taps.
     */
    public List<String> getSelectedStrings() {
        List<String> selection = new LinkedList<String>();
        for (int i = 0; i < _items.length; ++i) {
            if (mSelection[i]) {
                selection.add(_items[i]);
            }
        }
        return selection;
    }

    public List<Integer> getSelectedIndices() {
        List<Integer> selection = new LinkedList<Integer>();
        for (int i = 0; i < _items.length; ++i) {
            if (mSelection[i]) {
                selection.add(i);
            }
        }
        return selection;
    }

    /**
     * Joins the checked labels with ", ", adding the separator only before the second and later
     * matches. With B and D checked out of A..D the result is "B, D"; with nothing checked it is
     * "".
     */
    private String buildSelectedItemString() {
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;

        for (int i = 0; i < _items.length; ++i) {
            if (mSelection[i]) {
                if (foundOne) {
                    sb.append(", ");
                }
                foundOne = true;

                sb.append(_items[i]);
            }
        }
        return sb.toString();
    }
    
    
    /**
     * Public form of the same join; performClick uses it to snapshot the summary.
     */
    public String getSelectedItemsAsString() {
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;

        for (int i = 0; i < _items.length; ++i) {
            if (mSelection[i]) {
                if (foundOne) {
                    sb.append(", ");
                }
                foundOne = true;

                sb.append(_items[i]);
            }
        }
        return sb.toString();
    }
}
