/*
 * Single shared BaseOption instance, reached through INSTANCE.
 */
package app.result2;

import optionbase.BaseOption;

public final class DefaultOption extends BaseOption {

    public static final DefaultOption INSTANCE = new DefaultOption();
}
