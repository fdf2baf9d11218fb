/*
 * Holds nine constant arrays of integer attribute identifiers, one per styleable group. The class
 * is abstract and has no other members.
 */
package app.attrs;

public abstract class StyleableAttrs {
    public static final int[] styleableA = {2130968789, 2130969013, 2130969060, 2130969061, 2130969357, 2130969416};
    public static final int[] styleableB = {2130969322, 2130969347, 2130969837, 2130969838, 2130970175};
    public static final int[] styleableC = {2130969303, 2130969910};
    /**
     * An identifier can appear in more than one array. This one shares values with styleableA,
     * styleableB and styleableE.
     */
    public static final int[] styleableD = {2130969308, 2130969322, 2130969355, 2130969367, 2130969416, 2130969617, 2130969807, 2130969844, 2130969903, 2130969907, 2130969983, 2130970219};
    public static final int[] styleableE = {2130969322, 2130969808, 2130969915};
    public static final int[] styleableF = {2130969522};
    public static final int[] styleableG = {2130969057, 2130969626, 2130970248};
    public static final int[] styleableH = {2130968789, 2130969060, 2130970181};
    public static final int[] styleableI = {2130968651, 2130968672, 2130968953, 2130969718, 2130970000, 2130970001, 2130970130};
}
