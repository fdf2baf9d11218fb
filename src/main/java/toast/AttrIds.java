/*
 * Holds two fixed attribute id arrays, layoutAttrs and styleAttrs, as static constants in an
 * abstract class.
 */
package toast;

public abstract class AttrIds {

    public static final int[] layoutAttrs = {16842804, 16842927, 2130970236, 2130970237, 2130970238,
            2130970241, 2130970242, 2130970243, 2130970244, 2130970246, 2130970247};

    public static final int[] styleAttrs = {16842998, 16843173, 16843551, 2130970240, 2130970245};
}
