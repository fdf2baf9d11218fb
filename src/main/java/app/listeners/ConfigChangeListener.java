package app.listeners;

import base.Listener;

/**
 * The dashboard's web page as the dashboard screen holds it: whether the page is still loading, and
 * a click action that runs only while the page is attached.
 */
public interface ConfigChangeListener extends Listener {
    boolean isLoading();

    void handleClick(kotlin.jvm.functions.Function0<kotlin.Unit> action);
}
