package app.api.callback;

import baseview.PageLifecycleListener;

/**
 * Adds no members of its own; it only names a presenter type over the page lifecycle listener.
 */
public interface VeltaZaWebViewPresenter extends PageLifecycleListener {}
