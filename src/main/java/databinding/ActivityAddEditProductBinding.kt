/*
 * Turns the inflated add/edit product screen into typed references. bind looks up every required
 * view by its resource id below the root and groups the views into nested section holders; inflate
 * builds the layout and then passes it to bind. The sections are plain holders with no behavior,
 * and the screen code reads their views to show and change the form. A single absent id makes bind
 * throw before any binding exists, so a finished binding refers only to views in this layout. The
 * binding keeps no state beyond the views it captures at construction, and it does not attach
 * itself to a window.
 */
package databinding

import com.google.android.material.progressindicator.LinearProgressIndicator
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView

/**
 * Binding of activity_add_edit_product (AddEditProductActivity): the toolbar, the scroll view, the revision banner
 * (shown in the revision flow) and the form's
 * sections (media, product information, product score, details, variants, shipping, pickup points), each a
 * group of the views the screen reads, and the footer buttons (save draft and submit in the add flow, update
 * otherwise).
 */
class ActivityAddEditProductBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val scrollView: ScrollView,
    val revisionBanner: Blue3Banner,
    val productMediaSection: ProductMediaSection,
    val productInformationSection: ProductInformationSection,
    val productDetailSection: ProductDetailSection,
    val variantSection: VariantSection,
    val shippingSection: ShippingSection,
    val pickupPointSection: PickupPointSection,
    val productScoreSection: ProductScoreSection,
    val addFlowButtonContainer: LinearLayout,
    val saveDraftButton: Blue3Button,
    val submitButton: Blue3Button,
    val updateButton: Blue3Button,
) : ViewBinding {

    /**
     * Returns the LinearLayout that bind received, which the screen sets as its content; every
     * call returns the same object.
     */
    override fun getRoot(): LinearLayout = rootView

    /** A row of the details section: title, error text and status icon. */
    class DetailRow(val root: LinearLayout, val titleText: TextView, val errorText: TextView, val statusIcon: ImageView)

    /**
     * The product score above the details; its header opens the score criteria. The progress bar, the percent text
     * and the passed-criteria text show the score (collectProductScores).
     */
    class ProductScoreSection(
        val root: LinearLayout,
        val scoreHeader: LinearLayout,
        val scoreProgress: LinearProgressIndicator,
        val scorePercentText: TextView,
        val scoreCriteriaText: TextView,
    )

    /** The category recommendation under the category field. */
    class RecommendationSection(val root: LinearLayout, val composeView: ComposeView)

    /**
     * Holds the media section's views: the container the media items go into, the image
     * requirement text, the image error text, and separate status icons for images and for video,
     * so each kind can show its own state.
     */
    class ProductMediaSection(
        val root: LinearLayout,
        val mediaContainer: LinearLayout,
        val imageRequirementText: TextView,
        val imageErrorText: TextView,
        val imageStatusIcon: ImageView,
        val videoStatusIcon: ImageView,
    )

    /**
     * Groups the product information views in form order. First come the name field with its
     * label, counter, info icon and suggestion container, then the edit info banner, then the
     * brand and category fields with their labels and the nested recommendation holder. The seller
     * SKU field, the product type field and the two toggles follow. brandInfoText comes last to
     * match the order in which bind passes the ids.
     */
    class ProductInformationSection(
        val root: LinearLayout,
        val productNameLabel: TextView,
        val productNameField: Blue3TextField,
        val productNameCounter: TextView,
        val productNameInfoIcon: ImageView,
        val productNameSuggestionContainer: LinearLayout,
        val editInfoBanner: Blue3Banner,
        val brandLabel: TextView,
        val brandField: Blue3TextField,
        val categoryLabel: TextView,
        val categoryField: Blue3TextField,
        val recommendationSection: RecommendationSection,
        val sellerSkuField: Blue3TextField,
        val productTypeField: Blue3TextField,
        val freeSampleToggle: Blue3ToggleWithLabelView,
        val syncMasterProductToggle: Blue3ToggleWithLabelView,
        /** The brand's count line under the brand field (AddEditActionHandler kind 8); gone by default. */
        val brandInfoText: TextView,
    )

    /**
     * All three detail rows share one DetailRow shape, so code that sets a title, an error or a
     * status icon can treat description, unique selling point and specification alike. bind fills
     * each row from four ids that share the row's prefix.
     */
    class ProductDetailSection(
        val root: LinearLayout,
        val descriptionRow: DetailRow,
        val uniqueSellingPointRow: DetailRow,
        val specificationRow: DetailRow,
    )

    /**
     * Groups the variant views: the container, the error text and icon, the label container with
     * its promo and wholesale labels, the unsaved icon and text, a summary container with its
     * title and text, and a single-item container with buyable status, stock and price texts. Many
     * of these are TextViews in a row, so only the positional order in bind keeps each one matched
     * to its id.
     */
    class VariantSection(
        val root: LinearLayout,
        val container: LinearLayout,
        val errorText: TextView,
        val errorIcon: ImageView,
        val labelContainer: LinearLayout,
        val promoLabel: TextView,
        val wholesaleLabel: TextView,
        val unsavedIcon: ImageView,
        val unsavedText: TextView,
        val summaryContainer: LinearLayout,
        val summaryTitleText: TextView,
        val summaryText: TextView,
        val singleItemContainer: LinearLayout,
        val buyableStatusText: TextView,
        val stockText: TextView,
        val priceText: TextView,
    )

    /**
     * Groups the shipping summary: its container, title, status icon and error text, then the
     * shipping type text, label and value pairs for weight, dimension and logistics, and the
     * pre-order text. In each pair the label TextView comes before its value TextView.
     */
    class ShippingSection(
        val root: LinearLayout,
        val container: LinearLayout,
        val titleText: TextView,
        val statusIcon: ImageView,
        val errorText: TextView,
        val shippingTypeText: TextView,
        val shippingWeightLabel: TextView,
        val shippingWeightText: TextView,
        val dimensionLabel: TextView,
        val dimensionText: TextView,
        val logisticsLabel: TextView,
        val logisticsText: TextView,
        val preOrderText: TextView,
    )

    /**
     * Groups the pickup point views: the container and title, the chosen point's name and address,
     * an error icon and text, and a status icon. Four container and info-icon pairs follow (in
     * store, cnc, fbb, shipping info), and each icon sits next to its own container.
     */
    class PickupPointSection(
        val root: LinearLayout,
        val pickupPointContainer: LinearLayout,
        val sectionTitle: TextView,
        val pickupPointName: TextView,
        val pickupPointAddress: TextView,
        val pickupPointErrorIcon: ImageView,
        val pickupPointErrorText: TextView,
        val pickupPointStatusIcon: ImageView,
        val inStoreContainer: LinearLayout,
        val inStoreInfoIcon: ImageView,
        val cncContainer: LinearLayout,
        val cncInfoIcon: ImageView,
        val fbbContainer: LinearLayout,
        val fbbInfoIcon: ImageView,
        val shippingInfoContainer: LinearLayout,
        val shippingInfoIcon: ImageView,
    )

    /**
     * The factory functions live here because the constructor is private, so a binding can come
     * only from inflate or bind.
     */
    companion object {
        // @JvmStatic also exposes inflate as a static method, so Java callers can call it on the
        // class without going through Companion. Inflating with a null parent and attachToRoot
        // false returns the root unattached; its layout_ attributes become layout params only once
        // it gets a parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAddEditProductBinding =
            bind(inflater.inflate(R.layout.activity_add_edit_product, null, false))

        // Accepts a view already inflated from activity_add_edit_product, such as the one inflate
        // builds. That view must be the LinearLayout root, because any other class fails the cast
        // below with a ClassCastException.
        @JvmStatic
        fun bind(view: View): ActivityAddEditProductBinding {
            // ViewBindings.findChildViewById searches the root's children and everything below
            // them, never the root itself. find turns a null result into a NullPointerException
            // that carries the full resource name; for example, a layout without aep_submit_button
            // fails with that id's name. T is inferred from the constructor parameter that each
            // call feeds, so the view's class is checked only where the result is used.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Arguments are evaluated left to right, so the error reports the first absent id in
            // this order. Every value is positional: ids of views with the same class, such as
            // scorePercentText and scoreCriteriaText, can be swapped without a compile error, so
            // each id must stay next to the parameter of the same name. The product score section
            // comes after the pickup points because that is the constructor's order, not the
            // screen's.
            return ActivityAddEditProductBinding(
                view as LinearLayout,
                find(R.id.toolbar),
                find(R.id.aep_scroll_view),
                find(R.id.aep_revision_banner),
                ProductMediaSection(
                    find(R.id.aep_product_media_section),
                    find(R.id.aep_product_media_section_media_container),
                    find(R.id.aep_product_media_section_image_requirement_text),
                    find(R.id.aep_product_media_section_image_error_text),
                    find(R.id.aep_product_media_section_image_status_icon),
                    find(R.id.aep_product_media_section_video_status_icon),
                ),
                ProductInformationSection(
                    find(R.id.aep_product_information_section),
                    find(R.id.aep_product_information_section_product_name_label),
                    find(R.id.aep_product_information_section_product_name_field),
                    find(R.id.aep_product_information_section_product_name_counter),
                    find(R.id.aep_product_information_section_product_name_info_icon),
                    find(R.id.aep_product_information_section_product_name_suggestion_container),
                    find(R.id.aep_product_information_section_edit_info_banner),
                    find(R.id.aep_product_information_section_brand_label),
                    find(R.id.aep_product_information_section_brand_field),
                    find(R.id.aep_product_information_section_category_label),
                    find(R.id.aep_product_information_section_category_field),
                    RecommendationSection(find(R.id.aep_product_information_section_recommendation_section), find(R.id.aep_product_information_section_recommendation_section_compose_view)),
                    find(R.id.aep_product_information_section_seller_sku_field),
                    find(R.id.aep_product_information_section_product_type_field),
                    find(R.id.aep_product_information_section_free_sample_toggle),
                    find(R.id.aep_product_information_section_sync_master_product_toggle),
                    find(R.id.aep_product_information_section_brand_info_text),
                ),
                ProductDetailSection(
                    find(R.id.aep_product_detail_section),
                    DetailRow(find(R.id.aep_product_detail_section_description_row), find(R.id.aep_product_detail_section_description_row_title_text), find(R.id.aep_product_detail_section_description_row_error_text), find(R.id.aep_product_detail_section_description_row_status_icon)),
                    DetailRow(find(R.id.aep_product_detail_section_unique_selling_point_row), find(R.id.aep_product_detail_section_unique_selling_point_row_title_text), find(R.id.aep_product_detail_section_unique_selling_point_row_error_text), find(R.id.aep_product_detail_section_unique_selling_point_row_status_icon)),
                    DetailRow(find(R.id.aep_product_detail_section_specification_row), find(R.id.aep_product_detail_section_specification_row_title_text), find(R.id.aep_product_detail_section_specification_row_error_text), find(R.id.aep_product_detail_section_specification_row_status_icon)),
                ),
                VariantSection(
                    find(R.id.aep_variant_section),
                    find(R.id.aep_variant_section_container),
                    find(R.id.aep_variant_section_error_text),
                    find(R.id.aep_variant_section_error_icon),
                    find(R.id.aep_variant_section_label_container),
                    find(R.id.aep_variant_section_promo_label),
                    find(R.id.aep_variant_section_wholesale_label),
                    find(R.id.aep_variant_section_unsaved_icon),
                    find(R.id.aep_variant_section_unsaved_text),
                    find(R.id.aep_variant_section_summary_container),
                    find(R.id.aep_variant_section_summary_title_text),
                    find(R.id.aep_variant_section_summary_text),
                    find(R.id.aep_variant_section_single_item_container),
                    find(R.id.aep_variant_section_buyable_status_text),
                    find(R.id.aep_variant_section_stock_text),
                    find(R.id.aep_variant_section_price_text),
                ),
                ShippingSection(
                    find(R.id.aep_shipping_section),
                    find(R.id.aep_shipping_section_container),
                    find(R.id.aep_shipping_section_title_text),
                    find(R.id.aep_shipping_section_status_icon),
                    find(R.id.aep_shipping_section_error_text),
                    find(R.id.aep_shipping_section_shipping_type_text),
                    find(R.id.aep_shipping_section_shipping_weight_label),
                    find(R.id.aep_shipping_section_shipping_weight_text),
                    find(R.id.aep_shipping_section_dimension_label),
                    find(R.id.aep_shipping_section_dimension_text),
                    find(R.id.aep_shipping_section_logistics_label),
                    find(R.id.aep_shipping_section_logistics_text),
                    find(R.id.aep_shipping_section_pre_order_text),
                ),
                PickupPointSection(
                    find(R.id.aep_pickup_point_section),
                    find(R.id.aep_pickup_point_section_pickup_point_container),
                    find(R.id.aep_pickup_point_section_section_title),
                    find(R.id.aep_pickup_point_section_pickup_point_name),
                    find(R.id.aep_pickup_point_section_pickup_point_address),
                    find(R.id.aep_pickup_point_section_pickup_point_error_icon),
                    find(R.id.aep_pickup_point_section_pickup_point_error_text),
                    find(R.id.aep_pickup_point_section_pickup_point_status_icon),
                    find(R.id.aep_pickup_point_section_in_store_container),
                    find(R.id.aep_pickup_point_section_in_store_info_icon),
                    find(R.id.aep_pickup_point_section_cnc_container),
                    find(R.id.aep_pickup_point_section_cnc_info_icon),
                    find(R.id.aep_pickup_point_section_fbb_container),
                    find(R.id.aep_pickup_point_section_fbb_info_icon),
                    find(R.id.aep_pickup_point_section_shipping_info_container),
                    find(R.id.aep_pickup_point_section_shipping_info_icon),
                ),
                ProductScoreSection(
                    find(R.id.aep_product_score_section),
                    find(R.id.aep_product_score_section_score_header),
                    find(R.id.aep_product_score_section_score_progress),
                    find(R.id.aep_product_score_section_score_percent_text),
                    find(R.id.aep_product_score_section_score_criteria_text),
                ),
                find(R.id.aep_add_flow_button_container),
                find(R.id.aep_save_draft_button),
                find(R.id.aep_submit_button),
                find(R.id.aep_update_button),
            )
        }
    }
}
