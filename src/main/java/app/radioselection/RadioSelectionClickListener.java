/*
 * Forwards a click on a radio-selection row to RadioSelectionListAdapter.onItemClicked, passing
 * the adapter, position, holder and model captured when the listener was built.
 */
package app.radioselection;

import android.view.View;

import com.midarix.blibli.mta.root.core.ui.model.BaseRadioSelectionUiModel;

/**
 * Click listener for the radio item
 */
public final class RadioSelectionClickListener implements View.OnClickListener {

    public final RadioSelectionListAdapter adapter;
    public final int position;
    public final CheckableViewHolder holder;
    public final BaseRadioSelectionUiModel model;
    public final int mode;

    public RadioSelectionClickListener(RadioSelectionListAdapter adapter, int position, CheckableViewHolder holder, BaseRadioSelectionUiModel model, int i) {
        mode = i;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        // Both branches make the same call, so mode has no effect on the outcome. The position is
        // the value captured at construction, not re-read at click time.
        switch (mode) {
            case 0:
                RadioSelectionListAdapter.onItemClicked(this.adapter, this.position, this.holder, this.model);
                return;
            default:
                RadioSelectionListAdapter.onItemClicked(this.adapter, this.position, this.holder, this.model);
                return;
        }
    }
}
