/*
 * Captures the arguments of one ComposeAndPushHelper.renderInputs call so Compose can repeat it
 * through a Function2 receiving a composer and a flags object. invoke returns the stored values in
 * order with the current composer, a single changed-flag word after updateChangedFlags, and the
 * defaults word unchanged.
 */
package app.ui.compose;

import analytics.cloudbridge.ComposeAndPushHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.product.model.ProductVariantAttributeHolder;
import app.product.model.ProductVariantShapeHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
    public final Modifier modifier;
    public final SearchBarInput searchBarInput;
    public final int position;
    public final ProductVariantAttributeHolder attributes;
    public final ProductVariantShapeHolder shape;
    public final List items;
    public final Function0 onClick;
    /**
     * onClick and onClear are both Function0 and adjacent, so swapping them at construction
     * compiles yet wires each action to the other's role.
     */
    public final Function0 onClear;
    public final Function1 onChange;
    public final int changed;
    public final int defaults;

    public ItemListLambda(Modifier modifier, SearchBarInput searchBarInput, int position, ProductVariantAttributeHolder attributes, ProductVariantShapeHolder shape, List items, Function0 onClick, Function0 onClear, Function1 onChange, int changed, int defaults) {
        this.modifier = modifier;
        this.searchBarInput = searchBarInput;
        this.position = position;
        this.attributes = attributes;
        this.shape = shape;
        this.items = items;
        this.onClick = onClick;
        this.onClear = onClear;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Sets the lowest bit before normalizing, so a stored 6 is passed as
        // updateChangedFlags(7).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The composer object is cast here, so callers must pass a Composer.
        ComposeAndPushHelper.renderInputs(this.modifier, this.searchBarInput, this.position, this.attributes, this.shape, this.items, this.onClick, this.onClear, this.onChange, (Composer) composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
