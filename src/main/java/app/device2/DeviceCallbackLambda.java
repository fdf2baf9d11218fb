/*
 * Zero-argument function that sends a device's id and name to a two-argument callback, with kind
 * choosing the order: 0 passes (id, name), any other value passes (name, id). Each call returns
 * Unit.
 */
package app.device2;

import com.midarix.blibli.mta.device.model.DeviceUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeviceCallbackLambda implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final DeviceUiModel device;

    public DeviceCallbackLambda(Function2 callback, DeviceUiModel device, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.device = device;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction; for example kind 1 with id "a" and name "b" calls
        // callback("b", "a").
        switch (this.kind) {
            case 0:
                {
                    DeviceUiModel device = this.device;
                    String deviceId = device.getDeviceId();
                    String deviceName = device.getDeviceName();
                    this.callback.invoke(deviceId, deviceName);
                    return Unit.INSTANCE;
                }
            // Covers every kind except 0, including negative values.
            default:
                {
                    DeviceUiModel device = this.device;
                    String deviceName = device.getDeviceName();
                    String deviceId = device.getDeviceId();
                    this.callback.invoke(deviceName, deviceId);
                    return Unit.INSTANCE;
                }
        }
    }
}
