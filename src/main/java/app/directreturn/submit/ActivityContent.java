/*
 * Supplies the return-detail screen content as a two-argument function of a composer and an int
 * flag. Type 1 wraps a new type-0 instance through F0.f_2.d and hands it to
 * androidx.camera.core.c_2.p. Type 0 gathers the activity's view model and five callbacks and
 * passes them to ChangePasswordNavigator.ReturnDetailScreen. Each callback is kept from
 * composer.N() and rebuilt only when composer.i(activity) returns true or N() yields the x0.k_2.a
 * sentinel. Both paths skip all work and call R() when the flag's low two bits are 2 and E()
 * returns true.
 */
package app.directreturn.submit;

import app.navigation.ChangePasswordNavigator;
import app.product.ui.ScreenActionRef;
import app.ui.callback.FunctionReferenceAdapter;
import com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2;
import directreturn.viewmodel.ReturnDetailViewModelV2;
import androidx.compose.runtime.Composer;
import x0.ComposerImpl;
import kotlin.Unit;

public final class ActivityContent implements kotlin.jvm.functions.Function2 {

    public final ReturnDetailActivityV2 activity;

    public final int type;

    public ActivityContent(ReturnDetailActivityV2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit result = Unit.INSTANCE;

        ReturnDetailActivityV2 returnDetailActivityV2 = this.activity;

        switch (this.type) {
            case 0:
                // Example: a flag of 6 gives 6 & 3 = 2, so the body is skipped if E() is true. A
                // flag of 7 gives 3, so the screen is built.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) obj).E()) {
                    ((ComposerImpl) obj).R();
                } else {
                    int defaultValue = ReturnDetailActivityV2.DEFAULT_VALUE;
                    ReturnDetailViewModelV2 viewModel = returnDetailActivityV2.getViewModel();

                    ComposerImpl composer = (ComposerImpl) obj;
                    // The five callbacks below share one pattern between X(key) and q(false): read
                    // N(), build a new object when i() is true or N() gave the sentinel, then pass
                    // the new object to h0.
                    composer.X(-1922379294);

                    boolean trackerChanged = composer.i(this.activity);
                    Object stopTracker = composer.N();

                    if (trackerChanged || stopTracker == x0.k_2.a) {
                        // Wraps stopPerformanceTracker as a one-argument function that takes a
                        // PerformanceTrackerType, as its signature string states.
                        stopTracker = new FunctionReferenceAdapter(1, this.activity, ReturnDetailActivityV2.class, "stopPerformanceTracker", "stopPerformanceTracker(Lcom/midarix/blibli/mta/lib/performance/constant/PerformanceTrackerType;)V", 0, 3);
                        composer.h0(stopTracker);
                    }

                    kotlin.jvm.functions.Function1 onStopTracker = (kotlin.jvm.functions.Function1) ((Rt.KFunction) stopTracker);
                    composer.q(false);
                    composer.X(-1922377785);
                    boolean launchChanged = composer.i(returnDetailActivityV2);
                    Object launchAction = composer.N();

                    if (launchChanged || launchAction == x0.k_2.a) {
                        // With type 0, ActivityAction calls ActivityLauncher.launch on this
                        // activity.
                        launchAction = new ActivityAction(returnDetailActivityV2, 0);
                        composer.h0(launchAction);
                    }

                    kotlin.jvm.functions.Function0 onLaunch = (kotlin.jvm.functions.Function0) launchAction;
                    composer.q(false);
                    composer.X(-1922376005);
                    boolean finishChanged = composer.i(returnDetailActivityV2);
                    Object finishAction = composer.N();

                    if (finishChanged || finishAction == x0.k_2.a) {
                        // With type 1, ActivityAction finishes this activity.
                        finishAction = new ActivityAction(returnDetailActivityV2, 1);
                        composer.h0(finishAction);
                    }

                    kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) finishAction;
                    composer.q(false);
                    composer.X(-1922374567);

                    boolean backChanged = composer.i(this.activity);
                    Object backAction = composer.N();

                    if (backChanged || backAction == x0.k_2.a) {
                        // Wraps onBackPressed as a no-argument function that is passed to the
                        // screen as its back handler.
                        backAction = new ScreenActionRef(0, this.activity, ReturnDetailActivityV2.class, "onBackPressed", "onBackPressed()V", 0, 28);
                        composer.h0(backAction);
                    }

                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) ((Rt.KFunction) backAction);
                    composer.q(false);
                    composer.X(-1922372828);

                    boolean productChanged = composer.i(this.activity);
                    Object openProduct = composer.N();

                    if (productChanged || openProduct == x0.k_2.a) {
                        // Wraps goToProductDetailWebView as a one-argument function that forwards
                        // a String.
                        openProduct = new FunctionReferenceAdapter(1, this.activity, ReturnDetailActivityV2.class, "goToProductDetailWebView", "goToProductDetailWebView(Ljava/lang/String;)V", 0, 4);
                        composer.h0(openProduct);
                    }

                    kotlin.jvm.functions.Function1 onOpenProduct = (kotlin.jvm.functions.Function1) ((Rt.KFunction) openProduct);
                    composer.q(false);
                    // The argument order is fixed: view model, tracker stop, launch, finish, back,
                    // then product detail. The trailing null and 0 fill the remaining parameters.
                    ChangePasswordNavigator.ReturnDetailScreen(viewModel, onStopTracker, onLaunch, onFinish, onBack, onOpenProduct, null, composer, 0);
                }
                return result;
            default:
                // This condition is the negation of the type-0 check, so the same flag values
                // decide between building and calling R().
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) obj).E()) {
                    // Wraps a type-0 ActivityContent under key -1082402292 with F0.f_2.d, then
                    // passes it with the composer and 6 to c_2.p. The type-0 instance then builds
                    // the actual screen.
                    androidx.camera.core.c_2.p(F0.f_2.d(-1082402292, new ActivityContent(returnDetailActivityV2, 0), (Composer) obj), (Composer) obj, 6);
                } else {
                    ((ComposerImpl) obj).R();
                }
                break;
        }
        return result;
    }

}
