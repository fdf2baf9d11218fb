/*
 * Handles a tap on annotated text. Given a character offset, it looks up the string annotations
 * covering that offset in the source text and passes the first one's item to onUrlClick. Modes 0
 * and 1 consider only annotations tagged "URL", while any other mode accepts annotations with any
 * tag. No match or a null callback means nothing happens, and Unit is returned either way.
 */
package app.ui.compose3;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.text.AnnotatedString;

public final class LinkClickHandler implements Function1 {
    public final int mode;
    public final AnnotatedString source;
    public final Function1 onUrlClick;

    public LinkClickHandler(AnnotatedString source, Function1 onUrlClick, int mode) {
        this.mode = mode;
        this.source = source;
        this.onUrlClick = onUrlClick;
    }

    @Override
    public final Object invoke(Object offset) {
        int mode = this.mode;
        int position = (Integer) offset;
        switch (mode) {
            case 0: {
                // Example: with a "URL" annotation over offsets 6 to 10, a tap at 7 passes that
                // annotation's string to the callback, while a tap at 2 finds none. When several
                // overlap, the first in the returned list wins.
                AnnotatedString.Range span = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.source.getStringAnnotations("URL", position, position));
                if (span != null) {
                    Function1 callback = this.onUrlClick;
                    if (callback != null) {
                        callback.invoke(span.getItem());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AnnotatedString.Range span = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.source.getStringAnnotations("URL", position, position));
                if (span != null) {
                    Function1 callback = this.onUrlClick;
                    if (callback != null) {
                        callback.invoke(span.getItem());
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                AnnotatedString.Range span = (AnnotatedString.Range) CollectionsKt.firstOrNull(this.source.getStringAnnotations(position, position));
                if (span != null) {
                    Function1 callback = this.onUrlClick;
                    if (callback != null) {
                        callback.invoke(span.getItem());
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
