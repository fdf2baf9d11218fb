/*
 * Concrete BaseMessenger that passes its snackbar, filter dialog and bottom sheet states and the
 * Context to the parent unchanged, adding nothing of its own.
 */
package app.result2;

import android.content.Context;

import app.di2.BaseMessenger;

import app.returns.feedback.BottomSheetState;
import app.returns.feedback.FilterDialogState;
import app.returns.feedback.SnackbarState;

public final class BaseConfig extends BaseMessenger {
    public BaseConfig(SnackbarState snackbarState, FilterDialogState filterDialogState, BottomSheetState bottomSheetState, Context context) {
        super(snackbarState, filterDialogState, bottomSheetState, context);
    }
}
