/*
 * Holds one shared instance and a process-wide enabled flag that starts as false.
 */
package app.session2;

public final class AppState {
    public static final AppState instance = new AppState();
    public static boolean enabled;
}
