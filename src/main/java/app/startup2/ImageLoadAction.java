/*
 * Captures every argument of one ImageLoader.RemoteImage call and replays that call each time it
 * is invoked with a composer. The composer arrives as the first argument and the second argument
 * is ignored. The change flags are rebuilt on each replay, while the default mask passes through
 * untouched.
 */
package app.startup2;

import com.midarix.blibli.mta.lib.model.config.ImageConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageLoadAction implements Function2 {

    public final ImageLoader imageLoader;

    public final String imageUrl;

    public final String contentDescription;

    public final ImageConfig imageConfig;

    public final K0.o modifier;

    public final K0.c_2 alignment;

    public final h1.j_2 contentScale;

    public final float alpha;

    public final R0.m_2 painter;

    public final c6.a_2 colorFilter;

    public final Function1 onState;

    /**
     * changed and changed1 hold the flag words given at capture, and defaults is the mask passed
     * on as is.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public ImageLoadAction(ImageLoader imageLoader, String imageUrl, String contentDescription, ImageConfig imageConfig, K0.o modifier, K0.c_2 alignment, h1.j_2 contentScale, float alpha, R0.m_2 painter, c6.a_2 colorFilter, Function1 onState, int changed, int changed1, int defaults) {
        this.imageLoader = imageLoader;
        this.imageUrl = imageUrl;
        this.contentDescription = contentDescription;
        this.imageConfig = imageConfig;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.painter = painter;
        this.colorFilter = colorFilter;
        this.onState = onState;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lowest bit is forced on before X, so a captured changed of 0x10 is passed as 0x11.
        // changed1 goes to X without that extra bit.
        int changedFlags = x0.d_2.X(this.changed | 1);
        int changedFlags1 = x0.d_2.X(this.changed1);
        Function1 function1 = this.onState;
        int defaultFlags = this.defaults;
        this.imageLoader.RemoteImage(this.imageUrl, this.contentDescription, this.imageConfig, this.modifier, this.alignment, this.contentScale, this.alpha, this.painter, this.colorFilter, function1, (x0.l_2) obj, changedFlags, changedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
