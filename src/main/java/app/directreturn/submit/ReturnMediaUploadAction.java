/*
 * Holds the arguments for ComposeBridge.showMediaUpload and forwards them when invoked. The
 * constructor stores its seventeen arguments unchanged; invoke checks that the second argument is
 * an Integer, passes the first as x0.l_2, and derives the width and height ints through x0.d_2.X.
 */
package app.directreturn.submit;

import android.net.Uri;

import com.midarix.blibli.mta.lib.model.response.returns.MediaResponse;

import java.util.List;
import java.util.Map;

import app.oaid.ComposeBridge;

public final class ReturnMediaUploadAction implements Kt.p_2 {
    public final String title;
    public final String subtitle;
    public final int count;
    public final r0.X1_2 source;
    public final Kt.a_2 onClick;
    /**
     * enabled is a boxed Boolean, so it can hold null as well as true or false; it is stored and
     * forwarded without unboxing.
     */
    public final Boolean enabled;
    public final List items;
    public final MediaResponse media;
    public final Map extras;
    public final Kt.p_2 onConfirm;
    public final Kt.l_2 onCancel;
    public final Uri uri;
    public final Kt.a_2 onRetry;
    public final Kt.l_2 onDismiss;
    public final int width;
    public final int height;
    public final int padding;

    public ReturnMediaUploadAction(
            String title,
            String subtitle,
            int count,
            r0.X1_2 source,
            Kt.a_2 onClick,
            Boolean enabled,
            List items,
            MediaResponse media,
            Map extras,
            Kt.p_2 onConfirm,
            Kt.l_2 onCancel,
            Uri uri,
            Kt.a_2 onRetry,
            Kt.l_2 onDismiss,
            int width,
            int height,
            int padding
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.source = source;
        this.onClick = onClick;
        this.enabled = enabled;
        this.items = items;
        this.media = media;
        this.extras = extras;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.uri = uri;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Integer) o1).getClass();
        // onDismiss and padding are read into locals before the call; since all fields are final,
        // the values passed are the same as the field values.
        Kt.l_2 function1 = onDismiss;
        // padding is passed through as is, unlike width and height
        int i = padding;
        // width goes through x0.d_2.X with its lowest bit forced on (width 6 becomes 7), height
        // goes through unchanged, and the cast of o throws a ClassCastException when a non-null
        // first argument is not an x0.l_2.
        ComposeBridge.showMediaUpload(
                title,
                subtitle,
                count,
                source,
                onClick,
                enabled,
                items,
                media,
                extras,
                onConfirm,
                onCancel,
                uri,
                onRetry,
                function1,
                (x0.l_2) o,
                x0.d_2.X(width | 1),
                x0.d_2.X(height),
                i
        );
        return xt.A_2.a;
    }
}
