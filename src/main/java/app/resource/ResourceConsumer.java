/*
 * Callback that takes one resource object and returns nothing.
 */
package app.resource;

public interface ResourceConsumer {
	void accept(Object resource);
}
