package app.sheet2;

import android.view.View;

/**
 * Callbacks for events of a bottom sheet.
 */
public abstract class SheetCallback {

    public abstract void onSheetStateChanged(View sheet, int newState);

    public abstract void onSheetDetached(View sheet);

    /**
     * No-op by default; override it only when attachment matters.
     */
    public void onSheetAttached(View sheet) {
    }
}
