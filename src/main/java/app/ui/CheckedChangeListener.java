/*
 * Routes a compound button's checked change to a handler picked by the kind given at construction.
 * Target and callback are cast to whatever that branch expects, so a mismatched pair throws
 * ClassCastException only when the first change arrives. Widget branches restyle the button and
 * notify a function. Other branches update a filter view model's status set, or survey option
 * models and a listener.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import app.adapter.DevMenuAdapter;
import android.view.View;
import app.binding4.BindingHolder;
import app.partner.ProductFilterViewModel;
import app.productlist.ProductFilterDialogFragment;
import app.cylaria.ui.ConstraintItemHolder;
import app.cylaria.ui.ConstraintRowHolder;
import app.cylaria.ui.RadioOptionAdapter;

import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionCheckBoxUiModel;
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyOptionRadioButtonUiModel;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch;
import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox;
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 6 each have a case; every other value runs the single-choice radio branch at the
     * end.
     */
    public final int kind;
    /**
     * The runtime types of target and callback depend on kind; for kind 4 the roles swap, with
     * target the Function1 and callback the radio button.
     */
    public final Object target;
    public final Object callback;

    public CheckedChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final Object callback = this.callback;
        final Object target = this.target;
        switch (this.kind) {
            // The drawable is set from the new value and the current enabled state before the
            // callback runs; unlike kinds 1 and 5, a null callback is not checked here.
            case 0:
                ((GdnCheckbox)target).updateButtonDrawable(b, ((GdnCheckbox)target).isEnabled());
                ((Function2)callback).invoke(target, b);
                break;
            case 1:
                // Track drawables for the checked and unchecked states
                if (b) {
                    ((GdnToggleSwitch)target).getBinding().toggle.setTrackResource(2131233695);
                }
                else {
                    ((GdnToggleSwitch)target).getBinding().toggle.setTrackResource(2131233701);
                }
                final Function2 function2 = (Function2)callback;
                if (function2 != null) {
                    function2.invoke(target, b);
                    break;
                }
                break;
            // Checking adds the callback value to the selected statuses and unchecking removes it,
            // starting from an empty LinkedHashSet when none is held; for example {A} becomes {A,
            // B} when B is checked, then {B} when A is unchecked.
            case 2:
                if (b) {
                    final ProductFilterViewModel viewModel2 = ((ProductFilterDialogFragment)target).getViewModel();
                    Set mutableSet = (Set)viewModel2.getSelectedStatuses().getValue();
                    if (mutableSet == null) {
                        mutableSet = new LinkedHashSet<Object>();
                    }
                    mutableSet.add(callback);
                    viewModel2.getSelectedStatuses().setValue(mutableSet);
                }
                else {
                    final ProductFilterViewModel viewModel3 = ((ProductFilterDialogFragment)target).getViewModel();
                    Set mutableSet2 = (Set)viewModel3.getSelectedStatuses().getValue();
                    if (mutableSet2 == null) {
                        mutableSet2 = new LinkedHashSet<Object>();
                    }
                    mutableSet2.remove(callback);
                    viewModel3.getSelectedStatuses().setValue(mutableSet2);
                }
                ((ProductFilterDialogFragment)target).updateApplyButton();
                break;
            case 3:
                ((Blue3Checkbox)target).updateButtonStyle(b, ((Blue3Checkbox)target).isEnabled());
                ((Function2)callback).invoke(target, b);
                break;
            case 4:
                ((Function1)target).invoke(b);
                // Refresh the visual state of the radio button
                final Blue3RadioButton radioButton = (Blue3RadioButton)callback;
                // The state comes from isChecked() rather than b; a disabled button gets 4
                // whatever its checked value, an enabled one 2 when checked and 1 otherwise.
                if (!radioButton.enabledState) {
                    radioButton.setState(4);
                }
                else if (radioButton.isChecked()) {
                    radioButton.setState(2);
                }
                else {
                    radioButton.setState(1);
                }
                if (radioButton.errorState) {
                    radioButton.setError(true);
                }
                break;
            case 5:
                ((Blue3Switch)target).updateThumbAndTrack(b);
                final Function2 function3 = (Function2)callback;
                if (function3 != null) {
                    function3.invoke(target, b);
                    break;
                }
                break;
            case 6:
                // This position indexes the adapter's items, so it must be a valid index into that
                // list; the toggled button is then passed to the listener as the clicked view.
                final int position = ((ConstraintItemHolder)callback).getBindingAdapterPosition();
                ((AnnouncementSurveyOptionCheckBoxUiModel)((DevMenuAdapter)target).getItems().get(position)).setChecked(b);
                ((View.OnClickListener)((DevMenuAdapter)target).getListener()).onClick(compoundButton);
                break;
            // Keeps one option selected: the remembered holder's model and radio button are
            // cleared, then the new holder's model takes b and it is remembered. For example, with
            // option 2 selected, checking option 5 sets model 2 false, unchecks holder 2's button,
            // sets model 5 true and remembers holder 5.
            default:
                final RadioOptionAdapter radioOptionAdapter = (RadioOptionAdapter)target;
                final ConstraintRowHolder holder = radioOptionAdapter.holder;
                // No holder is remembered before the first change; a holder without a binding
                // still has its model cleared.
                if (holder != null) {
                    ((AnnouncementSurveyOptionRadioButtonUiModel)radioOptionAdapter.getItems().get(holder.getBindingAdapterPosition())).setChecked(false);
                    final BindingHolder binding = holder.binding;
                    if (binding != null) {
                        ((RadioButton)binding.secondary).setChecked(false);
                    }
                }
                final ConstraintRowHolder newHolder = (ConstraintRowHolder)callback;
                ((AnnouncementSurveyOptionRadioButtonUiModel)radioOptionAdapter.getItems().get(newHolder.getBindingAdapterPosition())).setChecked(b);
                radioOptionAdapter.holder = newHolder;
                radioOptionAdapter.getListener().onClick(compoundButton);
                break;
        }
    }
}
