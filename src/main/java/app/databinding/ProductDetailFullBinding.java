/*
 * Maps a 105-slot view array for a product detail layout and hands the fourteen references the
 * base class needs to ProductDetailBinding2. The constructor calls mapBindings with the static
 * include and id tables, checks the types of the remaining views by casting them, clears the
 * binding tags, registers the included bar binding and calls invalidateAll. executeBindings then
 * reads and clears mDirtyFlags under the lock, writes placeholder text into the text views, hides
 * the included bar and finally runs the included binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.R;

import com.midarix.blibli.mta.lib.dls.widget.GdnTicker;
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch;

public final class ProductDetailFullBinding extends ProductDetailBinding2  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 105 to match the binding count; setIncludes(2, ...) says the view at slot 2
        // (infoLayout) holds a product_promo_bundling_view include whose binding goes to slot 13,
        // later cast to RecyclerBaseBinding as includedBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(105);
        sIncludes.setIncludes(2, 
            new String[] {"product_promo_bundling_view"},
            new int[] {13},
            new int[] {R.layout.product_promo_bundling_view});
        // Maps view ids to slots 14 through 104 for views that have an id but no binding
        // expression; mapBindings puts each found view at its slot and leaves the slot null if the
        // id is not in the inflated layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_discount_layout, 14);
        sViewsWithIds.put(R.id.drop_shadow, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.img_next, 17);
        sViewsWithIds.put(R.id.img_back, 18);
        sViewsWithIds.put(R.id.back_text, 19);
        sViewsWithIds.put(R.id.back_text_drop_shadow, 20);
        sViewsWithIds.put(R.id.back_text_layout, 21);
        sViewsWithIds.put(R.id.back_img, 22);
        sViewsWithIds.put(R.id.back_title_text, 23);
        sViewsWithIds.put(R.id.back_layout, 24);
        sViewsWithIds.put(R.id.back_imgopacity, 25);
        sViewsWithIds.put(R.id.back_fullopacity, 26);
        sViewsWithIds.put(R.id.contentview, 27);
        sViewsWithIds.put(R.id.info_seller_image, 28);
        sViewsWithIds.put(R.id.info_seller_image_full, 29);
        sViewsWithIds.put(R.id.notification_image_layout, 30);
        sViewsWithIds.put(R.id.notification_image_full_layout, 31);
        sViewsWithIds.put(R.id.img_share_full, 32);
        sViewsWithIds.put(R.id.container_shipping, 33);
        sViewsWithIds.put(R.id.info_text, 34);
        sViewsWithIds.put(R.id.warranty_info_layout, 35);
        sViewsWithIds.put(R.id.info_warranty_image, 36);
        sViewsWithIds.put(R.id.info_image_layout, 37);
        sViewsWithIds.put(R.id.info_certificate_image, 38);
        sViewsWithIds.put(R.id.info_image_full_layout, 39);
        sViewsWithIds.put(R.id.certificate_info_layout, 40);
        sViewsWithIds.put(R.id.info_collection_image, 41);
        sViewsWithIds.put(R.id.info_image_collection_full_layout, 42);
        sViewsWithIds.put(R.id.availability, 43);
        sViewsWithIds.put(R.id.review_layout, 44);
        sViewsWithIds.put(R.id.price_container, 45);
        sViewsWithIds.put(R.id.product_name, 46);
        sViewsWithIds.put(R.id.new_price_text, 47);
        // These entries are keyed by raw integer resource ids rather than R.id constants; they are
        // looked up the same way, so a slot fills only if the inflated layout has a view with
        // exactly that id.
        sViewsWithIds.put(2131364201, 48);
        sViewsWithIds.put(2131363802, 49);
        sViewsWithIds.put(2131363803, 50);
        sViewsWithIds.put(2131364202, 51);
        sViewsWithIds.put(2131363895, 52);
        sViewsWithIds.put(2131363894, 53);
        sViewsWithIds.put(2131363896, 54);
        sViewsWithIds.put(R.id.info_flash_sale_image_full, 55);
        sViewsWithIds.put(R.id.flash_sale_info_layout, 56);
        sViewsWithIds.put(R.id.layout_message_price, 57);
        sViewsWithIds.put(R.id.flash_sale_text, 58);
        sViewsWithIds.put(R.id.layout_merchant, 59);
        sViewsWithIds.put(R.id.merchant_title, 60);
        sViewsWithIds.put(R.id.merchant_name, 61);
        sViewsWithIds.put(R.id.layout_merchant_sub, 62);
        sViewsWithIds.put(R.id.badge_image, 63);
        sViewsWithIds.put(R.id.merchant_status_layout, 64);
        sViewsWithIds.put(R.id.starRate, 65);
        sViewsWithIds.put(R.id.review_text, 66);
        sViewsWithIds.put(R.id.price_view_layout, 67);
        sViewsWithIds.put(R.id.descrpription_layout, 68);
        sViewsWithIds.put(R.id.layout_message_desc, 69);
        sViewsWithIds.put(R.id.highlight_image, 70);
        sViewsWithIds.put(R.id.info_button, 71);
        sViewsWithIds.put(R.id.screwarranty_layout, 72);
        sViewsWithIds.put(R.id.screw_rowarranty_layout, 73);
        sViewsWithIds.put(R.id.leaflet_host, 74);
        sViewsWithIds.put(R.id.screweasyreturn_layout, 75);
        sViewsWithIds.put(R.id.batas_garansi_title_text, 76);
        sViewsWithIds.put(2131363683, 77);
        sViewsWithIds.put(R.id.remark_size_layout, 78);
        sViewsWithIds.put(R.id.remark_container, 79);
        sViewsWithIds.put(R.id.spec_button, 80);
        sViewsWithIds.put(R.id.spec_image, 81);
        sViewsWithIds.put(R.id.spec_button_full, 82);
        sViewsWithIds.put(R.id.original_desc_layout, 83);
        sViewsWithIds.put(R.id.attributes_layout, 84);
        sViewsWithIds.put(R.id.title_collection_layout, 85);
        sViewsWithIds.put(R.id.description_layout, 86);
        sViewsWithIds.put(R.id.extended_return_policy_layout, 87);
        sViewsWithIds.put(R.id.qna_layout, 88);
        sViewsWithIds.put(R.id.merchant_name_qna, 89);
        sViewsWithIds.put(R.id.merchant_status_qna, 90);
        sViewsWithIds.put(R.id.merchant_imagestore_qna, 91);
        sViewsWithIds.put(R.id.imgChatMerchant, 92);
        sViewsWithIds.put(R.id.textChatMerchant, 93);
        sViewsWithIds.put(R.id.layout_star_rating, 94);
        sViewsWithIds.put(R.id.title_qna_layout, 95);
        sViewsWithIds.put(R.id.title_quesstion_qna_layout, 96);
        sViewsWithIds.put(R.id.filter, 97);
        sViewsWithIds.put(R.id.sub_title_quesstion_qna_layout, 98);
        sViewsWithIds.put(R.id.go_to_forum, 99);
        sViewsWithIds.put(R.id.contant_layout, 100);
        sViewsWithIds.put(R.id.container_promo, 101);
        sViewsWithIds.put(R.id.promo_similar_product, 102);
        sViewsWithIds.put(R.id.products_sim_layout, 103);
        sViewsWithIds.put(R.id.products_sim_rv, 104);
    }
    /**
     * Starts at -1, with every bit set, but the field initializer runs after the super constructor
     * returns, and the constructor's invalidateAll then replaces it with 0x4 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailFullBinding(View root) {
        // mapBindings walks the inflated tree once: the root lands at slot 0, views carrying
        // binding tags at slots 1 to 12, the include's binding at 13 and id-only views at the
        // slots from sViewsWithIds.
        this(root, mapBindings(null, root, 105, sIncludes, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed as in sIncludes and sViewsWithIds.
    private ProductDetailFullBinding(View root, Object[] bindings) {
        // Argument order follows the base constructor's parameter list, not slot order: titleText
        // comes from slot 4 and toolbar from slot 1, while dividerView takes slot 78, the view
        // keyed by remark_size_layout.
        super(null, root, (android.widget.TextView) bindings[4]
            , (com.midarix.blibli.mta.util.JustifiedTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.midarix.blibli.mta.util.JustifiedTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (app.databinding.RecyclerBaseBinding) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[78]
            );
        // Each remaining slot is cast to its expected view type and then dropped. The cast still
        // runs, so a view of another type at that slot fails here with ClassCastException, while
        // an absent id gives null and passes.
        TextView flashSaleInfoLayout = (TextView) bindings[56];
        TextView infoFlashSaleImageFull = (TextView) bindings[55];
        TextView layoutMessagePrice = (TextView) bindings[57];
        TextView infoButton = (TextView) bindings[71];
        TextView layoutMessageDesc = (TextView) bindings[69];
        TextView backTextLayout = (TextView) bindings[21];
        TextView backImgopacity = (TextView) bindings[25];
        TextView backFullopacity = (TextView) bindings[26];
        TextView backLayout = (TextView) bindings[24];
        TextView imgShareFull = (TextView) bindings[32];
        CardView screwRowarrantyLayout = (CardView) bindings[73];
        ImageView screweasyreturnLayout = (ImageView) bindings[75];
        TextView highlightImage = (TextView) bindings[70];
        GdnTicker priceContainer = (GdnTicker) bindings[45];
        GdnTicker dropShadow = (GdnTicker) bindings[15];
        GdnToggleSwitch backTextToggle = (GdnToggleSwitch) bindings[19];
        RelativeLayout leafletHost = (RelativeLayout) bindings[74];
        RelativeLayout badgeImage = (RelativeLayout) bindings[63];
        ImageView imgNext = (ImageView) bindings[17];
        LinearLayout goToForum = (LinearLayout) bindings[99];
        LinearLayout merchantImagestoreQna = (LinearLayout) bindings[91];
        LinearLayout promoSimilarProduct = (LinearLayout) bindings[102];
        LinearLayout merchantNameQna = (LinearLayout) bindings[89];
        LinearLayout titleCollectionLayout = (LinearLayout) bindings[85];
        LinearLayout specButton = (LinearLayout) bindings[80];
        LinearLayout specButtonFull = (LinearLayout) bindings[82];
        LinearLayout extendedReturnPolicyLayout = (LinearLayout) bindings[87];
        LinearLayout layoutStarRating = (LinearLayout) bindings[94];
        LinearLayout layoutMerchant = (LinearLayout) bindings[59];
        LinearLayout layoutMerchantSub = (LinearLayout) bindings[62];
        LinearLayout availability = (LinearLayout) bindings[43];
        LinearLayout contentview = (LinearLayout) bindings[27];
        Switch layoutWarranty = (Switch) bindings[77];
        TextView screwarrantyLayout = (TextView) bindings[72];
        TextView flashSaleText = (TextView) bindings[58];
        LinearLayout containerShipping = (LinearLayout) bindings[33];
        TextView backImg = (TextView) bindings[22];
        TextView backTitleText = (TextView) bindings[23];
        TextView infoImageLayout = (TextView) bindings[37];
        TextView infoCertificateImage = (TextView) bindings[38];
        TextView infoSellerImage = (TextView) bindings[28];
        TextView infoSellerImageFull = (TextView) bindings[29];
        TextView backTextDropShadow = (TextView) bindings[20];
        TextView warrantyInfoLayout = (TextView) bindings[35];
        TextView infoWarrantyImage = (TextView) bindings[36];
        TextView infoImageFullLayout = (TextView) bindings[39];
        TextView certificateInfoLayout = (TextView) bindings[40];
        TextView merchantStatusQna = (TextView) bindings[90];
        TextView descriptionLayout = (TextView) bindings[86];
        TextView imgChatMerchant = (TextView) bindings[92];
        TextView textChatMerchant = (TextView) bindings[93];
        TextView qnaLayout = (TextView) bindings[88];
        TextView specImage = (TextView) bindings[81];
        TextView oldPriceCampaignImage = (TextView) bindings[49];
        TextView oldPriceCampaignText = (TextView) bindings[50];
        TextView filter = (TextView) bindings[97];
        TextView subTitleQuesstionQnaLayout = (TextView) bindings[98];
        TextView infoCollectionImage = (TextView) bindings[41];
        TextView infoImageCollectionFullLayout = (TextView) bindings[42];
        TextView partnerBadgeImage = (TextView) bindings[53];
        TextView partnerPriceInfoText = (TextView) bindings[52];
        RelativeLayout partnerPriceInfoDesc = (RelativeLayout) bindings[54];
        RelativeLayout reviewText = (RelativeLayout) bindings[66];
        ImageView imgBack = (ImageView) bindings[18];
        RecyclerView newPriceText = (RecyclerView) bindings[47];
        LinearLayout attributesLayout = (LinearLayout) bindings[84];
        LinearLayout notificationImageFullLayout = (LinearLayout) bindings[31];
        TextView notificationImageLayout = (TextView) bindings[30];
        LinearLayout layoutPartnerPrice = (LinearLayout) bindings[48];
        LinearLayout partnerPriceText = (LinearLayout) bindings[51];
        ScrollView numberDiscountLayout = (ScrollView) bindings[14];
        TextView remarkContainer = (TextView) bindings[79];
        TextView batasGaransiTitleText = (TextView) bindings[76];
        TextView infoText = (TextView) bindings[34];
        TableLayout productName = (TableLayout) bindings[46];
        TextView contantLayout = (TextView) bindings[100];
        TextView containerPromo = (TextView) bindings[101];
        TextView productsSimLayout = (TextView) bindings[103];
        TextView productsSimRv = (TextView) bindings[104];
        TextView originalDescLayout = (TextView) bindings[83];
        TextView titleQnaLayout = (TextView) bindings[95];
        TextView titleQuesstionQnaLayout = (TextView) bindings[96];
        TextView reviewLayout = (TextView) bindings[44];
        ViewPager viewPager = (ViewPager) bindings[16];
        TextView merchantTitle = (TextView) bindings[60];
        TextView merchantName = (TextView) bindings[61];
        TextView descrpriptionLayout = (TextView) bindings[68];
        TextView priceViewLayout = (TextView) bindings[67];
        TextView merchantStatusLayout = (TextView) bindings[64];
        TextView starRate = (TextView) bindings[65];
        // Clears the binding tags that mapBindings used to locate these views; a tagged view
        // missing from the layout would be null here and throw NullPointerException.
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.infoLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.noteText.setTag(null);
        this.brandText.setTag(null);
        // Makes this binding the container of includedBar, so a rebind the included binding
        // requests is routed through this binding's pass.
        setContainedBinding(this.includedBar);
        this.stockText.setTag(null);
        this.ratingText.setTag(null);
        this.shippingText.setTag(null);
        this.discountText.setTag(null);
        this.toolbar.setTag(null);
        this.backText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit a full refresh sets; executeBindings tests it through the 0x6
                // mask, so 0x4 & 0x6 = 4 selects the placeholder branch.
                mDirtyFlags = 0x4L;
        }
        // Marks the included bar dirty too, so the executeBindingsOn call at the end of this
        // binding's pass finds work and refreshes its views as well.
        includedBar.invalidateAll();
        // Posts the rebind rather than running it now; several invalidations before the next frame
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what runs it.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and returns true without storing the value; nothing from a
        // variable reaches executeBindings.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot the base reserved has no field observed in it, so a change notification never
        // marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock, so an invalidateAll that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int includedBarVisibility;
        // Either bit in 0x6 selects GONE for the included bar; with flags 0x4 after invalidateAll,
        // 0x4 & 0x6 is nonzero, so the bar is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x8L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x800L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x80000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x200000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x200L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x20L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x2000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x20000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x800000L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= 0x8000L;
                }
            includedBarVisibility = View.GONE;
        } else {
            includedBarVisibility = View.VISIBLE;
        }
        String backTextValue;
        String brandTextValue;
        String priceTextValue;
        String descriptionTextValue;
        String titleTextValue;
        String discountTextValue;
        String noteTextValue;
        // Each text gets the literal placeholder " - " when a bit of 0x6 is set, and null
        // otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            backTextValue = " - ";
            brandTextValue = " - ";
            priceTextValue = " - ";
            descriptionTextValue = " - ";
            titleTextValue = " - ";
            discountTextValue = " - ";
            noteTextValue = " - ";
        } else {
            backTextValue = null;
            brandTextValue = null;
            priceTextValue = null;
            descriptionTextValue = null;
            titleTextValue = null;
            discountTextValue = null;
            noteTextValue = null;
        }
        String stockTextValue;
        String shippingTextValue;
        String ratingTextValue;
        // Stock, shipping and rating texts follow the same rule, in a separate block with an
        // identical test.
        if ((dirtyFlags & 0x6L) != 0) {
            stockTextValue = " - ";
            shippingTextValue = " - ";
            ratingTextValue = " - ";
        } else {
            stockTextValue = null;
            shippingTextValue = null;
            ratingTextValue = null;
        }
        // Views are written only when a bit of 0x6 is dirty, so a pass whose copied flags are 0
        // leaves every view as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves a TextView alone when its current text already
            // matches, so repeated passes with the same placeholder do not reset it.
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            // The two justified text views are set directly instead of through the adapter, so
            // they are written on every such pass even when their text is unchanged.
            this.descriptionText.setText(descriptionTextValue);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            this.noteText.setText(noteTextValue);
            TextViewBindingAdapter.setText(this.brandText, brandTextValue);
            // Hides the whole included bar through its root view; the bar's own views are still
            // bound by executeBindingsOn below.
            this.includedBar.getRoot().setVisibility(includedBarVisibility);
            TextViewBindingAdapter.setText(this.stockText, stockTextValue);
            TextViewBindingAdapter.setText(this.ratingText, ratingTextValue);
            TextViewBindingAdapter.setText(this.shippingText, shippingTextValue);
            TextViewBindingAdapter.setText(this.discountText, discountTextValue);
            // Clears the toolbar title on every such pass, so a title set elsewhere is wiped by
            // each full refresh.
            this.toolbar.setTitle(null);
            TextViewBindingAdapter.setText(this.backText, backTextValue);
        }
        // Runs after this binding's own writes and outside the dirty test, so the included
        // binding's pending changes apply even on a pass where this binding wrote nothing.
        executeBindingsOn(includedBar);
    }
}
