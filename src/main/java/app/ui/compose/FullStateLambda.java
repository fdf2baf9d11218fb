/*
 * Captures every argument of one ChatRoomStateHolder.InputField call so the Compose runtime can
 * repeat it through a Function2 receiving a composer and a flags object. invoke passes the stored
 * values back in order with the current composer, both changed-flag words after
 * updateChangedFlags, and the defaults word untouched. Unlike the two Extended lambdas, it carries
 * a single Modifier and three Function2 slots for leading, trailing and label content.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.product.model.ProductVariantAttributeHolder;
import app.product.model.ProductVariantShapeHolder;
import app.room.dao.ChatRoomStateHolder;
import app.seller.model.SellerListState;
import app.ui.style2.IconAndClick;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FullStateLambda implements Function2 {
    public final Modifier modifier;
    public final TextFieldInput textFieldInput;
    public final int position;
    public final SellerListState listState;
    public final ProductVariantAttributeHolder attributes;
    public final ProductVariantShapeHolder shape;
    public final int limit;
    public final IconAndClick iconAndClick;
    public final List items;
    public final Function2 leading;
    /**
     * trailing and label share the Function2 type with leading, so their order at construction and
     * in the InputField call must agree, or the slots silently trade places.
     */
    public final Function2 trailing;
    public final Function2 label;
    public final Function3 content;
    public final Function0 onClick;
    public final Function1 onChange;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public FullStateLambda(Modifier modifier, TextFieldInput textFieldInput, int position, SellerListState listState, ProductVariantAttributeHolder attributes, ProductVariantShapeHolder shape, int limit, IconAndClick iconAndClick, List items, Function2 leading, Function2 trailing, Function2 label, Function3 content, Function0 onClick, Function1 onChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.textFieldInput = textFieldInput;
        this.position = position;
        this.listState = listState;
        this.attributes = attributes;
        this.shape = shape;
        this.limit = limit;
        this.iconAndClick = iconAndClick;
        this.items = items;
        this.leading = leading;
        this.trailing = trailing;
        this.label = label;
        this.content = content;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The lowest bit is set only in the first word, so a stored 2 arrives as
        // updateChangedFlags(3); changed1 is normalized without that bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function1 onChange = this.onChange;
        int defaults = this.defaults;
        // defaults is forwarded exactly as captured, and the composer object must be a Composer
        // for the cast.
        ChatRoomStateHolder.InputField(this.modifier, this.textFieldInput, this.position, this.listState, this.attributes, this.shape, this.limit, this.iconAndClick, this.items, this.leading, this.trailing, this.label, this.content, this.onClick, onChange, (Composer) composer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
