/*
 * Keeps a list of item labels with a parallel checked-state array and shows them in a multi-choice
 * AlertDialog when the view is clicked. It also keeps a one-entry ArrayAdapter that holds the
 * comma-joined selected labels. A setItems or setItemss call must come first, because it allocates
 * the arrays that every setter, getter and dialog method indexes into. While the dialog is open,
 * each checkbox tap updates the live selection and the summary. The positive button commits the
 * live selection into the snapshot and reports it to the listener, while the negative button or
 * cancel copies the snapshot back over it.
 */
package com.cynorix.osysmobilereport.components;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import com.cynorix.osysmobilereport.bases.RelativeLayoutBase;
import com.cynorix.osysmobilereport.types.NotificatiyonType;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class TMultiSelectionlist extends RelativeLayoutBase
        implements DialogInterface.OnMultiChoiceClickListener {

    // Inner Class
    public interface OnMultipleItemsSelectedListener {
        void selectedIndices(List<Integer> indices);

        void selectedStrings(List<String> strings);
    }

    // Members
    String[] _items = null;
    NotificatiyonType[] type = null;
    /**
     * Live checked state, edited by the dialog while it is open and by every setSelection
     * overload.
     */
    boolean[] mSelection = null;
    /**
     * Selection as last committed; cancel and the negative button copy it back over the live
     * array, and the positive button refreshes it from the live array.
     */
    boolean[] mSelectionAtStart = null;
    /**
     * Summary text captured when the dialog opens and written back into the adapter on cancel, so
     * the shown text matches the restored selection.
     */
    String _itemsAtStart = null;


    private OnMultipleItemsSelectedListener listener;
    /**
     * Holds at most one entry, the current summary string; every update clears it before adding,
     * so it never grows.
     */
    ArrayAdapter<String> simple_adapter;

    public OnMultipleItemsSelectedListener getListener() {
        return listener;
    }

    /**
     * Assigns the same field as setListener, so whichever of the two is called last wins.
     */
    public void setCustomConnectionListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    public TMultiSelectionlist(Context context) {
        super(context);

        simple_adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item);

    }

    public TMultiSelectionlist(Context context, AttributeSet attrs) {
        super(context);

        simple_adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item);

    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Called by the dialog for each checkbox tap, it keeps the live array in step and rebuilds the
     * summary. For example, checking index 2 of A,B,C while A is already checked gives "A, C". An
     * index at or past the array length, or a call made before items are set, throws
     * IllegalArgumentException.
     */
    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (mSelection != null && which < mSelection.length) {
            mSelection[which] = isChecked;

            simple_adapter.clear();
            simple_adapter.add(buildSelectedItemString());
        } else {
            throw new IllegalArgumentException(
                    "Argument 'which' is out of bounds.");
        }
    }

    /**
     * Opens the chooser in place of the normal click handling and returns true to mark the click
     * consumed.
     */
    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle("statü Bilgileri");
        // The dialog starts with the live array's check marks and reports each tap to this view
        // through onClick.
        builder.setMultiChoiceItems(_items, mSelection, this);
        // Captured before show so that cancel can put the summary back exactly as it was.
        _itemsAtStart = getSelectedItemsAsString();
        builder.setPositiveButton("Tamam",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Commits first so that a later cancel restores this selection, then
                        // notifies; the listener is called directly, so one must be set before the
                        // user confirms.
                        System.arraycopy(mSelection, 0, mSelectionAtStart, 0, mSelection.length);
                        listener.selectedIndices(getSelectedIndices());
                        listener.selectedStrings(getSelectedStrings());
                    }
                });

        builder.setNegativeButton("İptal",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Restore the selection from before the dialog was opened
                        simple_adapter.clear();
                        simple_adapter.add(_itemsAtStart);
                        System.arraycopy(mSelectionAtStart, 0, mSelection, 0, mSelectionAtStart.length);;
                    }
                });

        // A back press or a dismissing outside tap cancels the dialog and takes the same restore
        // path as the negative button.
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

    /***************************** SETTER METHODS ****************************************/

    public void setItems(String[] items) {
        // Replaces the items and resets both selection arrays so that only the first item is
        // checked, with that item as the summary. The array needs at least one element, because
        // index 0 is read unconditionally.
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
     * Works like the array version but takes a List: the first item starts checked, and the list
     * must not be empty.
     */
    public void setItemss(List<String> items) {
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
     * Labels come from each element's title and the initial checks from its read flag. The
     * snapshot is a copy, so later taps leave it alone until they are committed. An empty list
     * gives empty arrays and an empty summary.
     */
    public void setItems(List<NotificatiyonType> items) {
        _items = new String[items.size()];
        mSelection = new boolean[_items.length];
        NotificatiyonType notificatiyonType;
        for (int i = 0; i < items.size(); i++) {
            notificatiyonType = items.get(i);
            _items[i] = notificatiyonType.getTitle();
            mSelection[i] = notificatiyonType.isRead();
        }
        mSelectionAtStart = new boolean[_items.length];
        System.arraycopy(mSelection, 0, mSelectionAtStart, 0, mSelection.length);
        simple_adapter.clear();
        simple_adapter.add(buildSelectedItemString());

    }

    /**
     * Clears both arrays, then checks every item equal to a given string. A label that appears
     * twice gets both copies checked, and strings matching no item are ignored. Both arrays get
     * the same marks, which makes this the committed state.
     */
    public void setSelection(String[] selection) {
        for (int i = 0; i < mSelection.length; i++) {
            mSelection[i] = false;
            mSelectionAtStart[i] = false;
        }
        for (String cell : selection) {
            for (int j = 0; j < _items.length; j++) {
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
     * List form of the string overload, with the same matching rules.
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
     * Leaves exactly one item checked in both arrays. The clearing runs before the range check, so
     * an out-of-range index throws after every mark has already been removed.
     */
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
     * Checks each listed index in both arrays, in order. If one index is out of range, the
     * exception comes after the earlier ones were marked and the rest are skipped. Repeated
     * indices are harmless.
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

    /***************************** GETTER METHODS ****************************************/

    public List<String> getSelectedStrings() {
        // Walks the items in index order and keeps the labels whose live flag is set; with nothing
        // checked it returns an empty list.
        List<String> selection = new LinkedList<String>();
        for (int i = 0; i < _items.length; ++i) {
            if (mSelection[i]) {
                selection.add(_items[i]);
            }
        }
        return selection;
    }

    public List<Integer> getSelectedIndices() {
        // Same walk as getSelectedStrings but returns positions; for example, with B and C of
        // A,B,C checked it yields [1, 2].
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
     * matches. With A and C of A,B,C checked the result is "A, C", and with none checked it is
     * empty.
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
     * Builds the same text as buildSelectedItemString from the live array, so while the dialog is
     * open it reflects taps that are not yet confirmed.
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
