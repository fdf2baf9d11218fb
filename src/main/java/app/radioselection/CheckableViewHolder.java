/*
 * Holds one radio-selection row and lets callers tick or untick its radio button through
 * setChecked. The constructor's mode picks which generated binding is attached to the row view.
 * The same mode is kept so that setChecked can cast the binding back.
 */
package app.radioselection;

import binder.ActivityBinder;
import binder.BindingBase;

import app.databinding.AbstractRadioCardBinding;
import app.databinding.RadioItemBaseBinding;

import android.view.View;
import android.widget.CompoundButton;

import recycler.BaseViewHolder;

/**
 * Mode 1 binds a plain radio item layout, any other mode a radio card layout.
 */
public final class CheckableViewHolder extends BaseViewHolder {
    public final RadioSelectionListAdapter adapter;
    public final BindingBase binding;
    public final int mode;

    public CheckableViewHolder(RadioSelectionListAdapter adapter, View v, int i) {
        super(v);
        this.mode = i;
        switch (i) {
            case 1:
                this.adapter = adapter;
                this.binding = (RadioItemBaseBinding) ActivityBinder.bind(v);
                return;
            default:
                this.adapter = adapter;
                this.binding = (AbstractRadioCardBinding) ActivityBinder.bind(v);
                return;
        }
    }

    public final void setChecked(boolean value) {
        // Mode 0 casts to the card binding and any other mode to the plain item binding, so modes
        // 0 and 1 each match the layout bound in the constructor.
        switch (this.mode) {
            case 0: {
                AbstractRadioCardBinding binding = (AbstractRadioCardBinding) this.binding;
                CompoundButton radioButton;
                // A null binding or a null radio button turns the call into a no-op instead of an
                // error.
                if (binding != null && (radioButton = binding.radioButton) != null) {
                    radioButton.setChecked(value);
                    return;
                }
                return;
            }
            default: {
                RadioItemBaseBinding binding = (RadioItemBaseBinding) this.binding;
                CompoundButton radioButton;
                if (binding != null && (radioButton = binding.radioButton) != null) {
                    radioButton.setChecked(value);
                    return;
                }
                return;
            }
        }
    }
}
