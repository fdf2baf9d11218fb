/*
 * Zero-argument callback that forwards a fixed event to BiometricPermissionViewModel.onEvent:
 * index 0 sends ConfirmEvent and every other index sends CancelEvent, then it returns Unit.
 */
package biometric.permission;

import app.auth.CancelEvent;
import app.auth.ConfirmEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionCallback implements Function0 {
    public final int index;
    public final BiometricPermissionViewModel host;

    public SelectionCallback(BiometricPermissionViewModel biometricPermissionViewModel, int index) {
        this.index = index;
        this.host = biometricPermissionViewModel;
    }

    @Override
    public final Object invoke() {
        int which = this.index;
        switch (which) {
            case 0: {
                ConfirmEvent event = ConfirmEvent.INSTANCE;
                this.host.onEvent(event);
                return Unit.INSTANCE;
            }
        }
        // Reached for any index other than 0, including negative ones.
        CancelEvent event = CancelEvent.INSTANCE;
        this.host.onEvent(event);
        return Unit.INSTANCE;
    }
}
