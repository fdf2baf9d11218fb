/*
 * Adds nothing to DataSourceFactory; it forwards both strings to its constructor.
 */
package app.failure;

import app.data.DataSourceFactory;

public final class ActionFilter extends DataSourceFactory {
    public ActionFilter(String first, String second) {
        super(first, second);
    }
}
