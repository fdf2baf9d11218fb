package app.cylaria.compose;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState;

import com.airbnb.lottie.LottieComposition;

import app.accessibility.DeviceContent;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition entry that calls ChatSendButton again with the captured arguments and the composer
 * it is given.
 */
public final class CylaRiaInputInvoker implements Function2 {
    public final Modifier modifier;
    public final CylaRiaInputState inputState;
    public final LottieComposition scrollState;
    public final float elevation;
    public final Function0 onSend;
    public final boolean enabled;
    public final int changedFlags;

    public CylaRiaInputInvoker(Modifier modifier, CylaRiaInputState inputState, LottieComposition scrollState, float elevation, Function0 onSend, boolean enabled, int changedFlags) {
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
        Composer composer = (Composer) composerValue;
        ((Integer) flags).intValue();
        // Setting the low bit before X marks this call as a forced recomposition.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DeviceContent.ChatSendButton(this.modifier, this.inputState, this.scrollState, this.elevation, this.onSend, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
