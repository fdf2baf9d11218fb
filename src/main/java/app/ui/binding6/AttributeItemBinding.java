package app.ui.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding3.SwitchRowBinding;
import com.google.android.material.chip.ChipGroup;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;

/**
 * Binding of an attribute row of the variant fields list (app.product.variant.VariantFieldsAdapter):
 * kind 6 is the colour attribute row (AttributeSwitchViewHolder) with its colour group list
 * (valueList), kind 7 the descriptive attribute row (AttributeFieldViewHolder) with the chips of
 * its values (valueContainer). Both have the banner of a missing value (errorBanner), the value
 * field (textField, read as valueField too), the value container (container; the descriptive
 * holder reads it as innerContainer) and the on/off switch row (switchRow).
 */
public final class AttributeItemBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout rootLayout;
    public final Blue3Banner errorBanner;
    public final Blue3TextField textField;
    public final Blue3TextField valueField;
    public final ConstraintLayout container;
    public final ConstraintLayout innerContainer;
    public final RecyclerView valueList;
    public final ChipGroup valueContainer;
    public final SwitchRowBinding switchRow;

    private AttributeItemBinding(ConstraintLayout rootLayout, Blue3Banner errorBanner, Blue3TextField textField,
            ConstraintLayout container, RecyclerView valueList, ChipGroup valueContainer, SwitchRowBinding switchRow,
            int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.errorBanner = errorBanner;
        this.textField = textField;
        this.valueField = textField;
        this.container = container;
        this.innerContainer = container;
        this.valueList = valueList;
        this.valueContainer = valueContainer;
        this.switchRow = switchRow;
    }

    /** The colour attribute row. */
    public AttributeItemBinding(ConstraintLayout rootLayout, Blue3Banner errorBanner, Blue3TextField textField,
            ConstraintLayout container, RecyclerView valueList, SwitchRowBinding switchRow, int kind) {
        this(rootLayout, errorBanner, textField, container, valueList, null, switchRow, kind);
    }

    /** The descriptive attribute row. */
    public AttributeItemBinding(ConstraintLayout rootLayout, Blue3Banner errorBanner, Blue3TextField textField,
            ChipGroup valueContainer, ConstraintLayout container, SwitchRowBinding switchRow, int kind) {
        this(rootLayout, errorBanner, textField, container, null, valueContainer, switchRow, kind);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
