/*
 * Builds one static map when the class loads, filling it with integer ids paired with
 * "layout/<name>_0" strings through StringUtils.addLayoutIds. Each call passes in the map along
 * with two id and name pairs. Nothing in this class reads or changes the map after the static
 * block, so any lookups happen elsewhere through the public field.
 */
package app.factory2;

import java.util.HashMap;

import app.util.StringUtils;

public abstract class LayoutIdMap {
    /**
     * Declared as a raw HashMap, so values read from it come back as Object and callers must cast
     * them. The reference is final, but the map itself stays mutable. With the default load factor
     * of 0.75, a requested size of 74 rounds up to a table of 128 buckets that resizes only past
     * 96 entries, so all 74 entries fit without a resize.
     */
    public static final HashMap layoutIds;

    static {
        // The 37 addLayoutIds calls below add two entries each, 74 in all, which is the initial size
        // given here.
        layoutIds = new HashMap<Object, Object>(74);
        // The argument order is first id, map, first name, second id, second name. Here 2131558474
        // goes with "layout/activity_productitemdetails_0" and 2131558477 goes with
        // "layout/activity_promotion_create_discount_edit_0".
        StringUtils.addLayoutIds(2131558474, layoutIds, "layout/activity_productitemdetails_0", 2131558477,
                "layout/activity_promotion_create_discount_edit_0");
        StringUtils.addLayoutIds(2131558478, layoutIds, "layout/activity_promotion_discount_detail_0", 2131558479,
                "layout/activity_promotion_voucher_detail_0");
        // Across all calls the names run in alphabetical order and the ids rise with them, from
        // 2131558474 up to 2131559184. Placing a new pair in its sorted position makes gaps and
        // duplicates easy to spot, although a HashMap does not depend on insertion order.
        StringUtils.addLayoutIds(2131558485, layoutIds, "layout/activity_seller_center_web_view_0", 2131558499,
                "layout/alert_dialog_custom_0");
        StringUtils.addLayoutIds(2131558500, layoutIds, "layout/appwalk_through_view_pager_0", 2131558503,
                "layout/bottom_sheet_dialog_fragment_insert_image_link_0");
        StringUtils.addLayoutIds(2131558508, layoutIds, "layout/bottom_sheet_dialog_fragment_style_alignment_0", 2131558509,
                "layout/bottom_sheet_dialog_fragment_style_heading_0");
        StringUtils.addLayoutIds(2131558511, layoutIds, "layout/bottom_sheet_dialog_fragment_wholesale_config_0", 2131558516,
                "layout/bottom_sheet_variant_descriptive_0");
        StringUtils.addLayoutIds(2131558525, layoutIds, "layout/custom_view_change_price_0", 2131558529,
                "layout/custom_view_input_layout_character_counter_0");
        StringUtils.addLayoutIds(2131558530, layoutIds, "layout/custom_view_notification_alert_0", 2131558555,
                "layout/dialog_fragment_product_creation_category_0");
        StringUtils.addLayoutIds(2131558556, layoutIds, "layout/dialog_fragment_product_creation_common_selection_0", 2131558557,
                "layout/dialog_fragment_product_creation_select_defining_attribute_option_0");
        // Here the first name is long enough that the second id moves to the next line; the
        // argument order is unchanged.
        StringUtils.addLayoutIds(2131558558, layoutIds, "layout/dialog_fragment_product_creation_select_predefined_attribute_option_0",
                2131558559, "layout/dialog_fragment_product_creation_shipping_dimension_0");
        StringUtils.addLayoutIds(2131558563, layoutIds, "layout/dialog_merchant_analytics_change_all_price_0", 2131558564,
                "layout/dialog_product_add_store_location_0");
        StringUtils.addLayoutIds(2131558565, layoutIds, "layout/dialog_product_creation_apply_image_0", 2131558567,
                "layout/dialog_promotion_change_all_discount_0");
        StringUtils.addLayoutIds(2131558570, layoutIds, "layout/dialog_simple_message_0", 2131558571,
                "layout/dialog_simple_selection_0");
        StringUtils.addLayoutIds(2131558572, layoutIds, "layout/dialog_simple_warning_0", 2131558573,
                "layout/dialog_wholesale_price_validator_0");
        StringUtils.addLayoutIds(2131558598, layoutIds, "layout/fragment_base_list_0", 2131558625,
                "layout/fragment_dashboard_alert_0");
        StringUtils.addLayoutIds(2131558639, layoutIds, "layout/fragment_merchant_analytics_dashboard_0", 2131558680,
                "layout/fragment_product_information_0");
        StringUtils.addLayoutIds(2131558690, layoutIds, "layout/fragment_product_submission_list_0", 2131558698,
                "layout/fragment_promotion_add_product_0");
        StringUtils.addLayoutIds(2131558699, layoutIds, "layout/fragment_promotion_create_discount_promo_0", 2131558700,
                "layout/fragment_promotion_promo_product_detail_0");
        StringUtils.addLayoutIds(2131558701, layoutIds, "layout/fragment_promotion_voucher_detail_information_0", 2131558724,
                "layout/fragment_waiting_for_approval_returns_0");
        StringUtils.addLayoutIds(2131558745, layoutIds, "layout/item_app_on_boarding_step_0", 2131558757,
                "layout/item_changed_product_price_0");
        // This call fits on one line, but it still adds two pairs and counts toward the 37 calls.
        StringUtils.addLayoutIds(2131558764, layoutIds, "layout/item_dialog_0", 2131558765, "layout/item_family_color_0");
        StringUtils.addLayoutIds(2131558776, layoutIds, "layout/item_header_changed_product_price_0", 2131558777,
                "layout/item_history_0");
        StringUtils.addLayoutIds(2131558778, layoutIds, "layout/item_history_one_value_0", 2131558783,
                "layout/item_list_radio_selection_0");
        StringUtils.addLayoutIds(2131558784, layoutIds, "layout/item_list_simple_map_0", 2131558788,
                "layout/item_merchant_analytics_change_price_0");
        StringUtils.addLayoutIds(2131558789, layoutIds, "layout/item_merchant_analytics_dashboard_trending_products_0", 2131558790,
                "layout/item_merchant_analytics_not_competitive_product_0");
        StringUtils.addLayoutIds(2131558791, layoutIds, "layout/item_merchant_analytics_popular_keyword_0", 2131558792,
                "layout/item_merchant_analytics_popular_keyword_first_0");
        StringUtils.addLayoutIds(2131558793, layoutIds, "layout/item_merchant_analytics_running_out_of_stock_0", 2131558794,
                "layout/item_merchant_analytics_running_out_of_stock_first_0");
        StringUtils.addLayoutIds(2131558795, layoutIds, "layout/item_merchant_analytics_trending_product_0", 2131558815,
                "layout/item_product_add_shipping_selection_v2_0");
        StringUtils.addLayoutIds(2131558828, layoutIds, "layout/item_product_logistic_adapter_0", 2131558841,
                "layout/item_product_variant_adapter_0");
        StringUtils.addLayoutIds(2131558845, layoutIds, "layout/item_promotion_discount_0", 2131558846,
                "layout/item_promotion_product_0");
        StringUtils.addLayoutIds(2131558848, layoutIds, "layout/item_promotion_voucher_0", 2131558849,
                "layout/item_promotion_voucher_detail_order_0");
        StringUtils.addLayoutIds(2131558865, layoutIds, "layout/item_simple_form_0", 2131558869,
                "layout/item_style_alignment_0");
        StringUtils.addLayoutIds(2131558879, layoutIds, "layout/item_wholesale_percentage_only_config_0", 2131558880,
                "layout/item_wholesale_percentage_price_config_0");
        // The ids are not contiguous: this pair jumps from 2131558881 to 2131558966, so a lookup
        // for an id between them finds nothing added by this class.
        StringUtils.addLayoutIds(2131558881, layoutIds, "layout/item_wholesale_price_0", 2131558966,
                "layout/layout_onboarding_icon_0");
        StringUtils.addLayoutIds(2131559000, layoutIds, "layout/layout_scrollable_content_0", 2131559003,
                "layout/layout_search_popular_keywords_0");
        StringUtils.addLayoutIds(2131559070, layoutIds, "layout/layout_transparent_onboarading_icon_0", 2131559171,
                "layout/product_item_row_0");
        // This is the last call. Adding another call raises the entry count above 74, and past 96
        // entries the map resizes once during this block.
        StringUtils.addLayoutIds(2131559172, layoutIds, "layout/product_promo_bundling_view_0", 2131559184,
                "layout/search_bar_embedded_0");
    }
}
