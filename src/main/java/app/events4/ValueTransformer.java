/*
 * Untyped single-method function mapping one object to another.
 */
package app.events4;

public interface ValueTransformer {
    Object apply(Object obj);
}
