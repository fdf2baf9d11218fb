package app.listeners;

import base.Listener;

/**
 * Marker type that adds no methods to Listener.
 */
public interface ConfigChangeListener extends Listener {
}
