/*
 * Click listener for two share bottom sheet options. Id 0 runs the fragment's onSelectAction and
 * any other id runs onUnselectAction; either way the sheet is then dismissed.
 */
package app.share.dialog;

import android.view.View;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int id;
    public final ShareBottomSheetDialogFragment dialog;

    public DialogOptionClickListener(ShareBottomSheetDialogFragment shareBottomSheetDialogFragment, int id) {
        this.id = id;
        this.dialog = shareBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ShareBottomSheetDialogFragment shareBottomSheetDialogFragment = this.dialog;
        switch (this.id) {
            case 0:
                // The action runs before dismiss, so it still sees the open dialog, and an
                // exception from it skips the dismiss.
                shareBottomSheetDialogFragment.onSelectAction.invoke();
                shareBottomSheetDialogFragment.dismiss();
                return;
            default:
                shareBottomSheetDialogFragment.onUnselectAction.invoke();
                shareBottomSheetDialogFragment.dismiss();
                return;
        }
    }
}
