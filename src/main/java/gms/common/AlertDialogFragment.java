/*
 * A DialogFragment that shows the AlertDialog handed to newInstance and forwards cancel events to
 * an optional listener. newInstance clears the dialog's own cancel and dismiss listeners, so
 * cancellation is reported only through the fragment's onCancel. When no dialog was supplied,
 * onCreateDialog returns a lazily created empty AlertDialog and turns off showing it.
 */
package gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog defaultDialog;

    public AlertDialogFragment() {}

    public static AlertDialogFragment newInstance(AlertDialog dialog, DialogInterface.OnCancelListener listener) {
        AlertDialogFragment errorDialogFragment = new AlertDialogFragment(0);
        // A null dialog makes checkNotNull throw with this message before any listener is touched.
        Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        errorDialogFragment.dialog = dialog;
        if (listener != null) {
            errorDialogFragment.cancelListener = listener;
        }
        return errorDialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        if (this.dialog != null) {
            AlertDialog alertDialog = this.dialog;
            return alertDialog;
        }
        // Without a dialog to show, fall back to an empty one that is never displayed
        setShowsDialog(false);
        // The empty dialog is built once and reused on later calls. Building it needs the fragment
        // to be attached to an activity.
        if (this.defaultDialog == null) {
            Activity context = getActivity();
            Preconditions.checkNotNull(context);
            this.defaultDialog = new AlertDialog.Builder(context).create();
        }
        return this.defaultDialog;
    }

    public AlertDialogFragment(int ignored) {}
}
