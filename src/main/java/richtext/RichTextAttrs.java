/*
 * Holds a one-entry styleable attribute id array for reading styled attributes.
 */
package richtext;

public abstract class RichTextAttrs {
    public static final int[] styleableIds = {2130969332};
}
