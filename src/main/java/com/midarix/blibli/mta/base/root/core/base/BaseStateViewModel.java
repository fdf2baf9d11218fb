/*
 * Abstract view model that adds loading, retry, empty-state and error-state hooks every concrete
 * subclass must implement.
 */
package com.midarix.blibli.mta.base.root.core.base;

public abstract class BaseStateViewModel extends BaseViewModel {

    public abstract void setLoading(boolean isLoading);
    public abstract void onLoadStarted();
    public abstract void onLoadFinished();
    public abstract void onRetry();
    public abstract void onEmptyState();
    public abstract void onErrorState();

}
