/*
 * Compose restart function that redraws DeviceScreens.DeviceItem with the captured device, its
 * action and cancel callbacks, and the stored change flags. Both kind branches make the same call,
 * so kind does not affect what is drawn.
 */
package app.device2;

import com.midarix.blibli.mta.device.model.DeviceUiModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.accessibility.DeviceScreens;

public final class DeviceComposable implements Function2 {
    public final int kind;
    public final DeviceUiModel device;
    public final Function1 onDeviceAction;
    public final Function0 onCancel;
    /**
     * Change flags from the original call, reused on every restart.
     */
    public final int changed;

    public DeviceComposable(DeviceUiModel deviceUiModel, Function1 function1, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.device = deviceUiModel;
        this.onDeviceAction = function1;
        this.onCancel = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Sets the lowest bit of the stored flags before updateChangedFlags, e.g.
                    // changed 4 becomes 5.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    DeviceScreens.DeviceItem(this.device, this.onDeviceAction, this.onCancel, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same call as the branch above, with the same flag handling.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    DeviceScreens.DeviceItem(this.device, this.onDeviceAction, this.onCancel, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
