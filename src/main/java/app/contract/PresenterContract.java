package app.contract;

import baseview.PageLifecycleListener;

/**
 * Ties the presenter contract to page lifecycle callbacks.
 */
public interface PresenterContract extends PageLifecycleListener {
}
