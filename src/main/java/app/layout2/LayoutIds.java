/*
 * Maps layout resource path strings to integer ids, filled once at class load: two entries go in
 * through StringUtils.putPair and one directly.
 */
package app.layout2;

import app.util.StringUtils;

import java.util.HashMap;

public abstract class LayoutIds {

    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(3);

    static {
        StringUtils.putPair(2131558566, LAYOUT_IDS, "layout/dialog_product_discussion_report_question_0", 2131558673,
                "layout/fragment_product_discussion_list_0");
        LAYOUT_IDS.put("layout/item_product_discussion_0", 2131558820);
    }
}
