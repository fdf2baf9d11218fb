/*
 * View model holding a Counter, a SingleEventLiveData created for each instance, and a mutable
 * debugText that starts empty; its reported name is a fixed qualified-name string rather than one
 * derived from the class.
 */
package debug;

import app.observer.SingleEventLiveData;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

import counter.Counter;

public final class DebugActionViewModel extends BaseViewModel {

    public final Counter store;
    public final SingleEventLiveData holder;
    public String debugText;

    public DebugActionViewModel(Counter counter) {
        this.store = counter;
        this.holder = new SingleEventLiveData();
        this.debugText = "";
    }

    @Override
    public final String getViewModelName() {
        return "com.midarix.blibli.mta.root.module.login.viewmodel.DebugActionViewModel";
    }
}
