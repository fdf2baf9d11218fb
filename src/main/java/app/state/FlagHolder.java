package app.state;

import utils.BundleUtils;

import runtime.ComposeNullStateFactory;
import runtime.MutableState2;

/**
 * Both flags start false and are observable state, so writes trigger recomposition for readers.
 */
public final class FlagHolder {
    public final MutableState2 enabled;
    public final MutableState2 visible;

    public FlagHolder() {
        this.enabled = BundleUtils.mutableStateOf(Boolean.FALSE, ComposeNullStateFactory.instance);
        this.visible = BundleUtils.mutableStateOf(Boolean.FALSE, ComposeNullStateFactory.instance);
    }
}
