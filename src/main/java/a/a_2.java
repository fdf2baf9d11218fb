package a;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Compose foundation's lazy lists (androidx.compose.foundation.lazy.LazyDslKt) under their
 * scrambled name: the compiled-form code calls them with an explicit composer and default mask,
 * which Kotlin source can't do. Only the member the code calls is here.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content) with the composer, the changed
     * flags and the mask of defaulted arguments. The compiled code calls the form without an
     * overscroll effect, which Java can't see any more: the overscroll effect is passed as defaulted,
     * and the content's changed bits and default bit move up one slot past it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                         Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                         FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
                         int changed, int defaults) {
        int changedWithOverscroll = (changed & 0x1FFFFFF) | ((changed & 0xE000000) << 3);
        int defaultsWithOverscroll = (defaults & 0xFF) | 0x100 | ((defaults & 0x100) << 1);
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, null, content, composer, changedWithOverscroll, defaultsWithOverscroll);
    }
}
