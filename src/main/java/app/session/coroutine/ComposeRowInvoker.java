/*
 * A composable content lambda that draws a clickable surface of the stored width, holding a
 * ReturnHistoryItem built from the stored count, title, modifier and seed. The click action is a
 * LaunchAction over the callback holder and the navigator. It is kept in the composer's remembered
 * slot and rebuilt only when either input changes or nothing is stored yet. The change bits and
 * the skipping state decide whether the body runs at all.
 */
package app.session.coroutine;

import compose.internal.ComposableFactory;

import app.directreturn.submit.ReturnHistoryItem;

import compose.ui.Modifier2;
import compose.ui.ModifierCompanion;

import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import app.coroutines.context.CoroutineContextHolder;

import compose.material.ClickableSurface;
import compose.material.Navigator;

import app.compose5.LaunchAction;

import androidx.compose.runtime.Composer;
import compose.runtime.ComposerEmpty;
import compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class ComposeRowInvoker implements SuspendFunction2 {
    public final CoroutineContextHolder callback;
    public final Navigator shape;
    public final float width;
    public final int count;
    public final String title;
    public final Modifier2 contentModifier;
    public final long seed;

    public ComposeRowInvoker(CoroutineContextHolder coroutineContextHolder, Navigator navigator, float f, int i, String str, Modifier2 modifier, long j) {
        this.callback = coroutineContextHolder;
        this.shape = navigator;
        this.width = f;
        this.count = i;
        this.title = str;
        this.contentModifier = modifier;
        this.seed = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            // The remember logic sits in its own replaceable group, which is closed before the
            // Surface is emitted.
            composerImpl2.startReplaceableGroup(-1490300879);
            boolean changed = composerImpl2.changed(this.callback);
            CoroutineContextHolder coroutineContextHolder = this.callback;
            Navigator navigator = this.shape;
            // Bitwise OR is used instead of ||, so changed() runs for both inputs and each one
            // records its current value in the composer even when the first already reports a
            // change.
            boolean z = changed | composerImpl2.changed(navigator);
            Object rememberedValue = composerImpl2.rememberedValue();
            // ComposerEmpty marks a slot with nothing remembered, so the first composition always
            // builds the action. Later compositions reuse it unless callback or shape changed.
            if (z || rememberedValue == ComposerEmpty.INSTANCE) {
                rememberedValue = new LaunchAction(coroutineContextHolder, navigator, 1);
                composerImpl2.updateRememberedValue(rememberedValue);
            }
            composerImpl2.endReplaceableGroup(false);
            // The remembered action becomes the click handler. The width comes from the stored
            // field, and the row content is wrapped as a composable so it recomposes within this
            // surface.
            ClickableSurface.Surface((Function0) rememberedValue, androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, this.width), false, null, null, ComposableFactory.composable(792313161, new ReturnHistoryItem(this.count, this.title, this.contentModifier, this.seed), composerImpl2), composerImpl2, 196608);
        }
        return Unit.INSTANCE;
    }
}
