/*
 * Captures every argument of one DeviceScreens.verificationInput call so that it can be replayed
 * later with a new Composer. invoke forwards the stored values in constructor order, reading label
 * and elevation into locals first, and appends the Composer and one rewritten change mask. The
 * incoming changed argument must be an Integer, but its value is unused.
 */
package app.textfield;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.accessibility.DeviceScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final K0.o $modifier;
    public final boolean $enabled;
    public final FormState $state;
    public final Function1 $onClick;
    public final Function1 $onDismiss;
    public final long $background;
    public final Function1 $content;
    public final int $flags;
    public final String $label;
    public final float $elevation;
    public final int $changedFlags;

    public ScreenContent(K0.o $modifier, boolean $enabled, FormState $state,
                         Function1 $onClick, Function1 $onDismiss, long $background,
                         Function1 $content, int $flags, String $label,
                         float $elevation, int $changedFlags) {
        this.$modifier = $modifier;
        this.$enabled = $enabled;
        this.$state = $state;
        this.$onClick = $onClick;
        this.$onDismiss = $onDismiss;
        this.$background = $background;
        this.$content = $content;
        this.$flags = $flags;
        this.$label = $label;
        this.$elevation = $elevation;
        this.$changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer c = (Composer)$composer;
        ((Integer)$changed).getClass();
        // Bit 0 of $changedFlags is forced on before x0.d_2.X, so 4 becomes 5; $flags is passed
        // through unchanged.
        int flags = this.$changedFlags | 1;
        int i = x0.d_2.X(flags);
        String label = this.$label;
        float elevation = this.$elevation;
        DeviceScreens.verificationInput(this.$modifier, this.$enabled, this.$state, this.$onClick, this.$onDismiss, this.$background, this.$content, this.$flags, label, elevation, c, i);
        return Unit.INSTANCE;
    }
}
