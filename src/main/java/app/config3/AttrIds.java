/*
 * Integer arrays of attribute resource IDs, in the form passed to Android's
 * obtainStyledAttributes. Three arrays alias generated R.styleable arrays, and the rest are
 * literal ID lists. In a TypedArray read with one of these sets, each index is that attribute's
 * position in the array. Reordering or inserting entries therefore shifts every later index.
 */
package app.config3;

public abstract class AttrIds {

    /** OverlayImageView's attributes (res/values/attrs_overlay_image_view.xml): 0 the border width. */
    public static final int[] overlayImageView = com.midarix.blibli.mta.R.styleable.OverlayImageView;

    /** FilterBarCustomView's attributes (res/values/attrs_filter_bar_search_bar.xml): 0-3 the icons' tints and columns. */
    public static final int[] FilterBarCustomView = com.midarix.blibli.mta.R.styleable.FilterBarCustomView;

    /** SearchBar's attributes (res/values/attrs_filter_bar_search_bar.xml): 9 the hint. */
    public static final int[] searchBar = com.midarix.blibli.mta.R.styleable.SearchBar;

    /**
     * One-entry set, so index 0 is the only valid index in a TypedArray read with it.
     */
    public static final int[] attrSet1 = {
            2130969322
    };

    /**
     * Fourteen IDs in ascending order, giving valid indices 0 to 13.
     */
    public static final int[] attrSet2 = {
            2130969010,
            2130969011,
            2130969508,
            2130969509,
            2130969510,
            2130969511,
            2130969512,
            2130969513,
            2130969812,
            2130969813,
            2130969814,
            2130969815,
            2130969816,
            2130969817
    };

    /**
     * Four IDs, so a TypedArray read with this set has indices 0 to 3.
     */
    public static final int[] attrSet3 = {
            2130969121,
            2130969122,
            2130969944,
            2130969945
    };

    public static final int[] attrSet4 = {
            2130969314,
            2130969319
    };

    /**
     * Seven IDs; the last one, at index 6, breaks the run of consecutive values before it.
     */
    public static final int[] attrSet5 = {
            2130968592,
            2130968593,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130969008
    };

    /**
     * Index 1 here is 2130969052, the same ID as index 5 of attrSet9. One attribute can therefore
     * be read through either set at different indices.
     */
    public static final int[] attrSet6 = {
            2130968716,
            2130969052,
            2130969306,
            2130969893,
            2130969901
    };

    /**
     * Thirteen IDs, ascending; the smaller first value sorts ahead of the 2130… values.
     */
    public static final int[] attrSet7 = {
            16843090,
            2130968968,
            2130968969,
            2130969162,
            2130969163,
            2130969377,
            2130969383,
            2130969389,
            2130969398,
            2130969407,
            2130969713,
            2130969714,
            2130970282
    };

    public static final int[] attrSet8 = {
            2130968717
    };

    /**
     * Index equals position, e.g. index 5 is 2130969052 and index 12 is 2130970163. Adding an
     * entry before 2130969052 would move it to index 6.
     */
    public static final int[] attrSet9 = {
            16842804,
            16843087,
            16843088,
            2130968988,
            2130968990,
            2130969052,
            2130969178,
            2130969316,
            2130969693,
            2130969838,
            2130970000,
            2130970002,
            2130970163
    };
}
