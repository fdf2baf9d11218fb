/*
 * Click handler for the delete-account screen that fills the view model's dialog state with one
 * button and then shows it. kind picks the variant. 0 wires the button to a BaseFragment built on
 * the dialog and activity. Any other value wires it to DeleteAccountLogoutAction kind 0, which
 * calls activity.logout(), and shows the dialog with different resource ids and a last argument of
 * 2 instead of 1.
 */
package deleteaccount;

import app.result2.BaseConfig;
import app.ui.compose.BliButtonInput;
import app.returns.feedback.FilterDialogState;
import app.ui.util.ListFactory;
import app.di2.BaseMessenger;

import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity;

import java.util.List;

import xt.A_2;

public final class DeleteAccountDialogAction implements Kt.a_2 {

    /**
     * 0 selects the BaseFragment variant, and every other value falls to the default branch.
     */
    public final int kind;

    public final BaseConfig viewModel;

    public final DeleteAccountActivity activity;

    public DeleteAccountDialogAction(BaseConfig viewModel, DeleteAccountActivity deleteAccountActivity, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke() {
        A_2 unit = A_2.a;
        DeleteAccountActivity deleteAccountActivity = this.activity;
        // The BaseConfig is read as a BaseMessenger, and dialogState is taken from that type.
        BaseMessenger baseDialogViewModel = this.viewModel;
        switch (kind) {
            case 0:
                int defaultFlag = DeleteAccountActivity.defaultFlag;
                String str = deleteAccountActivity.getString(2131953325);
                // Both branches use the same string resource and the same remaining arguments for
                // the button, so only its action and the dialog's resource ids differ.
                BliButtonInput bliButtonInput = new BliButtonInput(
                        str,
                        false, 0, 0, 0, null,
                        false, 118);
                FilterDialogState dialog = baseDialogViewModel.dialogState;
                BaseFragment logoutAction = new BaseFragment(dialog, deleteAccountActivity);
                dialog.setItems(ListFactory.listOf(new xt.k_2(bliButtonInput, logoutAction)));
                FilterDialogState.showResourceDialog(
                        dialog,
                        2131955270, 2131952554, 1);
                return unit;
            default:
                int defaultFlag2 = DeleteAccountActivity.defaultFlag;
                String str2 = deleteAccountActivity.getString(2131953325);
                BliButtonInput bliButtonInput2 = new BliButtonInput(
                        str2,
                        false, 0, 0, 0, null,
                        false, 118);
                // Kind 0 of DeleteAccountLogoutAction calls activity.logout(), so tapping this
                // button logs the user out.
                DeleteAccountLogoutAction logoutAndFinish = new DeleteAccountLogoutAction(deleteAccountActivity, 0);
                List listWithLogout = ListFactory.listOf(new xt.k_2(bliButtonInput2, logoutAndFinish));
                FilterDialogState dialogItems = baseDialogViewModel.dialogState;
                dialogItems.setItems(listWithLogout);
                FilterDialogState.showResourceDialog(
                        dialogItems,
                        2131955271, 2131952555, 2);
                return unit;
        }
    }
}
