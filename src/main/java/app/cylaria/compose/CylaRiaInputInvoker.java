/*
 * Keeps the arguments of one DeviceContent.ChatSendButton call and repeats that call each time
 * invoke runs with a composer value. The boxed Integer flags is only unboxed. The call receives
 * the stored changedFlags with its low bit set, passed through x0.d_2.X, and invoke returns A_2.a.
 */
package app.cylaria.compose;

import K0.o;

import Kt.a_2;
import Kt.p_2;

import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState;

import n5.i_2;

import app.accessibility.DeviceContent;

import xt.A_2;

public final class CylaRiaInputInvoker implements p_2 {
    public final o modifier;
    public final CylaRiaInputState inputState;
    public final i_2 scrollState;
    public final float elevation;
    public final a_2 onSend;
    public final boolean enabled;
    /**
     * Sent with bit 0 forced on; for example, 0 is passed as x0.d_2.X(1) and 2 as x0.d_2.X(3).
     */
    public final int changedFlags;

    public CylaRiaInputInvoker(o modifier, CylaRiaInputState inputState, i_2 scrollState, float elevation, a_2 onSend, boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.inputState = inputState;
        this.scrollState = scrollState;
        this.elevation = elevation;
        this.onSend = onSend;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object flags) {
        x0.l_2 composer = (x0.l_2) composerValue;
        ((Integer) flags).intValue();
        int changed = x0.d_2.X(this.changedFlags | 1);
        DeviceContent.ChatSendButton(this.modifier, this.inputState, this.scrollState, this.elevation, this.onSend, this.enabled, composer, changed);
        return A_2.a;
    }
}
