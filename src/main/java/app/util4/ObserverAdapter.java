/*
 * One-shot LiveData observer: it forwards the first delivered value to the wrapped function, then
 * removes itself so later changes are not passed on.
 */
package app.util4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {

    public final Function1 observer;
    public final LiveData liveData;

    public ObserverAdapter(Function1 resultObserver, LiveData data) {
        this.observer = resultObserver;
        this.liveData = data;
    }

    @Override
    public final void onChanged(Object o) {
        this.observer.invoke(o);
        this.liveData.removeObserver(this);
    }
}
