/*
 * Empty marker interface; it declares no members to implement.
 */
package app.order.pickup;

public interface ActivityEntryPoint {
}
