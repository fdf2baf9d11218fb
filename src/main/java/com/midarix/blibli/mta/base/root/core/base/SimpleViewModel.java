/*
 * Concrete view model that adds nothing to BaseViewModel except a fixed log tag.
 */
package com.midarix.blibli.mta.base.root.core.base;

public final class SimpleViewModel extends BaseViewModel {
    @Override
    public final String getLogTag() {
        return "com.midarix.blibli.mta.base.root.core.base.SimpleViewModel";
    }
}
