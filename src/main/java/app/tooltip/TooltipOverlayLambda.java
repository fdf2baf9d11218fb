/*
 * Compose lambda that forwards stored tooltip arguments to one of two draw functions chosen by
 * variant: variant 0 treats both configs as TooltipConfig and calls TooltipOverlay.draw, while any
 * other value treats them as Tooltip and calls TooltipOverlayRenderer.draw. The modifier, both
 * offsets and the content lambda pass through unchanged in both branches.
 */
package app.tooltip;

import K0.o;

import kotlin.jvm.functions.Function2;

import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipConfig;

import ui.tooltip.Tooltip;

import tooltipui.TooltipOverlayRenderer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TooltipOverlayLambda implements Function2 {
    // Selects which tooltip renderer this lambda calls.
    public final int variant;
    public final F0.e_2 content;
    /**
     * Holds the constructor's seventh argument; the eighth and last argument is the variant, not
     * this.
     */
    public final int flags;
    public final Object firstConfig;
    public final o modifier;
    public final float offsetX;
    public final float offsetY;
    public final Object secondConfig;

    public TooltipOverlayLambda(Object firstConfig, Object secondConfig, o modifier, float offsetX, float offsetY, F0.e_2 content, int i, int i2) {
        this.variant = i2;
        this.firstConfig = firstConfig;
        this.secondConfig = secondConfig;
        this.modifier = modifier;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.content = content;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Bit 0 is forced on before flags goes through x0.d_2.X, so with flags 4 the
                    // value handed over is 5; the result becomes the draw call's final argument.
                    int changed = x0.d_2.X(this.flags | 1);
                    F0.e_2 content = this.content;
                    TooltipOverlay.draw((TooltipConfig) this.firstConfig, (TooltipConfig) this.secondConfig, this.modifier, this.offsetX, this.offsetY, content, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    int changed2 = x0.d_2.X(this.flags | 1);
                    F0.e_2 content2 = this.content;
                    TooltipOverlayRenderer.draw((Tooltip) this.firstConfig, (Tooltip) this.secondConfig, this.modifier, this.offsetX, this.offsetY, content2, composer2, changed2);
                    return Unit.INSTANCE;
                }
        }
    }
}
