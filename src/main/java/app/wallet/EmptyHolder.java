/*
 * Type with no fields or methods; instances carry no state at all.
 */
package app.wallet;

public final class EmptyHolder {
}
