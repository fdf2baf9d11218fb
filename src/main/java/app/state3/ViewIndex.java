/*
 * Mutable holder for a single int index, with no bounds checking.
 */
package app.state3;

public final class ViewIndex {

   public int index;
}
