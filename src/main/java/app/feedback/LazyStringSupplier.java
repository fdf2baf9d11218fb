/*
 * Supplies a string on demand: kind 0 resolves it through AppUtils.resolveFeedbackKeyEvent, and
 * any other kind returns the stored string unchanged.
 */
package app.feedback;

import app.device.AppUtils;

public final class LazyStringSupplier implements Kt.a_2 {

    public final int kind;

    public final String value;

    public LazyStringSupplier(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppUtils.resolveFeedbackKeyEvent(this.value);
            default:
                return this.value;
        }
    }
}
