/*
 * Assigns the views of a data-binding layout to index slots and tracks whether a rebind is
 * pending. A static table maps 25 view IDs to slots 1 to 25. The public constructor has
 * ViewDataBinding.mapBindings fill a 26-slot array from the root view; the private constructor
 * casts the slots to their view types, tags the root and marks the binding dirty. The three
 * overrides share dirtyFlags under the object's lock: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without binding any values, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class FragmentProductInformationBinding extends TextBaseBinding {

    /**
     * Shared by every instance. Keys are view resource IDs and values are indexes into the array
     * returned by mapBindings; slot 0 is read as the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets every bit, so the binding counts as pending until executeBindings clears it; the
     * constructor's call to invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(2131363807, 1);
        viewIdMap.put(2131364078, 2);
        viewIdMap.put(2131363810, 3);
        viewIdMap.put(2131363809, 4);
        viewIdMap.put(2131363808, 5);
        viewIdMap.put(2131364079, 6);
        viewIdMap.put(2131362542, 7);
        viewIdMap.put(2131362541, 8);
        viewIdMap.put(2131362540, 9);
        viewIdMap.put(2131364080, 10);
        viewIdMap.put(2131365222, 11);
        viewIdMap.put(2131365221, 12);
        viewIdMap.put(2131365220, 13);
        viewIdMap.put(2131364081, 14);
        viewIdMap.put(2131365218, 15);
        viewIdMap.put(2131365217, 16);
        viewIdMap.put(2131365216, 17);
        viewIdMap.put(2131364082, 18);
        viewIdMap.put(2131362149, 19);
        viewIdMap.put(2131362148, 20);
        viewIdMap.put(2131362147, 21);
        viewIdMap.put(2131364083, 22);
        viewIdMap.put(2131363339, 23);
        viewIdMap.put(2131363338, 24);
        viewIdMap.put(2131363337, 25);
    }

    public FragmentProductInformationBinding(@NonNull View rootView) {
        // 26 slots: the 25 mapped IDs fill slots 1 to 25, and slot 0 holds the root, which the
        // private constructor reads as a LinearLayout.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 26, null, viewIdMap));
    }

    private FragmentProductInformationBinding(View rootView, Object[] bindings) {
        super(0, rootView, null);

        // Typed views collected by the binding map; only the casts are checked
        TextView textView21 = (TextView) bindings[21];
        EditText editText20 = (EditText) bindings[20];
        TextView textView19 = (TextView) bindings[19];
        TextView textView9 = (TextView) bindings[9];
        EditText editText8 = (EditText) bindings[8];
        TextView textView7 = (TextView) bindings[7];
        TextView textView25 = (TextView) bindings[25];
        EditText editText24 = (EditText) bindings[24];
        TextView textView23 = (TextView) bindings[23];
        TextView textView1 = (TextView) bindings[1];
        TextView textView5 = (TextView) bindings[5];
        EditText editText4 = (EditText) bindings[4];
        TextView textView3 = (TextView) bindings[3];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
        ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
        ConstraintLayout layout14 = (ConstraintLayout) bindings[14];
        ConstraintLayout layout18 = (ConstraintLayout) bindings[18];
        ConstraintLayout layout22 = (ConstraintLayout) bindings[22];
        TextView textView17 = (TextView) bindings[17];
        EditText editText16 = (EditText) bindings[16];
        TextView textView15 = (TextView) bindings[15];
        TextView textView13 = (TextView) bindings[13];
        EditText editText12 = (EditText) bindings[12];
        TextView textView11 = (TextView) bindings[11];

        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the line above has cleared the root's tag.
        setRootTag(rootView);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No expressions are evaluated, so running the bindings only resets the flag; the lock
        // guards that write against concurrent invalidateAll calls.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the rebind request is made without holding this
        // object's lock.
        requestRebind();
    }
}
