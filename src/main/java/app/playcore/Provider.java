/*
 * Supplies an object from get(); ScopedProvider wraps one to cache its result.
 */
package app.playcore;

public interface Provider {
    Object get();
}
