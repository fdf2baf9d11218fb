/*
 * Single shared StateProvider instance that declares no members of its own.
 */
package app.common.options;

import app.compose.state.StateProvider;

public final class NoOpListener implements StateProvider {
   public static final NoOpListener INSTANCE = new NoOpListener();
}
