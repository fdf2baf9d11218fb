/*
 * Captures every argument of one Analytics.ExtendedItemsField call so the Compose runtime can run
 * that call again through a Function2 that receives a composer and a flags object. The constructor
 * only stores values. invoke hands them back in the same order, along with the composer supplied
 * at call time and the two changed-flag words after updateChangedFlags. No value is derived except
 * those two flag words.
 */
package app.ui.compose;

import analytics.Analytics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.product.model.ProductVariantAttributeHolder;
import app.product.model.ProductVariantShapeHolder;
import app.seller.model.SellerListState;
import app.ui.style2.IconAndClick;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ExtendedItemsLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier contentModifier;
    public final TextFieldInput textFieldInput;
    public final int position;
    public final SellerListState listState;
    public final ProductVariantAttributeHolder attributes;
    public final ProductVariantShapeHolder shape;
    public final int limit;
    public final List items;
    public final Function2 leading;
    public final Function3 content;
    public final Function0 onClick;
    public final IconAndClick iconAndClick;
    public final Function3 trailingContent;
    public final Function0 onTrailingClick;
    public final Function1 onChange;
    /**
     * First changed-flag word from the original call. invoke sets its lowest bit first, so a
     * stored 4 reaches ExtendedItemsField as updateChangedFlags(5).
     */
    public final int changed;
    /**
     * Second changed-flag word; unlike the first, its lowest bit is not set before it is
     * normalized.
     */
    public final int changed1;

    public ExtendedItemsLambda(Modifier modifier, Modifier contentModifier, TextFieldInput textFieldInput, int position, SellerListState listState, ProductVariantAttributeHolder attributes, ProductVariantShapeHolder shape, int limit, List items, Function2 leading, Function3 content, Function0 onClick, IconAndClick iconAndClick, Function3 trailingContent, Function0 onTrailingClick, Function1 onChange, int changed, int changed1) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.textFieldInput = textFieldInput;
        this.position = position;
        this.listState = listState;
        this.attributes = attributes;
        this.shape = shape;
        this.limit = limit;
        this.items = items;
        this.leading = leading;
        this.content = content;
        this.onClick = onClick;
        this.iconAndClick = iconAndClick;
        this.trailingContent = trailingContent;
        this.onTrailingClick = onTrailingClick;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Compose reads the lowest bit of the changed word as forcing the restarted call to run
        // rather than be skipped.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function0 function0 = this.onTrailingClick;
        Function1 onChange = this.onChange;
        // Argument order must track ExtendedItemsField's signature exactly. It holds two
        // Modifiers, two Function3s and two Function0s, so swapping a pair would still compile.
        // The composer object is cast here, so it must be a Composer.
        Analytics.ExtendedItemsField(this.modifier, this.contentModifier, this.textFieldInput, this.position, this.listState, this.attributes, this.shape, this.limit, this.items, this.leading, this.content, this.onClick, this.iconAndClick, this.trailingContent, function0, onChange, (Composer) composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
