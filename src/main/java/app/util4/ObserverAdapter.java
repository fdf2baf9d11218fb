package app.util4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.async.ResultObserver;

public final class ObserverAdapter implements Observer {

    public final ResultObserver observer;
    public final LiveData liveData;

    public ObserverAdapter(ResultObserver resultObserver, LiveData data) {
        this.observer = resultObserver;
        this.liveData = data;
    }

    @Override
    public final void onChanged(Object o) {
        this.observer.dispatch(o);
        // Removing itself after the first value makes this a one-shot observer.
        this.liveData.removeObserver(this);
    }
}
