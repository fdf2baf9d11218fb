/*
 * Collects DeleteAccountAction values from a Kotlin flow on behalf of a SettingActivity, logging
 * each one and reporting it through Analytics.trackDeleteAccount. ProceedDelete is tracked with an
 * empty date and false. AlreadyRequested is tracked with its request date and true. Any other
 * subtype throws NoWhenBranchMatchedException.
 */
package app.injection;

import tracking.Analytics;

import app.router.LevelRouter;

import coroutines.Continuation2;

import kotlinx.coroutines.flow.FlowCollector;

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity;
import com.midarix.blibli.mta.setting.model.DeleteAccountAction;
import com.midarix.blibli.mta.setting.view.impl.SettingActivity;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class DeleteAccountActionHandler implements FlowCollector {
    public final SettingActivity activity;

    public DeleteAccountActionHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        // The cast assumes the flow emits only DeleteAccountAction; any other value throws
        // ClassCastException before logging.
        DeleteAccountAction deleteAccountAction = (DeleteAccountAction) obj;
        int i = SettingActivity.defaultFlag;
        BaseMtaActivity settingActivity = this.activity;
        settingActivity.logger.debug("Eligible = ".concat(String.valueOf(deleteAccountAction)));
        if (deleteAccountAction instanceof DeleteAccountAction.ProceedDelete) {
            LevelRouter levelRouter = LevelRouter.INSTANCE;
            Analytics.trackDeleteAccount(settingActivity, "", false);
        } else {
            if (!(deleteAccountAction instanceof DeleteAccountAction.AlreadyRequested)) {
                throw new NoWhenBranchMatchedException();
            }
            LevelRouter levelRouter2 = LevelRouter.INSTANCE;
            Analytics.trackDeleteAccount(settingActivity, ((DeleteAccountAction.AlreadyRequested) deleteAccountAction).getDateRequest(), true);
        }
        // Returning Unit instead of suspending lets the flow continue with the next value
        // immediately.
        return Unit.INSTANCE;
    }
}
