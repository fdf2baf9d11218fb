/*
 * Base for configs whose protected constructor hands BaseConfig nulls, false and zero.
 */
package app.config6;

import base.BaseConfig;

public abstract class DefaultAbstractConfig extends BaseConfig {
    protected DefaultAbstractConfig() {
        super(null, null, false, null, 0);
    }
}
