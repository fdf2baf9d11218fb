/*
 * A no-argument function whose result depends on kind. A kind of 0 builds a CaptureContentObserver
 * for the controller with a main-thread Handler. Any other value records a "Report issue" /
 * "Screenshot" button click and returns Unit.
 */
package app.report;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportIssueAction implements Function0 {
    public final ScreenCaptureController reporter;
    public final int kind;

    public ReportIssueAction(ScreenCaptureController controller, int mode) {

        this.reporter = controller;
        this.kind = mode;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A Handler on the main looper runs whatever is posted through it on the main
                // thread.
                Handler handler = new Handler(Looper.getMainLooper());
                return new CaptureContentObserver(reporter, handler);
            case 1:
                ScreenCaptureController controller = reporter;
                controller.trackButtonClick("Report issue", "Screenshot", null);
                return Unit.INSTANCE;
            default:
                ScreenCaptureController controller2 = reporter;
                controller2.trackButtonClick("Report issue", "Screenshot", null);
                return Unit.INSTANCE;
        }
    }
}
