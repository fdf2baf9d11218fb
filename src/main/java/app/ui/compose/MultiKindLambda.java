/*
 * One class backs three different restartable composable calls, and the constructor used fixes
 * kind to 0 (entry groups), 1 (edit text field) or 2 (order status info). Five Object fields act
 * as generic slots whose type depends on kind, and invoke switches on kind and casts each slot
 * back to the type that call expects. Constructors and invoke must therefore agree slot by slot,
 * because a mismatch shows only as a ClassCastException when Compose invokes the lambda.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.accessibility.SellerProductScreens;
import app.product.model.ProductVariantAttributeHolder;
import app.product.model.ProductVariantShapeHolder;
import app.seller.model.SellerListState;
import androidx.compose.ui.graphics.Brush;
import app.ui.call.CallTarget;
import app.ui.compose4.EditTextInput;
import app.ui.layout.ContentPadding;
import app.ui.settings.NotificationSettingsNavigator;
import java.util.Date;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiKindLambda implements Function2 {
    /**
     * invoke treats any value other than 0 or 1 as kind 2, though only the three constructors set
     * it.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the content Modifier for kind 0, the EditTextInput for kind 1, and the title String
     * for kind 2.
     */
    public final Object primary;
    /**
     * Holds the entries List for kind 0, the ContentPadding for kind 1, and the subtitle String
     * for kind 2.
     */
    public final Object secondary;
    // For kind 2, position holds the changed flags and changed holds the default flags.
    public final int position;
    /**
     * Holds the SelectionTracker for kind 0, the attribute holder for kind 1, and the label String
     * for kind 2.
     */
    public final Object tertiary;
    /**
     * Holds the groups List for kind 0, the SellerListState for kind 1, and the Date for kind 2.
     */
    public final Object quaternary;
    /**
     * Holds the Brush for kind 0, the shape holder for kind 1, and the value String for kind 2.
     */
    public final Object quinary;
    public final boolean enabled;
    /**
     * Declared as Function so one field can hold a Function1 for kinds 0 and 1 and a Function3 for
     * kind 2.
     */
    public final Function callback;
    public final int changed;

    public MultiKindLambda(Modifier modifier, Modifier contentModifier, List entries, int position, SelectionTracker selectionTracker, List groups, Brush brush, boolean enabled, Function1 onSelect, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.primary = contentModifier;
        this.secondary = entries;
        this.position = position;
        this.tertiary = selectionTracker;
        this.quaternary = groups;
        this.quinary = brush;
        this.enabled = enabled;
        this.callback = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // kind selects which composable is restarted
        switch (kind) {
            case 0: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NotificationSettingsNavigator.EntryGroups(this.modifier, (Modifier) this.primary, (List) this.secondary, this.position, (SelectionTracker) this.tertiary, (List) this.quaternary, (Brush) this.quinary, this.enabled, (Function1) this.callback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // tertiary is read as the attribute holder and quaternary as the list state,
                // matching how the kind-1 constructor filled them rather than the argument order.
                CallTarget.EditTextField(this.modifier, (EditTextInput) this.primary, this.position, (ContentPadding) this.secondary, (SellerListState) this.quaternary, (ProductVariantAttributeHolder) this.tertiary, (ProductVariantShapeHolder) this.quinary, this.enabled, (Function1) this.callback, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 2 reads its flags from position, so one built with changed 8 calls
                // OrderStatusInfo with updateChangedFlags(9), and its stored defaults go through
                // unmodified.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.position | 1);
                Function3 onAction = (Function3) this.callback;
                int defaults = this.changed;
                // Modifier is the fifth argument here, following OrderStatusInfo's parameter
                // order.
                SellerProductScreens.OrderStatusInfo((String) this.primary, this.enabled, (String) this.secondary, (Date) this.quaternary, this.modifier, (String) this.tertiary, (String) this.quinary, onAction, composer, updatedChanged, defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public MultiKindLambda(Modifier modifier, EditTextInput editTextInput, int position, ContentPadding contentPadding, SellerListState sellerListState, ProductVariantAttributeHolder attributes, ProductVariantShapeHolder shape, boolean enabled, Function1 onChange, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.primary = editTextInput;
        this.position = position;
        this.secondary = contentPadding;
        this.quaternary = sellerListState;
        this.tertiary = attributes;
        this.quinary = shape;
        this.enabled = enabled;
        this.callback = onChange;
        this.changed = changed;
    }

    public MultiKindLambda(String title, boolean enabled, String subtitle, Date date, Modifier modifier, String label, String value, Function3 onAction, int changed, int defaults) {
        this.kind = 2;
        this.primary = title;
        this.enabled = enabled;
        this.secondary = subtitle;
        this.quaternary = date;
        this.modifier = modifier;
        this.tertiary = label;
        this.quinary = value;
        this.callback = onAction;
        this.position = changed;
        this.changed = defaults;
    }
}
