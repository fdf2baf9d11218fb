/*
 * Captures sixteen values for ComposeHelpersKt.showMediaPicker and forwards them when called with
 * a Composer and an int. The second argument is only checked, the low bit of changed is set before
 * x0.d_2.X, and changed1 goes to X unchanged.
 */
package app.ui.compose4;

import android.net.Uri;
import app.ui.common.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ImageCarouselLambda implements Function2 {
    public final int changed;
    public final int changed1;
    public final float duration;
    public final long index;
    public final Function0 items;
    public final int selected;
    public final long size;
    public final String title;
    public final Uri videoUri;
    public final Uri previewUri;
    public final Function1 onChange;

    /**
     * Fields are assigned in parameter order; onLongClick, gestureDetectors, wrapper, handler and
     * count are declared below the constructor but are final and set here like the rest.
     */
    public ImageCarouselLambda(float f, long j, long j2, int i, String str, Function0 function0,
                               Uri uri, Uri uri2, Function1 function1, Function0 function02,
                               List list, Function2 function2, Function1 function12, Integer num,
                               int i2, int i3) {
        this.duration = f;
        this.size = j;
        this.index = j2;
        this.selected = i;
        this.title = str;
        this.items = function0;
        this.videoUri = uri;
        this.previewUri = uri2;
        this.onChange = function1;
        this.onLongClick = function02;
        this.gestureDetectors = list;
        this.wrapper = function2;
        this.handler = function12;
        this.count = num;
        this.changed = i2;
        this.changed1 = i3;
    }

    public final Function0 onLongClick;
    public final List gestureDetectors;
    public final Function2 wrapper;
    public final Function1 handler;
    public final Integer count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();

        // The getClass call above throws on a null second argument, and the first must be a
        // Composer. Arguments are passed in constructor order, so a change to the showMediaPicker
        // parameter list needs matching fields here.
        ComposeHelpersKt.showMediaPicker(this.duration, this.size, this.index, this.selected, this.title, this.items,
                this.videoUri, this.previewUri, this.onChange, this.onLongClick,
                this.gestureDetectors,
                this.wrapper, this.handler, this.count,
                (Composer) obj, x0.d_2.X(this.changed | 1),
                x0.d_2.X(this.changed1));
        return Unit.INSTANCE;
    }
}
