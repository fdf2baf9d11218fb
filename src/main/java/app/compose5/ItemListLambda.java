/*
 * Composable body that draws one `RadioButton2` per `CodeFilter` in `items`. The row whose
 * position equals `selectedIndex` is selected and uses a blue dot; every other row uses gray. Each
 * row's click callback is an `IntCallbackTask` built from the row index and `onClick`, remembered
 * in the composer.
 */
package app.compose5;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.composables.ComposableContent;
import app.composables.ComposableFactory;
import app.dashboard.compose.ReturnScreenContent;
import app.material.RadioButton2;
import app.order.filter.CodeFilter;
import app.product2.IntCallbackTask;
import app.style2.DotColor;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onClick;

    /**
     * Constructor takes `selectedIndex` and `onClick` before `items`, unlike the field order.
     */
    public ItemListLambda(int selectedIndex, Function1 onClick, List items) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return this.invoke((Composer)composer, ((Number)changedFlags).intValue());
    }

    public final Object invoke(Composer composer, int changedFlags) {
        // Rows are composed unless the low two bits equal 2 and the composer is skipping. For
        // example, flags 2 while skipping jump to the group end, while flags 0, 1 or 3 always
        // compose.
        if ((changedFlags & 3) != 2 || !((ComposerImpl)composer).getSkipping()) {
            int index = 0;

            for (Iterator iterator = this.items.iterator(); iterator.hasNext(); ++index) {
                Object item = iterator.next();
                // `index` turns negative only after int overflow. `throwIndexOverflow` throws, so
                // `throw null` is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // An item that is not a `CodeFilter` throws `ClassCastException`.
                CodeFilter code = (CodeFilter)item;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // A movable group keyed by the index lets the composer keep each row's remembered
                // callback separate.
                composerImpl.startMovableGroup(-167581987, index);
                boolean selected = this.selectedIndex == index;
                DotColor indicator = selected ? DotColor.BLUE : DotColor.GRAY;
                composerImpl.startReplaceGroup(-167576287);
                Function1 onClick = this.onClick;
                // The non-short-circuit `|` makes both `changed` checks run every time, keeping
                // the composer's slot reads in a fixed order.
                boolean invalid = composerImpl.changed(onClick) | composerImpl.changed(index);
                Object remembered = composerImpl.rememberedValue();
                // The callback is rebuilt on first composition (the empty sentinel) or when
                // `onClick` or the index changed; otherwise the earlier instance is reused.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new IntCallbackTask(index, 4, onClick);
                    composerImpl.updateRememberedValue(remembered);
                }

                Function0 onSelected = (Function0)remembered;
                // Closes the replace group opened for the callback before the label is built.
                // Every start must be paired with an end.
                composerImpl.end(false);
                ComposableContent label = ComposableFactory.create(-330262013, new ReturnScreenContent(code, selected, indicator, 11), composerImpl);
                RadioButton2.render(selected, onSelected, null, false, label, null, null, 0L, 0L, composerImpl, 24576, 492);
                // Closes the row's movable group.
                composerImpl.end(false);
            }
        } else {
            ((ComposerImpl)composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
