package app.directreturn.submit;

import android.net.Uri;

import com.midarix.blibli.mta.lib.model.response.returns.MediaResponse;

import java.util.List;
import java.util.Map;

import app.oaid.ComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Replays showMediaUpload with the values captured at construction. enabled is a boxed Boolean, so
 * it may be null and is passed on as is.
 */
public final class ReturnMediaUploadAction implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final int count;
    public final androidx.compose.material.SnackbarHostState source;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Boolean enabled;
    public final List items;
    public final MediaResponse media;
    public final Map extras;
    public final kotlin.jvm.functions.Function2 onConfirm;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final Uri uri;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final int width;
    public final int height;
    public final int padding;

    public ReturnMediaUploadAction(
            String title,
            String subtitle,
            int count,
            androidx.compose.material.SnackbarHostState source,
            kotlin.jvm.functions.Function0 onClick,
            Boolean enabled,
            List items,
            MediaResponse media,
            Map extras,
            kotlin.jvm.functions.Function2 onConfirm,
            kotlin.jvm.functions.Function1 onCancel,
            Uri uri,
            kotlin.jvm.functions.Function0 onRetry,
            kotlin.jvm.functions.Function1 onDismiss,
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
        kotlin.jvm.functions.Function1 function1 = onDismiss;
        // padding is passed through as is, unlike width and height
        int i = padding;
        // The order differs from the picker actions: the strings come first, o goes in after the
        // dismiss callback, and the ints come last.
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
                (Composer) o,
                RecomposeScopeImplKt.updateChangedFlags(width | 1),
                RecomposeScopeImplKt.updateChangedFlags(height),
                i
        );
        return Unit.INSTANCE;
    }
}
