/*
 * Replays the body of a list-rendering composable in one of three modes, chosen at construction
 * and applied to the stored list. Mode 0 treats the list as image URL strings and shows one image
 * per entry. Mode 1 treats it as label/size pairs and shows one button with a remembered callback
 * per pair. Any other mode shows a button for each visible footer item. Every mode first checks
 * whether the composer can skip the whole body, and walks the list only when it cannot.
 */
package app.directreturn.submit;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import runtime.ComposeLocalKey;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

public final class ContentLambda implements functions.SuspendFunction2 {
    public final int mode;
    /**
     * Element type depends on mode: String for 0, core.BitmapEntry for 1, footer.FooterItem
     * otherwise; a wrong element type fails with ClassCastException during iteration.
     */
    public final List items;

    public ContentLambda(List list, int mode) {
        this.mode = mode;
        items = list;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        final int opcode = this.mode;
        switch (opcode) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // reports it is skipping. For example, flags 2 gives 2 & 3 = 2 and may skip, while
                // flags 3 or 0 always render.
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).skipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    for (String url : (List<String>) this.items) {
                        final ComposeLocalKey localContext = AndroidCompositionLocals_androidKt.b;
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        // The builder is constructed from the Context the composer resolves for
                        // the composition-local key, so a new request is built per URL on every
                        // pass that is not skipped.
                        final imaging.ImageRequestBuilder imageRequestBuilder = new imaging.ImageRequestBuilder((Context) composerImpl2.consume(localContext));
                        imageRequestBuilder.data = url;
                        imageRequestBuilder.applyDefaults();
                        final imaging.ImageRequest build = imageRequestBuilder.build();
                        final painter.ImagePainter painterResource = resources.PainterResources.painterResource(2131233389, composerImpl2, 0);
                        final layout.ContentScale contentScale = layout.ContentScales.Default;
                        // Every image gets the content description "RMA Image", the test tag
                        // "iv_product_image" and the same painter from the fixed drawable resource
                        // loaded above.
                        imageloading.ImageRenderer.render(build, "RMA Image",
                                app.returns.SizeModifiers.withSize(androidx.compose.foundation.layout.c_2.j(app.returns.ReturnComposeUtils.withTestTag(androidx.compose.ui.Modifier.Companion, "iv_product_image"), ui.theme2.ThemeDefaults.borderWidthThin), graphics.ColorFactory.colorOf(ui.theme2.ThemeDefaults.elevationHigh)),
                                painterResource, null, null, contentScale, composerImpl2, 6, 64496);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).skipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // In this mode index only feeds the overflow guard; the buttons do not use it.
                    int index = 0;
                    for (Object element : this.items) {
                        final int nextIndex = index + 1;
                        // index goes negative only after Integer.MAX_VALUE iterations wrap it. In
                        // that case throwIndexOverflow is called, and the throw after it ends the
                        // branch even if that call returns.
                        if (index < 0) {
                            collections.CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        final core.BitmapEntry bitmapEntry = (core.BitmapEntry) element;
                        // first becomes the button label and second is read as an int for the
                        // fourth DlsButtonInput argument; a non-String first or non-Number second
                        // throws ClassCastException.
                        final String s = (String) bitmapEntry.first;
                        final int size = ((Number) bitmapEntry.second).intValue();
                        final app.ui.compose4.DlsButtonInput dlsButtonInput = new app.ui.compose4.DlsButtonInput(s, false, 1, size, 0, null, 466);
                        final ComposerImpl entryComposer = (ComposerImpl) composer;
                        // The group with a fixed key wraps the remember slot so the cached
                        // callback keeps the same slot across passes; endGroup(false) closes it
                        // before the button is emitted.
                        entryComposer.startReplaceableGroup(1595119226);
                        final boolean changed = entryComposer.changed(bitmapEntry);
                        Object rememberedValue = entryComposer.rememberedValue();
                        // A new CallbackInvoker is created when the entry differs from the last
                        // pass or the slot is still empty, so an unchanged entry reuses the same
                        // Function0 object.
                        if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                            rememberedValue = new app.ui.compose4.CallbackInvoker(bitmapEntry, 0);
                            entryComposer.updateRememberedValue(rememberedValue);
                        }
                        final kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                        entryComposer.endGroup(false);
                        app.support2.AppHelpers.StyledButton(null, dlsButtonInput, function0, entryComposer, 0, 1);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).skipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Filtering into a new list first means hidden items use up no index. For
                    // example [visible, hidden, visible] gets the test tags b_footer_0 and
                    // b_footer_1.
                    final Iterable iterable = (Iterable) this.items;
                    final ArrayList collection = new ArrayList<>();
                    for (final Object next : iterable) {
                        if (((footer.FooterItem) next).visible) {
                            collection.add(next);
                        }
                    }
                    int index = 0;
                    for (Object element : collection) {
                        final int nextIndex = index + 1;
                        if (index < 0) {
                            collections.CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        final footer.FooterItem footerItem = (footer.FooterItem) element;
                        // Each button takes its content and click handler from the footer item
                        // itself; only the modifier is built here.
                        app.support2.AppHelpers.StyledButton(app.returns.ReturnComposeUtils.withTestTag(androidx.compose.ui.Modifier.Companion, "b_footer_" + index), footerItem.button, footerItem.onClick, composer, 0, 0);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
