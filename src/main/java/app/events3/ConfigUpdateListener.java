package app.events3;

import base.Listener;

/**
 * Marker type that adds no methods to Listener.
 */
public interface ConfigUpdateListener extends Listener {
}
