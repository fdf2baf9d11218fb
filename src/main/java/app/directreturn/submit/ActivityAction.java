/*
 * Wraps one of two actions on a ReturnDetailActivityV2 as a no-argument function. Type 0 passes
 * the activity to ActivityLauncher.launch, and any other type finishes it. Either way it returns
 * Unit.INSTANCE.
 */
package app.directreturn.submit;

import android.app.Activity;

import app.launcher.ActivityLauncher;
import app.router.LevelRouter;
import com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2;
import kotlin.Unit;

public final class ActivityAction implements kotlin.jvm.functions.Function0 {

    public final ReturnDetailActivityV2 activity;

    public final int type;

    public ActivityAction(ReturnDetailActivityV2 activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        switch (this.type) {
            case 0:
                LevelRouter router = LevelRouter.INSTANCE;
                ActivityLauncher.launch(activity);
                break;
            // Every type except 0 lands here, so 1 and any other value both close the activity.
            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }

}
