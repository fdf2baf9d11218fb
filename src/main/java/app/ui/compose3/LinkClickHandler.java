package app.ui.compose3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import text.AnnotatedText;
import text.TextSpan;

/**
 * Maps a character offset in the text to the URL span there and passes its url to the callback.
 */
public final class LinkClickHandler implements Function1 {
    public final int mode;
    public final AnnotatedText source;
    public final Function1 onUrlClick;

    public LinkClickHandler(AnnotatedText source, Function1 onUrlClick, int mode) {
        this.mode = mode;
        this.source = source;
        this.onUrlClick = onUrlClick;
    }

    @Override
    public final Object invoke(Object offset) {
        int mode = this.mode;
        int position = (Integer) offset;
        // Modes 0 and 1 behave identically; any other mode matches annotations of every tag, not
        // only URL.
        switch (mode) {
            case 0: {
                // Only the first matching span is used; with none, or a null callback, the click
                // does nothing.
                TextSpan span = (TextSpan) CollectionsKt.firstOrNull(this.source.getTaggedAnnotations(position, position, "URL"));
                if (span != null) {
                    Function1 callback = this.onUrlClick;
                    if (callback != null) {
                        callback.invoke(span.url);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TextSpan span = (TextSpan) CollectionsKt.firstOrNull(this.source.getTaggedAnnotations(position, position, "URL"));
                if (span != null) {
                    Function1 callback = this.onUrlClick;
                    if (callback != null) {
                        callback.invoke(span.url);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TextSpan span = (TextSpan) CollectionsKt.firstOrNull(this.source.getAnnotations(position, position));
                if (span != null) {
                    Function1 callback = this.onUrlClick;
                    if (callback != null) {
                        callback.invoke(span.url);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
