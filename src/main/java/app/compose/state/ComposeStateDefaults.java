/*
 * Single shared StateProvider instance that declares no state or methods of its own.
 */
package app.compose.state;

public final class ComposeStateDefaults implements StateProvider {
    public static final ComposeStateDefaults INSTANCE = new ComposeStateDefaults();
}
