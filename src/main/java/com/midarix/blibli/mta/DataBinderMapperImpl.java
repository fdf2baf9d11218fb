/*
 * Picks the data binding class for an inflated layout, for the Android data binding library. A
 * static table turns each known layout resource id into a small internal id from 1 to 74.
 * getDataBinder uses that id to choose a switch case, checks that the root view's tag names the
 * expected layout, and builds the matching binding. getLayoutId goes the other way, from a tag
 * string to a layout id, through a separate map held in LayoutIdMap. collectDependencies returns
 * four more mapper instances that the data binding framework can consult as well as this one.
 */
package com.midarix.blibli.mta;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import binder.StringUtils;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionButtonBinding;
import app.databinding.ActivityCheckoutBinding;
import app.databinding.ActivityFooterBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.AddressFormBinding;
import app.databinding.ButtonListBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.ButtonRowBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CartItemBinding;
import app.databinding.ChangePriceBinding;
import app.databinding.CheckableBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.EditTextBinding;
import app.databinding.EditTextBinding2;
import app.databinding.EditTextFormBinding;
import app.databinding.FilterListBinding;
import app.databinding.FooterActionBinding;
import app.databinding.FragmentProductInformationBinding;
import app.databinding.FragmentProductSubmissionListBinding;
import app.databinding.FragmentSearchListBinding;
import app.databinding.FragmentSearchRecyclerBinding;
import app.databinding.FrameBinding;
import app.databinding.FrameLabelBinding;
import app.databinding.FrameOverlayBinding;
import app.databinding.FrameTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextRowBinding;
import app.databinding.InputFieldBinding;
import app.databinding.InputFieldItemBinding;
import app.databinding.ItemButtonTextBinding;
import app.databinding.ItemButtonsBinding;
import app.databinding.ItemFiveButtonBinding;
import app.databinding.ItemImageConstraintBinding;
import app.databinding.ItemPriceInputBinding;
import app.databinding.ItemSixTextBinding;
import app.databinding.ItemThreeTextBinding;
import app.databinding.ItemTwoLayoutBinding;
import app.databinding.ItemTwoTextBinding;
import app.databinding.ItemWholesalePriceBinding;
import app.databinding.LabelRowBinding;
import app.databinding.ListSelectionBinding;
import app.databinding.ListToolbarBinding;
import app.databinding.NumberInputBinding;
import app.databinding.OptionGroupBinding;
import app.databinding.OrderListBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCardBinding3;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailFullBinding;
import app.databinding.ProductSummaryBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.QuantityInputBinding;
import app.databinding.RadioCardBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RadioSelectionBinding;
import app.databinding.RecyclerTextBinding;
import app.databinding.RefreshListScreenBinding;
import app.databinding.ScrollBinding;
import app.databinding.SearchBarListBinding;
import app.databinding.SearchFilterBinding;
import app.databinding.SimpleItemBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TextGridItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextRecyclerBinding;
import app.databinding.TickerDetailBinding;
import app.databinding.ToolbarTabBinding;
import app.databinding.ToolbarTickerBinding;
import app.databinding.TwoTextBinding;
import app.databinding.WebViewBinding;

