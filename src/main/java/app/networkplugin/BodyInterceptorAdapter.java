/*
 * Passes its Config straight to the BaseInterceptor constructor and adds no behaviour.
 */
package app.networkplugin;

import config.Config;
import app.continuation3.BaseInterceptor;

/**
 * Body interceptor.
 */
public final class BodyInterceptorAdapter extends BaseInterceptor {
    public BodyInterceptorAdapter(Config credentials) {
        super(credentials);
    }
}
