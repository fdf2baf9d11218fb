/*
 * Toggles the expanded state of a dashboard section and reports the click through onTrack. Kind 0
 * uses the order_support_expand_section event and any other kind uses
 * product_needs_expand_section; the two branches otherwise behave alike.
 */
package dashboard2;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardTrackerModel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class SectionExpandAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 onTrack;
    public final MutableState expanded;

    public SectionExpandAction(kotlin.jvm.functions.Function2 onTrack, MutableState expanded, int kind) {
        this.kind = kind;
        this.onTrack = onTrack;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState orderSupportExpanded = this.expanded;
                // The tracker gets the state as it was before the toggle, so a section that was
                // expanded reports "true" and then becomes collapsed.
                this.onTrack.invoke(
                        "order_support_expand_section",
                        new DashboardTrackerModel("", String.valueOf(((Boolean) orderSupportExpanded.getValue()).booleanValue())));
                // The stored value must be a non-null Boolean, or unboxing fails. The new state is
                // the negation of the value read here.
                orderSupportExpanded.setValue(Boolean.valueOf(!((Boolean) orderSupportExpanded.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                MutableState productNeedsExpanded = this.expanded;
                this.onTrack.invoke(
                        "product_needs_expand_section",
                        new DashboardTrackerModel("", String.valueOf(((Boolean) productNeedsExpanded.getValue()).booleanValue())));
                productNeedsExpanded.setValue(Boolean.valueOf(!((Boolean) productNeedsExpanded.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
