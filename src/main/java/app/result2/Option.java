package app.result2;

/**
 * Shared base for selectable options such as sorting.
 */
public abstract class Option extends BaseOption {
}
