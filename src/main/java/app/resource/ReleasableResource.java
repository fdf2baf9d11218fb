/*
 * Once released is set, checkNotReleased throws IllegalStateException on every call. The volatile
 * flag makes a write from another thread visible.
 */
package app.resource;

public final class ReleasableResource {
	public volatile boolean released;

	public final void checkNotReleased() {
		if (released) {
			throw new IllegalStateException("Already released");
		}
	}
}
