/*
 * Runs one of two callbacks for a BannerController as a Kotlin no-argument function, with the
 * callback chosen by the kind given at construction. Kind 0 reports a screen-capture change for
 * the owner's context, but only once the banner has been shown. Any other kind reloads the owner's
 * dialog if there is one and then clears the owner's isActive flag. Each path returns
 * Unit.INSTANCE because Function0 must return a value.
 */
package app.banner2;

import android.content.Context;

import app.background.ScreenshotHelper;
import app.blue3.listeners.Reloadable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchTask implements Function0 {

    public final int kind;
    public final BannerController owner;

    public DispatchTask(BannerController bannerController, int i) {
        this.kind = i;
        this.owner = bannerController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.owner.contextRef.get();
                // Nothing is reported if contextRef yields null or wasShown is still false.
                if (context != null && this.owner.wasShown) {
                    ScreenshotHelper.notifyCaptureChange(context, true);
                }
                return Unit.INSTANCE;
            case 1:
                Reloadable reloadable = this.owner.dialog;
                if (reloadable != null) {
                    reloadable.reload();
                }
                this.owner.isActive = false;
                return Unit.INSTANCE;
            default:
                Reloadable reloadable2 = this.owner.dialog;
                if (reloadable2 != null) {
                    reloadable2.reload();
                }
                this.owner.isActive = false;
                return Unit.INSTANCE;
        }
    }
}
