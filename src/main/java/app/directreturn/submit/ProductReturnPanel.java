package app.directreturn.submit;

import android.content.Context;

import app.shared.helpers.FooterButtons;
import app.ui.action.StateUpdateAction;
import app.ui.compose.LookupUtils;
import app.ui.compose6.Resources2;
import directreturn.viewmodel.ReturnDetailViewModelV2;
import ui.theme2.ThemeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.State;

/**
 * Footer for the product return panel: a submit button, enabled by the error state value, and a
 * secondary retry button.
 */
public final class ProductReturnPanel implements kotlin.jvm.functions.Function2 {

    public final MutableState detailValue;

    public final Context context;

    public final State errorState;

    public final MutableState loadingState;

    public final ReturnDetailViewModelV2 navigator;

    public final I0.y_2 onboardingPrompt;

    public final MutableState orderState;

    public final MutableState retryState;

    public final MutableState returnState;

    public final MutableState successState;

    public ProductReturnPanel(ReturnDetailViewModelV2 navigator, MutableState orderState, Context context, MutableState detailValue, State errorState, I0.y_2 onboardingPrompt, MutableState loadingState, MutableState returnState, MutableState successState, MutableState retryState) {
        this.navigator = navigator;
        this.orderState = orderState;
        this.context = context;
        this.detailValue = detailValue;
        this.errorState = errorState;
        this.onboardingPrompt = onboardingPrompt;
        this.loadingState = loadingState;
        this.returnState = returnState;
        this.successState = successState;
        this.retryState = retryState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            String title = Resources2.stringResource(composer, 2131954558);
            String secondaryLabel = Resources2.stringResource(composer, 2131952167);
            boolean errorValue = (Boolean) errorState.getValue();
            float padding = ThemeDefaults.spacingXxs;
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceGroup(-1551519699);
            // Non-short-circuit OR checks every input, so each one's change is recorded even after
            // an earlier one has changed.
            boolean changed = composerImpl.changedInstance(navigator) | composerImpl.changed(orderState) | composerImpl.changedInstance(context) | composerImpl.changed(detailValue);

            Object submitAction = composerImpl.rememberedValue();
            // The remembered submit action is rebuilt only when one of these four inputs changes
            // or nothing is stored yet; changes to the other states alone keep the old action.
            if (changed || submitAction == Composer.Companion.getEmpty()) {
                SubmitReturnAction action = new SubmitReturnAction(navigator, onboardingPrompt, context, orderState, loadingState, detailValue, returnState, successState);
                submitAction = action;
                composerImpl.updateRememberedValue(action);
            }

            kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) submitAction;
            // Closes the submit group, then opens the retry group and reads its remembered slot.
            Object retryAction = LookupUtils.finishGroupAndGet(-1551489068, composerImpl, false);

            // The retry action depends only on retryState, so it is created once and kept for the
            // life of this group.
            if (retryAction == Composer.Companion.getEmpty()) {
                retryAction = new StateUpdateAction(retryState, 17);
                composerImpl.updateRememberedValue(retryAction);
            }

            kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) retryAction;
            composerImpl.endReplaceGroup();
            // The trailing ints are packed changed and default masks for ActionButtonFooter; they
            // must match its parameter list if that list changes.
            FooterButtons.ActionButtonFooter(title, onSubmit, errorValue, 0, 0, 0, 0, 0.0F, 0.0F, padding, 0.0F, 0, onRetry, secondaryLabel, null, null, composerImpl, 805306368, 384, 52728);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
