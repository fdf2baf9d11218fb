/*
 * Captures eight arguments and calls ReturnComposeUtils.ReturnSectionList for kind 0 or
 * ReturnStatusRow for any other kind, with the same values in the same order. The int stored in
 * duration is the flags value; its low bit is set before x0.d_2.X.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import app.returns.ReturnComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class MediaPreviewLambda implements Function2 {
    public final DlsBannerInput banner;
    public final Function1 body;
    public final K0.o clickable;
    public final int duration;
    public final List handler;
    public final xt.k_2 index;
    public final s1.I_2 input;
    public final D1.j_2 items;
    public final s1.I_2 size;
    public final int kind;

    /**
     * Parameters map to fields under other names: modifier2 to clickable, the two s1.I_2 styles to
     * input and size, the list to handler, textOptions to items and pair to index.
     */
    public MediaPreviewLambda(K0.o modifier2, DlsBannerInput dlsBannerInput, s1.I_2 typography,
                              s1.I_2 typography2, List list, D1.j_2 textOptions, xt.k_2 pair,
                              Function1 function1, int i, int kind) {
        this.kind = kind;
        this.clickable = modifier2;
        this.banner = dlsBannerInput;
        this.input = typography;
        this.size = typography2;
        this.handler = list;
        this.items = textOptions;
        this.index = pair;
        this.body = function1;
        this.duration = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj3) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj3).getClass();
                // The getClass check above throws on a null second argument before the call; its
                // value is unused.
                ReturnComposeUtils.ReturnSectionList(this.clickable, this.banner, this.input, this.size, this.handler, this.items, this.index, this.body, composer, x0.d_2.X(this.duration | 1));
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer)obj3).getClass();
                ReturnComposeUtils.ReturnStatusRow(this.clickable, this.banner, this.input, this.size, this.handler, this.items, this.index, this.body, composer, x0.d_2.X(this.duration | 1));
                return Unit.INSTANCE;
        }
    }
}