import app.factory2.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads the static layoutIds table or LayoutIdMap.layoutIds,
 * so any two instances behave the same. The three overriding methods are final, so a subclass
 * cannot change how ids or bindings are resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids from R.layout. Values are the internal ids 1 through 74, each
     * used exactly once. A key that was never put reads back as 0 from SparseIntArray.get, and
     * both getDataBinder overloads treat 0 as an unknown layout. The table is filled once in the
     * static block below, before any method of the class can run.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 74 equals the number of put calls that follow, so the array does not
        // have to grow while it is being filled.
        layoutIds = new SparseIntArray(74);
        // Internal ids follow the alphabetical order of the layout names. Adding a layout means
        // giving it an unused id here and adding a case with the same number in getDataBinder. An
        // id that has no case there makes getDataBinder return null for that layout even when the
        // view's tag is right.
        layoutIds.put(R.layout.activity_productitemdetails, 1);
        layoutIds.put(R.layout.activity_promotion_create_discount_edit, 2);
        layoutIds.put(R.layout.activity_promotion_discount_detail, 3);
        layoutIds.put(R.layout.activity_promotion_voucher_detail, 4);
        layoutIds.put(R.layout.activity_seller_center_web_view, 5);
        layoutIds.put(R.layout.alert_dialog_custom, 6);
        layoutIds.put(R.layout.appwalk_through_view_pager, 7);
        layoutIds.put(R.layout.bottom_sheet_dialog_fragment_insert_image_link, 8);
        layoutIds.put(R.layout.bottom_sheet_dialog_fragment_style_alignment, 9);
        layoutIds.put(R.layout.bottom_sheet_dialog_fragment_style_heading, 10);
        layoutIds.put(R.layout.bottom_sheet_dialog_fragment_wholesale_config, 11);
        layoutIds.put(R.layout.bottom_sheet_variant_descriptive, 12);
        layoutIds.put(R.layout.custom_view_change_price, 13);
        layoutIds.put(R.layout.custom_view_input_layout_character_counter, 14);
        layoutIds.put(R.layout.custom_view_notification_alert, 15);
        layoutIds.put(R.layout.dialog_fragment_product_creation_category, 16);
        layoutIds.put(R.layout.dialog_fragment_product_creation_common_selection, 17);
        layoutIds.put(R.layout.dialog_fragment_product_creation_select_defining_attribute_option, 18);
        layoutIds.put(R.layout.dialog_fragment_product_creation_select_predefined_attribute_option, 19);
        layoutIds.put(R.layout.dialog_fragment_product_creation_shipping_dimension, 20);
        layoutIds.put(R.layout.dialog_merchant_analytics_change_all_price, 21);
        layoutIds.put(R.layout.dialog_product_add_store_location, 22);
        layoutIds.put(R.layout.dialog_product_creation_apply_image, 23);
        layoutIds.put(R.layout.dialog_promotion_change_all_discount, 24);
        layoutIds.put(R.layout.dialog_simple_message, 25);
        layoutIds.put(R.layout.dialog_simple_selection, 26);
        layoutIds.put(R.layout.dialog_simple_warning, 27);
        layoutIds.put(R.layout.dialog_wholesale_price_validator, 28);
        layoutIds.put(R.layout.fragment_base_list, 29);
        layoutIds.put(R.layout.fragment_dashboard_alert, 30);
        layoutIds.put(R.layout.fragment_merchant_analytics_dashboard, 31);
        layoutIds.put(R.layout.fragment_product_information, 32);
        layoutIds.put(R.layout.fragment_product_submission_list, 33);
        layoutIds.put(R.layout.fragment_promotion_add_product, 34);
        layoutIds.put(R.layout.fragment_promotion_create_discount_promo, 35);
        layoutIds.put(R.layout.fragment_promotion_promo_product_detail, 36);
        layoutIds.put(R.layout.fragment_promotion_voucher_detail_information, 37);
        layoutIds.put(R.layout.fragment_waiting_for_approval_returns, 38);
        layoutIds.put(R.layout.item_app_on_boarding_step, 39);
        layoutIds.put(R.layout.item_changed_product_price, 40);
        layoutIds.put(R.layout.item_dialog, 41);
        layoutIds.put(R.layout.item_family_color, 42);
        layoutIds.put(R.layout.item_header_changed_product_price, 43);
        layoutIds.put(R.layout.item_history, 44);
        layoutIds.put(R.layout.item_history_one_value, 45);
        layoutIds.put(R.layout.item_list_radio_selection, 46);
        layoutIds.put(R.layout.item_list_simple_map, 47);
        layoutIds.put(R.layout.item_merchant_analytics_change_price, 48);
        layoutIds.put(R.layout.item_merchant_analytics_dashboard_trending_products, 49);
        layoutIds.put(R.layout.item_merchant_analytics_not_competitive_product, 50);
        layoutIds.put(R.layout.item_merchant_analytics_popular_keyword, 51);
        layoutIds.put(R.layout.item_merchant_analytics_popular_keyword_first, 52);
        layoutIds.put(R.layout.item_merchant_analytics_running_out_of_stock, 53);
        layoutIds.put(R.layout.item_merchant_analytics_running_out_of_stock_first, 54);
        layoutIds.put(R.layout.item_merchant_analytics_trending_product, 55);
        layoutIds.put(R.layout.item_product_add_shipping_selection_v2, 56);
        layoutIds.put(R.layout.item_product_logistic_adapter, 57);
        layoutIds.put(R.layout.item_product_variant_adapter, 58);
        layoutIds.put(R.layout.item_promotion_discount, 59);
        layoutIds.put(R.layout.item_promotion_product, 60);
        layoutIds.put(R.layout.item_promotion_voucher, 61);
        layoutIds.put(R.layout.item_promotion_voucher_detail_order, 62);
        layoutIds.put(R.layout.item_simple_form, 63);
        layoutIds.put(R.layout.item_style_alignment, 64);
        layoutIds.put(R.layout.item_wholesale_percentage_only_config, 65);
        layoutIds.put(R.layout.item_wholesale_percentage_price_config, 66);
        layoutIds.put(R.layout.item_wholesale_price, 67);
        layoutIds.put(R.layout.layout_onboarding_icon, 68);
        layoutIds.put(R.layout.layout_scrollable_content, 69);
        layoutIds.put(R.layout.layout_search_popular_keywords, 70);
        layoutIds.put(R.layout.layout_transparent_onboarading_icon, 71);
        layoutIds.put(R.layout.product_item_row, 72);
        layoutIds.put(R.layout.product_promo_bundling_view, 73);
        // This is the highest id in the table. Ids 51 to 74 belong to the second block of the
        // switch in getDataBinder, and ids 1 to 50 belong to the first.
        layoutIds.put(R.layout.search_bar_embedded, 74);
    }

    /**
     * Builds a new raw-typed list on each call, so nothing is shared between callers. It holds
     * four mappers: the library's base adapters mapper and the mappers of three other packages of
     * this app, added in a fixed order. The initial capacity of 4 matches the number of entries.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.midarix.blibli.mta.base.DataBinderMapperImpl());
        arrayList.add(new com.midarix.blibli.mta.syvilia.DataBinderMapperImpl());
        arrayList.add(new com.midarix.blibli.mta.storeinfo.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Resolves a binding for a single root view through three checks. The layout id must be in
     * layoutIds, the view must carry a tag, and the tag must equal the one string expected for
     * that layout. An unknown layout gives null, a missing tag throws RuntimeException, and a
     * wrong tag throws IllegalArgumentException. For example, R.layout.dialog_simple_message reads
     * as 25, and (25 - 1) / 50 = 0 selects block 0. Case 25 then compares the tag with
     * "layout/dialog_simple_message_0" and, on a match, returns a new ButtonRowBinding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key that was never put. That 0 is how layouts this
        // table does not know are told apart from the 74 it does.
        int tmpInternalId = layoutIds.get(layoutId);
        // internalId ends up holding a block number, not an internal id, and it is assigned only
        // on the path where the view has a tag.
        int internalId;
        // Only positive values are known layouts. The else branch returns null without touching
        // the view, so an unknown layout never throws here, even when the view has no tag.
        if (tmpInternalId > 0) {
            // The tag is read once and compared with equals in each case. A tag that is not a
            // String never equals the expected text, so it takes the IllegalArgumentException
            // path, not the null return.
            Object tag = view.getTag();
            if (tag != null) {
                // Internal ids are handled in blocks of 50.
                internalId = (tmpInternalId - 1) / 50;
                // Only blocks 0 and 1 have cases. An id above 100 would give block 2 or higher and
                // reach the outer default, which returns null.
                switch(internalId) {
                    case 0:
                        // The inner switch uses the full internal id, not an offset within the
                        // block. Its case labels are therefore the same numbers that are stored in
                        // layoutIds.
                        switch(tmpInternalId) {
                            case 1:
                                // Each case accepts exactly one tag: the layout name with a
                                // "layout/" prefix and a "_0" suffix. The binding class chosen
                                // mostly does not follow the layout name, so the pairing has to be
                                // read case by case, not worked out from the name.
                                if ("layout/activity_productitemdetails_0".equals(tag)) {
                                    return new ProductDetailFullBinding(view);
                                }

                                // A tag that is present but different, such as one with another
                                // suffix or one for another layout, means the view does not match
                                // the layout id passed in. That case throws instead of returning
                                // null. The received tag is passed to StringUtils.concat together
                                // with the message.
                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_productitemdetails is invalid. Received: "));
                            case 2:
                                if ("layout/activity_promotion_create_discount_edit_0".equals(tag)) {
                                    return new FooterActionBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_promotion_create_discount_edit is invalid. Received: "));
                            case 3:
                                if ("layout/activity_promotion_discount_detail_0".equals(tag)) {
                                    return new TabPagerBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_promotion_discount_detail is invalid. Received: "));
                            case 4:
                                if ("layout/activity_promotion_voucher_detail_0".equals(tag)) {
                                    return new ToolbarTabBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_promotion_voucher_detail is invalid. Received: "));
                            case 5:
                                if ("layout/activity_seller_center_web_view_0".equals(tag)) {
                                    return new WebViewBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_seller_center_web_view is invalid. Received: "));
                            case 6:
                                if ("layout/alert_dialog_custom_0".equals(tag)) {
                                    return new ActionButtonBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for alert_dialog_custom is invalid. Received: "));
                            case 7:
                                if ("layout/appwalk_through_view_pager_0".equals(tag)) {
                                    return new ProfileCardBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for appwalk_through_view_pager is invalid. Received: "));
                            case 8:
                                if ("layout/bottom_sheet_dialog_fragment_insert_image_link_0".equals(tag)) {
                                    return new InputFieldBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_dialog_fragment_insert_image_link is invalid. Received: "));
                            case 9:
                                if ("layout/bottom_sheet_dialog_fragment_style_alignment_0".equals(tag)) {
                                    return new OptionGroupBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_dialog_fragment_style_alignment is invalid. Received: "));
                            case 10:
                                if ("layout/bottom_sheet_dialog_fragment_style_heading_0".equals(tag)) {
                                    return new CartItemBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_dialog_fragment_style_heading is invalid. Received: "));
                            case 11:
                                if ("layout/bottom_sheet_dialog_fragment_wholesale_config_0".equals(tag)) {
                                    return new OrderListBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_dialog_fragment_wholesale_config is invalid. Received: "));
                            case 12:
                                if ("layout/bottom_sheet_variant_descriptive_0".equals(tag)) {
                                    return new AddressFormBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_variant_descriptive is invalid. Received: "));
                            case 13:
                                if ("layout/custom_view_change_price_0".equals(tag)) {
                                    return new QuantityInputBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for custom_view_change_price is invalid. Received: "));
                            case 14:
                                if ("layout/custom_view_input_layout_character_counter_0".equals(tag)) {
                                    return new EditTextBinding2(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for custom_view_input_layout_character_counter is invalid. Received: "));
                            case 15:
                                if ("layout/custom_view_notification_alert_0".equals(tag)) {
                                    return new ItemImageConstraintBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for custom_view_notification_alert is invalid. Received: "));
                            case 16:
                                if ("layout/dialog_fragment_product_creation_category_0".equals(tag)) {
                                    return new ActivitySearchBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_fragment_product_creation_category is invalid. Received: "));
                            case 17:
                                if ("layout/dialog_fragment_product_creation_common_selection_0".equals(tag)) {
                                    return new FragmentSearchRecyclerBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_fragment_product_creation_common_selection is invalid. Received: "));
                            case 18:
                                if ("layout/dialog_fragment_product_creation_select_defining_attribute_option_0".equals(tag)) {
                                    return new ActivityFooterBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_fragment_product_creation_select_defining_attribute_option is invalid. Received: "));
                            case 19:
                                if ("layout/dialog_fragment_product_creation_select_predefined_attribute_option_0".equals(tag)) {
                                    return new FragmentSearchListBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_fragment_product_creation_select_predefined_attribute_option is invalid. Received: "));
                            case 20:
                                if ("layout/dialog_fragment_product_creation_shipping_dimension_0".equals(tag)) {
                                    return new ActivityCheckoutBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_fragment_product_creation_shipping_dimension is invalid. Received: "));
                            case 21:
                                if ("layout/dialog_merchant_analytics_change_all_price_0".equals(tag)) {
                                    return new ChangePriceBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_merchant_analytics_change_all_price is invalid. Received: "));
                            case 22:
                                if ("layout/dialog_product_add_store_location_0".equals(tag)) {
                                    return new ListSelectionBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_product_add_store_location is invalid. Received: "));
                            case 23:
                                if ("layout/dialog_product_creation_apply_image_0".equals(tag)) {
                                    return new RadioSelectionBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_product_creation_apply_image is invalid. Received: "));
                            case 24:
                                if ("layout/dialog_promotion_change_all_discount_0".equals(tag)) {
                                    return new NumberInputBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_promotion_change_all_discount is invalid. Received: "));
                            case 25:
                                if ("layout/dialog_simple_message_0".equals(tag)) {
                                    return new ButtonRowBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_simple_message is invalid. Received: "));
                            case 26:
                                if ("layout/dialog_simple_selection_0".equals(tag)) {
                                    return new ListToolbarBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_simple_selection is invalid. Received: "));
                            case 27:
                                if ("layout/dialog_simple_warning_0".equals(tag)) {
                                    return new ButtonRowBinding2(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_simple_warning is invalid. Received: "));
                            case 28:
                                if ("layout/dialog_wholesale_price_validator_0".equals(tag)) {
                                    return new ToolbarTickerBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_wholesale_price_validator is invalid. Received: "));
                            case 29:
                                if ("layout/fragment_base_list_0".equals(tag)) {
                                    return new RefreshListScreenBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_base_list is invalid. Received: "));
                            case 30:
                                if ("layout/fragment_dashboard_alert_0".equals(tag)) {
                                    // CheckableBinding serves three layouts: this one and cases 57
                                    // and 58. The second constructor argument, 2 here and 0 and 1
                                    // in those cases, is the only difference between the three
                                    // calls in this method.
                                    return new CheckableBinding(view, 2);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_dashboard_alert is invalid. Received: "));
                            case 31:
                                if ("layout/fragment_merchant_analytics_dashboard_0".equals(tag)) {
                                    return new TabbedPagerBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_merchant_analytics_dashboard is invalid. Received: "));
                            case 32:
                                // Here, and in cases 33 and 67, the binding class is named after
                                // its layout. Most other cases use unrelated class names.
                                if ("layout/fragment_product_information_0".equals(tag)) {
                                    return new FragmentProductInformationBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_product_information is invalid. Received: "));
                            case 33:
                                if ("layout/fragment_product_submission_list_0".equals(tag)) {
                                    return new FragmentProductSubmissionListBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_product_submission_list is invalid. Received: "));
                            case 34:
                                if ("layout/fragment_promotion_add_product_0".equals(tag)) {
                                    return new SearchBarListBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_promotion_add_product is invalid. Received: "));
                            case 35:
                                if ("layout/fragment_promotion_create_discount_promo_0".equals(tag)) {
                                    return new EditTextFormBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_promotion_create_discount_promo is invalid. Received: "));
                            case 36:
                                if ("layout/fragment_promotion_promo_product_detail_0".equals(tag)) {
                                    return new ButtonListBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_promotion_promo_product_detail is invalid. Received: "));
                            case 37:
                                if ("layout/fragment_promotion_voucher_detail_information_0".equals(tag)) {
                                    return new TickerDetailBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_promotion_voucher_detail_information is invalid. Received: "));
                            case 38:
                                if ("layout/fragment_waiting_for_approval_returns_0".equals(tag)) {
                                    return new FilterListBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_waiting_for_approval_returns is invalid. Received: "));
                            case 39:
                                // This case differs from the others: it builds and sets up the
                                // binding step by step instead of calling a one-argument
                                // constructor.
                                if ("layout/item_app_on_boarding_step_0".equals(tag)) {
                                    // This binding is built from the mapped child views of the root.
                                    Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ImageTextRowBinding.viewIds);
                                    // The casts throw ClassCastException if the second and third
                                    // mapped views are not an ImageView and a TextView.
                                    ImageTextRowBinding binding = new ImageTextRowBinding(null, view, (ImageView) boundViews[1], (TextView) boundViews[2]);
                                    // -1L has all 64 bits set, so every flag bit starts out on.
                                    binding.dirtyFlags = -1L;
                                    ((LinearLayout) boundViews[0]).setTag(null);
                                    // setRootTag runs after the plain tag has been cleared, and it
                                    // links the binding to the root view it was built from.
                                    binding.setRootTag(view);
                                    // invalidateAll is called last, once the root and flags are in
                                    // place. The same binding object is then returned to the
                                    // caller.
                                    binding.invalidateAll();
                                    return binding;
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_app_on_boarding_step is invalid. Received: "));
                            case 40:
                                if ("layout/item_changed_product_price_0".equals(tag)) {
                                    return new FrameTextBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_changed_product_price is invalid. Received: "));
                            case 41:
                                if ("layout/item_dialog_0".equals(tag)) {
                                    return new LabelRowBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_dialog is invalid. Received: "));
                            case 42:
                                if ("layout/item_family_color_0".equals(tag)) {
                                    return new SimpleItemBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_family_color is invalid. Received: "));
                            case 43:
                                if ("layout/item_header_changed_product_price_0".equals(tag)) {
                                    return new FrameLabelBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_header_changed_product_price is invalid. Received: "));
                            case 44:
                                if ("layout/item_history_0".equals(tag)) {
                                    return new ProductSummaryBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_history is invalid. Received: "));
                            case 45:
                                if ("layout/item_history_one_value_0".equals(tag)) {
                                    return new ProductCardBinding3(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_history_one_value is invalid. Received: "));
                            case 46:
                                if ("layout/item_list_radio_selection_0".equals(tag)) {
                                    return new RadioItemBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_list_radio_selection is invalid. Received: "));
                            case 47:
                                if ("layout/item_list_simple_map_0".equals(tag)) {
                                    return new ItemTwoTextBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_list_simple_map is invalid. Received: "));
                            case 48:
                                if ("layout/item_merchant_analytics_change_price_0".equals(tag)) {
                                    return new ItemPriceInputBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_merchant_analytics_change_price is invalid. Received: "));
                            case 49:
                                if ("layout/item_merchant_analytics_dashboard_trending_products_0".equals(tag)) {
                                    return new ItemThreeTextBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_merchant_analytics_dashboard_trending_products is invalid. Received: "));
                            // Case 50 is the last id in block 0, since (50 - 1) / 50 = 0.
                            case 50:
                                if ("layout/item_merchant_analytics_not_competitive_product_0".equals(tag)) {
                                    return new ItemButtonTextBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_merchant_analytics_not_competitive_product is invalid. Received: "));
                            // Every id from 1 to 50 in layoutIds has a case, so with the table as
                            // it stands this return is reached only if an id in that range is
                            // added without a matching case.
                            default:
                                return null;
                        }
                    // Block 1 covers internal ids 51 to 100. Only 51 to 74 are in use.
                    case 1:
                        switch(tmpInternalId) {
                            // Case 51 is the first id of block 1, since (51 - 1) / 50 = 1. An id
                            // placed in the wrong inner switch would never match and would fall to
                            // that switch's default.
                            case 51:
                                if ("layout/item_merchant_analytics_popular_keyword_0".equals(tag)) {
                                    return new ItemTwoLayoutBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_merchant_analytics_popular_keyword is invalid. Received: "));
                            case 52:
                                if ("layout/item_merchant_analytics_popular_keyword_first_0".equals(tag)) {
                                    return new ItemSixTextBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_merchant_analytics_popular_keyword_first is invalid. Received: "));
                            case 53:
                                if ("layout/item_merchant_analytics_running_out_of_stock_0".equals(tag)) {
                                    return new ItemFiveButtonBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_merchant_analytics_running_out_of_stock is invalid. Received: "));
                            case 54:
                                if ("layout/item_merchant_analytics_running_out_of_stock_first_0".equals(tag)) {
                                    return new ItemButtonsBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_merchant_analytics_running_out_of_stock_first is invalid. Received: "));
                            case 55:
                                if ("layout/item_merchant_analytics_trending_product_0".equals(tag)) {
                                    return new ProductDetailBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_merchant_analytics_trending_product is invalid. Received: "));
                            case 56:
                                if ("layout/item_product_add_shipping_selection_v2_0".equals(tag)) {
                                    // The "_v2" is part of the layout name, and the usual "_0"
                                    // suffix still follows it in the tag.
                                    return new RadioCardBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_product_add_shipping_selection_v2 is invalid. Received: "));
                            case 57:
                                if ("layout/item_product_logistic_adapter_0".equals(tag)) {
                                    // Same class as cases 30 and 58, built here with 0.
                                    return new CheckableBinding(view, 0);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_product_logistic_adapter is invalid. Received: "));
                            case 58:
                                if ("layout/item_product_variant_adapter_0".equals(tag)) {
                                    // Built with 1. Case 30 explains the three uses of
                                    // CheckableBinding.
                                    return new CheckableBinding(view, 1);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_product_variant_adapter is invalid. Received: "));
                            case 59:
                                if ("layout/item_promotion_discount_0".equals(tag)) {
                                    return new ProductCardBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_promotion_discount is invalid. Received: "));
                            case 60:
                                if ("layout/item_promotion_product_0".equals(tag)) {
                                    return new CheckableItemBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_promotion_product is invalid. Received: "));
                            case 61:
                                if ("layout/item_promotion_voucher_0".equals(tag)) {
                                    return new CardItemBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_promotion_voucher is invalid. Received: "));
                            case 62:
                                if ("layout/item_promotion_voucher_detail_order_0".equals(tag)) {
                                    return new TextGridItemBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_promotion_voucher_detail_order is invalid. Received: "));
                            case 63:
                                if ("layout/item_simple_form_0".equals(tag)) {
                                    return new TextItemBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_simple_form is invalid. Received: "));
                            case 64:
                                if ("layout/item_style_alignment_0".equals(tag)) {
                                    return new ImageTextItemBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_style_alignment is invalid. Received: "));
                            case 65:
                                if ("layout/item_wholesale_percentage_only_config_0".equals(tag)) {
                                    return new InputFieldItemBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_wholesale_percentage_only_config is invalid. Received: "));
                            case 66:
                                if ("layout/item_wholesale_percentage_price_config_0".equals(tag)) {
                                    return new RecyclerTextBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_wholesale_percentage_price_config is invalid. Received: "));
                            case 67:
                                if ("layout/item_wholesale_price_0".equals(tag)) {
                                    return new ItemWholesalePriceBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for item_wholesale_price is invalid. Received: "));
                            case 68:
                                if ("layout/layout_onboarding_icon_0".equals(tag)) {
                                    return new FrameBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_onboarding_icon is invalid. Received: "));
                            case 69:
                                if ("layout/layout_scrollable_content_0".equals(tag)) {
                                    return new ScrollBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_scrollable_content is invalid. Received: "));
                            case 70:
                                if ("layout/layout_search_popular_keywords_0".equals(tag)) {
                                    return new SearchFilterBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_search_popular_keywords is invalid. Received: "));
                            case 71:
                                // The tag has to match the layout name character for character,
                                // exactly as it is spelled in
                                // R.layout.layout_transparent_onboarading_icon. Any other spelling
                                // leads to the IllegalArgumentException below.
                                if ("layout/layout_transparent_onboarading_icon_0".equals(tag)) {
                                    return new FrameOverlayBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for layout_transparent_onboarading_icon is invalid. Received: "));
                            case 72:
                                if ("layout/product_item_row_0".equals(tag)) {
                                    return new TwoTextBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for product_item_row is invalid. Received: "));
                            case 73:
                                if ("layout/product_promo_bundling_view_0".equals(tag)) {
                                    return new TextRecyclerBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for product_promo_bundling_view is invalid. Received: "));
                            case 74:
                                // This is the highest id in layoutIds, and (74 - 1) / 50 = 1
                                // places it in block 1.
                                if ("layout/search_bar_embedded_0".equals(tag)) {
                                    return new EditTextBinding(view);
                                }

                                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for search_bar_embedded is invalid. Received: "));
                            // Ids 75 to 100 would land here and return null, since none of them
                            // has a case.
                            default:
                                return null;
                        }
                    // Reached only by block numbers of 2 or more. None of the current ids, which
                    // end at 74, gets here.
                    default:
                        return null;
                }
            } else {
                // A known layout whose root view has no tag cannot be checked against the expected
                // string. It therefore fails with a plain RuntimeException, not the
                // IllegalArgumentException used for a wrong tag.
                throw new RuntimeException("view must have a tag");
            }
        } else {
            // null means this mapper has no binding for the layout. The view's tag is never read
            // on this path.
            return null;
        }
    }

    /**
     * Handles layouts whose inflation yields several root views. It returns null for an empty
     * array and otherwise looks only at views[0]. When the layout is known and that view has no
     * tag, it throws. In every other case it returns null: a known layout with a tagged first view
     * gives null, and so does any unknown layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length check comes first, so views[0] is never read from an empty array.
        if (views.length == 0) {
            return null;
        } else if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    /**
     * Turns a tag string into a layout id by looking it up in LayoutIdMap.layoutIds, a table
     * separate from the layoutIds field of this class. Both a null tag and a tag the map does not
     * hold give 0. Layout resource ids are never 0, so passing that 0 back into getDataBinder
     * finds no entry in layoutIds and yields null.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The null check keeps a null tag away from the map lookup and returns the same 0 used for
        // a tag the map does not hold.
        if (tag == null) {
            return 0;
        } else {
            // The value is cast to Integer, so any other value type stored under that tag would
            // fail here with ClassCastException.
            Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
            // Unboxing a null Integer would throw NullPointerException, so a tag the map does not
            // hold is turned into 0 before the int is returned.
            return tmpVal == null ? 0 : tmpVal;
        }
    }
}
