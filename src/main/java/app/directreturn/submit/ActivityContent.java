package app.directreturn.submit;

import app.navigation.ChangePasswordNavigator;
import app.product.ui.ScreenActionRef;
import app.ui.callback.FunctionReferenceAdapter;
import com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2;
import directreturn.viewmodel.ReturnDetailViewModelV2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Content for the return detail activity; type 0 builds the screen and any other type wraps type 0
 * in a composable lambda.
 */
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
                // Skips everything when no input changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj).getSkipping()) {
                    ((Composer) obj).skipToGroupEnd();
                } else {
                    int defaultValue = ReturnDetailActivityV2.DEFAULT_VALUE;
                    ReturnDetailViewModelV2 viewModel = returnDetailActivityV2.getViewModel();

                    Composer composer = (Composer) obj;
                    composer.startReplaceGroup(-1922379294);

                    // Every callback below is remembered in its own group keyed on the activity,
                    // so a new activity instance rebuilds them and stale references are not kept.
                    boolean trackerChanged = composer.changedInstance(this.activity);
                    Object stopTracker = composer.rememberedValue();

                    if (trackerChanged || stopTracker == Composer.Companion.getEmpty()) {
                        // This wraps a reference to the activity's stopPerformanceTracker; the
                        // name and signature strings must match that method.
                        stopTracker = new FunctionReferenceAdapter(1, this.activity, ReturnDetailActivityV2.class, "stopPerformanceTracker", "stopPerformanceTracker(Lcom/midarix/blibli/mta/lib/performance/constant/PerformanceTrackerType;)V", 0, 3);
                        composer.updateRememberedValue(stopTracker);
                    }

                    kotlin.jvm.functions.Function1 onStopTracker = (kotlin.jvm.functions.Function1) ((Rt.KFunction) stopTracker);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1922377785);
                    boolean launchChanged = composer.changedInstance(returnDetailActivityV2);
                    Object launchAction = composer.rememberedValue();

                    if (launchChanged || launchAction == Composer.Companion.getEmpty()) {
                        launchAction = new ActivityAction(returnDetailActivityV2, 0);
                        composer.updateRememberedValue(launchAction);
                    }

                    kotlin.jvm.functions.Function0 onLaunch = (kotlin.jvm.functions.Function0) launchAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1922376005);
                    boolean finishChanged = composer.changedInstance(returnDetailActivityV2);
                    Object finishAction = composer.rememberedValue();

                    if (finishChanged || finishAction == Composer.Companion.getEmpty()) {
                        finishAction = new ActivityAction(returnDetailActivityV2, 1);
                        composer.updateRememberedValue(finishAction);
                    }

                    kotlin.jvm.functions.Function0 onFinish = (kotlin.jvm.functions.Function0) finishAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1922374567);

                    boolean backChanged = composer.changedInstance(this.activity);
                    Object backAction = composer.rememberedValue();

                    if (backChanged || backAction == Composer.Companion.getEmpty()) {
                        // This wraps a reference to onBackPressed, so the screen's back action
                        // takes the activity's normal back path.
                        backAction = new ScreenActionRef(0, this.activity, ReturnDetailActivityV2.class, "onBackPressed", "onBackPressed()V", 0, 28);
                        composer.updateRememberedValue(backAction);
                    }

                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) ((Rt.KFunction) backAction);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1922372828);

                    boolean productChanged = composer.changedInstance(this.activity);
                    Object openProduct = composer.rememberedValue();

                    if (productChanged || openProduct == Composer.Companion.getEmpty()) {
                        openProduct = new FunctionReferenceAdapter(1, this.activity, ReturnDetailActivityV2.class, "goToProductDetailWebView", "goToProductDetailWebView(Ljava/lang/String;)V", 0, 4);
                        composer.updateRememberedValue(openProduct);
                    }

                    kotlin.jvm.functions.Function1 onOpenProduct = (kotlin.jvm.functions.Function1) ((Rt.KFunction) openProduct);
                    composer.endReplaceGroup();
                    // Argument order for ReturnDetailScreen is tracker, launch, finish, back, open
                    // product; swapping launch and finish would exchange their actions.
                    ChangePasswordNavigator.ReturnDetailScreen(viewModel, onStopTracker, onLaunch, onFinish, onBack, onOpenProduct, null, composer, 0);
                }
                return result;
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) obj).getSkipping()) {
                    // Wraps the type 0 content in a lambda with a fixed key before handing it to
                    // the outer composable.
                    androidx.camera.core.c_2.p(F0.f_2.d(-1082402292, new ActivityContent(returnDetailActivityV2, 0), (Composer) obj), (Composer) obj, 6);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                break;
        }
        return result;
    }

}
