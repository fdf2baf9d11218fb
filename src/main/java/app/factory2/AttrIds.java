/*
 * Holds six fixed integer ids in one public static array.
 */
package app.factory2;

public abstract class AttrIds {
    public static final int[] attrIds = new int[]{2130969060, 2130969420, 2130969617, 2130969935, 2130970110, 2130970115};
}
