/*
 * Exposes a ReleasableResource so callers can call checkNotReleased on it before use.
 */
package app.resource;

public interface ResourceProvider {
	ReleasableResource getResource();
}
