/*
 * Abstract BaseOption subtype that SortOption extends.
 */
package app.result2;

import optionbase.BaseOption;

public abstract class Option extends BaseOption {
}
