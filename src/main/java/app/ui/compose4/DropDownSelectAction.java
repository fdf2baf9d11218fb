/*
 * Handles a dropdown pick as three callbacks in fixed order: report the item, run the follow-up,
 * then dismiss.
 */
package app.ui.compose4;

import com.midarix.blibli.mta.lib.blue3.model.DropDownItemUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DropDownSelectAction implements Function0 {

    public final Function1 onItemSelected;

    public final DropDownItemUiModel item;

    public final Function0 afterSelect;

    public final Function0 onDismiss;

    public DropDownSelectAction(Function1 onItemSelected, DropDownItemUiModel dropDownItemUiModel, Function0 afterSelect, Function0 onDismiss) {

        this.onItemSelected = onItemSelected;
        this.item = dropDownItemUiModel;
        this.afterSelect = afterSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {

        // The order is strict and unguarded. If onItemSelected throws, afterSelect and onDismiss
        // never run, so the dismissal is skipped too.
        this.onItemSelected.invoke(this.item);
        this.afterSelect.invoke();
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
