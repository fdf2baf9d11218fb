package common;

import app.binding3.SwitchRowBinding;

import recycler.BaseViewHolder;

/**
 * View holder for a switch row. The binding's root layout becomes the item view.
 */
public final class AppConfigHolder extends BaseViewHolder {
    public final SwitchRowBinding config;

    public AppConfigHolder(SwitchRowBinding switchRowBinding) {
        super(switchRowBinding.rootLayout);
        this.config = switchRowBinding;
    }

    /** The row's binding, as the setting list reads it. */
    public SwitchRowBinding getBinding() {
        return config;
    }
}
