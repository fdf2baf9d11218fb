/*
 * Messenger that holds a Compose snapshot list of (value, flag) pairs and can report whether any
 * pair is still unchecked.
 */
package app.ui.selection;

import android.content.Context;

import app.di2.BaseMessenger;
import app.returns.feedback.BottomSheetState;
import app.returns.feedback.FilterDialogState;
import app.returns.feedback.SnackbarState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Pair;

import java.util.Iterator;

public final class CheckableGroup extends BaseMessenger {
    public SnapshotStateList items;

    // True when at least one entry's flag is false.
    public boolean hasAnyUnchecked() {
        SnapshotStateList data = this.items;
        // An empty list has nothing unchecked, so the result is false. Otherwise the scan stops at
        // the first false flag: for [(a,true),(b,false)] it returns true at b, and a list whose
        // flags are all true falls through to false.
        if (data != null && data.isEmpty()) {
            return false;
        }
        Iterator group = data.iterator();
        while (group.hasNext()) {
            Pair entry = (Pair) group.next();
            if (!((Boolean) entry.getSecond()).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    public CheckableGroup(SnackbarState snackbarState, FilterDialogState filterDialogState, BottomSheetState sheetState, Context context) {
        super(snackbarState, filterDialogState, sheetState, context);
    }
}
