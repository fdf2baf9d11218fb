/*
 * Builds a footer as a two-argument function of a composer and an int flag. It reads two string
 * resources and the current errorState, builds or reuses a SubmitReturnAction and a
 * StateUpdateAction, and passes them with the strings to FooterButtons.ActionButtonFooter. The
 * submit action receives the view model, context, onboardingPrompt, orderState, loadingState,
 * detailValue, returnState and successState. The retry action receives only retryState. All work
 * is skipped with R() when the flag's low two bits are 2 and E() returns true.
 */
package app.directreturn.submit;

import android.content.Context;

import app.shared.helpers.FooterButtons;
import app.ui.action.StateUpdateAction;
import app.ui.compose.LookupUtils;
import app.ui.compose6.Resources2;
import directreturn.viewmodel.ReturnDetailViewModelV2;
import ui.theme2.ThemeDefaults;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ProductReturnPanel implements kotlin.jvm.functions.Function2 {

    public final MutableState detailValue;

    public final Context context;

    public final x0.O0_2 errorState;

    public final MutableState loadingState;

    public final ReturnDetailViewModelV2 navigator;

    public final I0.y_2 onboardingPrompt;

    public final MutableState orderState;

    public final MutableState retryState;

    public final MutableState returnState;

    public final MutableState successState;

    public ProductReturnPanel(ReturnDetailViewModelV2 navigator, MutableState orderState, Context context, MutableState detailValue, x0.O0_2 errorState, I0.y_2 onboardingPrompt, MutableState loadingState, MutableState returnState, MutableState successState, MutableState retryState) {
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
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).E()) {
            String title = Resources2.stringResource(composer, 2131954558);
            String secondaryLabel = Resources2.stringResource(composer, 2131952167);
            // errorState must hold a non-null Boolean, because the value is unboxed to boolean on
            // read.
            boolean errorValue = (Boolean) errorState.getValue();
            float padding = ThemeDefaults.spacingXxs;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.X(-1551519699);
            // The four results are combined with | rather than ||, so all four i/g calls always
            // run. A true from any of them forces a new SubmitReturnAction. The other constructor
            // arguments are not part of this check.
            boolean changed = composerImpl.i(navigator) | composerImpl.g(orderState) | composerImpl.i(context) | composerImpl.g(detailValue);

            Object submitAction = composerImpl.N();
            if (changed || submitAction == x0.k_2.a) {
                SubmitReturnAction action = new SubmitReturnAction(navigator, onboardingPrompt, context, orderState, loadingState, detailValue, returnState, successState);
                submitAction = action;
                composerImpl.h0(action);
            }

            kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) submitAction;
            // Unlike the submit action, this one has no change check. A new StateUpdateAction is
            // made only when the value returned here is the x0.k_2.a sentinel.
            Object retryAction = LookupUtils.finishGroupAndGet(-1551489068, composerImpl, false);

            if (retryAction == x0.k_2.a) {
                retryAction = new StateUpdateAction(retryState, 17);
                composerImpl.h0(retryAction);
            }

            kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) retryAction;
            composerImpl.q(false);
            // errorValue goes to the third parameter and padding (ThemeDefaults.spacingXxs) to the
            // tenth. onRetry and secondaryLabel follow the run of zero defaults.
            FooterButtons.ActionButtonFooter(title, onSubmit, errorValue, 0, 0, 0, 0, 0.0F, 0.0F, padding, 0.0F, 0, onRetry, secondaryLabel, null, null, composerImpl, 805306368, 384, 52728);
        } else {
            ((ComposerImpl) composer).R();
        }
        return Unit.INSTANCE;
    }

}
