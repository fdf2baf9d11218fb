/*
 * Holds the views of one of several unrelated layouts in a fixed set of shared slots, with an int
 * variant recording which layout filled them. Static inflate methods inflate a layout with no
 * parent and look up each required child by id in a fixed order. They wrap some subtrees in nested
 * binding objects and pass everything to a constructor that sets the variant. The first missing
 * view stops the lookup with a NullPointerException naming that resource. getRoot switches on
 * variant to cast and return the top-level view, while the typed root getters cast the root slot
 * without looking at variant. The meaning of every slot depends on variant, so a caller must know
 * which layout it holds before casting a field.
 */
package app.binding2;

import app.notification.ActivityBinding;

import app.telemetry.SearchStateViewBinding;

import attribute.AttributeItemBinding;

import app.binding3.ActivityAddEditProductRequestNewBrandBinding;
import app.binding3.TroubleshootBinding;
import app.binding3.CardFormBinding;

import app.password.PasswordBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midarix.blibli.mta.base.root.core.ui.button.FilterSortButtonCustomView;
import com.midarix.blibli.mta.base.root.core.ui.input.otp.OTPView;
import com.midarix.blibli.mta.base.root.core.ui.swiperefreshlayout.VerticalTouchSwipeRefreshLayout;
import com.midarix.blibli.mta.base.root.core.ui.textview.SpannableTextView;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar;
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView;
import com.google.android.material.card.MaterialCardView;

import campaign.rtt.CampaignRepository;
import app.core2.DispatchHolder;
import app.extras.ExtrasHolder;
import app.binding4.ShimmerBinding;

/**
 * View binding shared by several layouts; {@code variant} tells which layout the fields belong to.
 */
public final class MultiLayoutBinding implements ViewBinding {

    /**
     * Outermost view of the inflated layout for every variant except 9. Variant 9 stores the
     * ConstraintLayout clAddressList here and keeps its NestedScrollView root in secondary
     * instead.
     */
    public final ViewGroup root;
    /**
     * Holds the first child view for most variants, such as btnSubmit for variant 2,
     * btnAddressList for variant 1 and the web view for variant 3. For variant 9 it holds the
     * NestedScrollView root, which getRoot returns in its default branch.
     */
    public final View secondary;
    /**
     * Second child view for most variants, such as fragmentContainer for variant 2, badgeNew for
     * variant 1 and the Group customerCart for variant 5. Variant 9 stores btnAddressList here.
     */
    public final View tertiary;
    /**
     * Typed Object so that it can hold either a view or a nested binding. Variant 1 stores an
     * ActivityBinding, variant 6 a PasswordBinding and variant 5 an AttributeItemBinding, while
     * variant 2 stores a LinearLayout and variant 3 a GdnSearchBar.
     */
    public final Object first;
    /**
     * Variant 1 stores a TroubleshootBinding here. Other variants put a view here, for example
     * imgBack for variant 6, imgIcon for variant 2 and imgClose for variant 4.
     */
    public final Object second;
    /**
     * Variant 1 stores a CardFormBinding, variant 6 an ExtrasHolder and variant 5 an
     * AttributeItemBinding. Variants 2 and 3 store views here: otpView and scannerQrButton.
     */
    public final Object third;
    /**
     * Variant 1 stores a CampaignRepository, variant 3 a DispatchHolder and variant 6 a
     * ShimmerBinding. Variants 2 and 8 store TextViews here: uiPinError and mainTitleTextReport.
     */
    public final Object fourth;
    /**
     * Declared Object because variant 4 stores its ActivityAddEditProductRequestNewBrandBinding
     * here. Other variants put a view here, such as nestedScrollView for variant 1, layoutTryAgain
     * for variant 3 and recyclerView for variant 6.
     */
    public final Object fifth;
    /**
     * From here to ninth the slots only ever hold views. Most variants fill them with text views
     * or refresh and toolbar views; variant 1, for example, puts includeToolbar, errorDescription,
     * errorTitle and imageError in sixth through ninth.
     */
    public final View sixth;
    public final View seventh;
    public final View eighth;
    /**
     * Last slot; it gets the final view each constructor receives. Examples are imageError for
     * variant 1, toolbar for variant 3, verticalSwipeRefreshLayout for variant 6 and
     * layoutTryAgain for variant 4.
     */
    public final View ninth;

    /**
     * Selects the layout the slots describe. The typed constructors set 2 and 4 through 9, the
     * factories pass 1 and 3 through the generic constructor, and that constructor accepts any
     * int. getRoot treats every value outside 0 to 8 the way it treats 9.
     */
    public final int variant;

    /**
     * Copies each argument into the slot of the same name and position without checking that the
     * objects match the variant. Only casts made later, in getRoot or by callers, reveal a
     * mismatch. inflateFormScreen calls it with variant 1 and inflateWebViewScreen with variant 3.
     * Because the fifth parameter is typed View, this path can only put a view into fifth, even
     * though the field is Object.
     */
    public MultiLayoutBinding(ViewGroup rootView, ViewGroup secondaryView, View tertiaryView, Object first,
            Object second, Object third, Object fourth, View fifth, View sixth, View seventh, View eighth,
            View ninth, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.secondary = secondaryView;
        this.tertiary = tertiaryView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Variant 2 does not fill slots in parameter order. layoutOtp goes to first and imgIcon to
     * second, otpView to third, uiPinError to fourth and tvTitle to fifth. tvInputPinRet,
     * tvResendOtp, tvResendOtpCountdown and uiPinErrorAttempt fill sixth through ninth, so casting
     * first expecting the ImageView would fail.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, Blue3Button btnSubmit,
            FragmentContainerView fragmentContainer, ImageView imgIcon, LinearLayout layoutOtp, OTPView otpView,
            TextView tvInputPinRet, TextView tvResendOtp,
            TextView tvResendOtpCountdown, TextView uiPinErrorAttempt,
            TextView uiPinError, TextView tvTitle) {
        this.variant = 2;
        this.root = rootView;
        this.secondary = btnSubmit;
        this.tertiary = fragmentContainer;
        this.second = imgIcon;
        this.first = layoutOtp;
        this.third = otpView;
        this.sixth = tvInputPinRet;
        this.seventh = tvResendOtp;
        this.eighth = tvResendOtpCountdown;
        this.ninth = uiPinErrorAttempt;
        this.fourth = uiPinError;
        this.fifth = tvTitle;
    }

    /**
     * Variant 4 puts imgIcon in first, imgClose in second, imgSpeak in third and imgBanner in
     * fourth. The nested newBrandBinding goes into the Object slot fifth. tvTitle, tvSubtitle and
     * tvMessage take sixth through eighth, and layoutTryAgain lands last in ninth although it is
     * passed before them.
     */
    public MultiLayoutBinding(ConstraintLayout rootView, ConstraintLayout containerLayout,
            ConstraintLayout headerLayout, ImageView imgClose, ImageView imgSpeak, ImageView imgBanner,
            ImageView imgIcon, ActivityAddEditProductRequestNewBrandBinding newBrandBinding,
            LinearLayout layoutTryAgain, TextView tvTitle, TextView tvSubtitle, TextView tvMessage) {
        this.variant = 4;
        this.root = rootView;
        this.secondary = containerLayout;
        this.tertiary = headerLayout;
        this.second = imgClose;
        this.third = imgSpeak;
        this.fourth = imgBanner;
        this.first = imgIcon;
        this.fifth = newBrandBinding;
        this.ninth = layoutTryAgain;
        this.sixth = tvTitle;
        this.seventh = tvSubtitle;
        this.eighth = tvMessage;
    }

    /**
     * Variant 6, built by inflateFilterListScreen, places its three nested bindings in first,
     * third and fourth, with imgBack between them in second. recyclerView goes to fifth,
     * refreshList to eighth after the two titles in sixth and seventh, and
     * verticalSwipeRefreshLayout to ninth.
     */
    public MultiLayoutBinding(CoordinatorLayout rootView, Blue3Button btnAddFilter,
            FilterSortButtonCustomView buttonFilterSortLayout, PasswordBinding errorPageLayout,
            ExtrasHolder fragmentInCouponList, ShimmerBinding shimmerLayout, ImageView imgBack,
            RecyclerView recyclerView, SwipeRefreshLayout refreshList, TextView tvTitle,
            TextView txtListTitle, VerticalTouchSwipeRefreshLayout verticalSwipeRefreshLayout) {
        this.variant = 6;
        this.root = rootView;
        this.secondary = btnAddFilter;
        this.tertiary = buttonFilterSortLayout;
        this.first = errorPageLayout;
        this.third = fragmentInCouponList;
        this.fourth = shimmerLayout;
        this.second = imgBack;
        this.fifth = recyclerView;
        this.eighth = refreshList;
        this.sixth = tvTitle;
        this.seventh = txtListTitle;
        this.ninth = verticalSwipeRefreshLayout;
    }

    /**
     * Variant 5 receives the CardView root and, separately, a CardView child named cardview for
     * secondary. The Group customerCart goes to tertiary. The four AttributeItemBinding arguments
     * fill first, third, fourth and fifth, with imageProduct placed in second. The three text
     * views and topBorder take sixth through ninth.
     */
    public MultiLayoutBinding(CardView rootView, CardView cardview, Group customerCart,
            AttributeItemBinding layoutConstraint, AttributeItemBinding layoutItemBuilder,
            AttributeItemBinding layoutVariant, AttributeItemBinding layoutVariantQty_3,
            ImageView imageProduct, TextView textBonus, TextView textItem, TextView textPrice,
            View topBorder) {
        this.variant = 5;
        this.root = rootView;
        this.secondary = cardview;
        this.tertiary = customerCart;
        this.first = layoutConstraint;
        this.third = layoutItemBuilder;
        this.fourth = layoutVariant;
        this.fifth = layoutVariantQty_3;
        this.second = imageProduct;
        this.sixth = textBonus;
        this.seventh = textItem;
        this.eighth = textPrice;
        this.ninth = topBorder;
    }

    /**
     * Variant 7 puts linearLayoutCustomview3 in first and linkedAppLinearlayoutRecommendation in
     * second, while the Group categoryGroup takes tertiary. totalShimmer and both dividers fill
     * third through fifth, after the four text views that fill sixth through ninth even though
     * they are passed earlier.
     */
    public MultiLayoutBinding(ConstraintLayout constraintLayout,
            ConstraintLayout customview2LinearLayout, ConstraintLayout linearLayoutCustomview3,
            ConstraintLayout linkedAppLinearlayoutRecommendation, Group categoryGroup,
            TextView tvMessage, TextView tvNoOfPin, TextView tvNoPin,
            TextView txtSeeMoreRecommendation, View totalShimmer, View viewDivider1,
            View viewDivider2) {
        this.variant = 7;
        this.root = constraintLayout;
        this.secondary = customview2LinearLayout;
        this.first = linearLayoutCustomview3;
        this.second = linkedAppLinearlayoutRecommendation;
        this.tertiary = categoryGroup;
        this.sixth = tvMessage;
        this.seventh = tvNoOfPin;
        this.eighth = tvNoPin;
        this.ninth = txtSeeMoreRecommendation;
        this.third = totalShimmer;
        this.fourth = viewDivider1;
        this.fifth = viewDivider2;
    }

    /**
     * Variant 8, built by inflateHelpCenterReport, stores the two buttons in secondary and
     * tertiary, the input field in first and cvImage in second. helpCenterTextReport goes to
     * third. mainTitleTextReport and messageReport fill fourth and fifth, after the four text
     * views that go to sixth through ninth.
     */
    public MultiLayoutBinding(ScrollView rootView, Button helpCenterButtonError,
            Button helpCenterButtonReport, GdnInputField helperCenterComposeInputReport, MaterialCardView cvImage,
            SpannableTextView helpCenterTextReport, TextView tvChooseChat, TextView helpCenterDescriptionReport,
            TextView titleTextReport, TextView subTitleTextReport, TextView mainTitleTextReport,
            TextView messageReport) {
        this.variant = 8;
        this.root = rootView;
        this.secondary = helpCenterButtonError;
        this.tertiary = helpCenterButtonReport;
        this.first = helperCenterComposeInputReport;
        this.second = cvImage;
        this.third = helpCenterTextReport;
        this.sixth = tvChooseChat;
        this.seventh = helpCenterDescriptionReport;
        this.eighth = titleTextReport;
        this.ninth = subTitleTextReport;
        this.fourth = mainTitleTextReport;
        this.fifth = messageReport;
    }

    // The two RecyclerViews are accepted but not kept by this variant.
    public MultiLayoutBinding(NestedScrollView rootView, Blue3Button btnAddressList,
            Blue3Button btnAddressbottomSheet, ConstraintLayout clAddressList, LinearLayout inclLoader,
            RecyclerView rvMessage, RecyclerView rvUserAddress, TextView txtGopayProfileAddress,
            TextView txtGopayProfileAddressCategory, TextView txtGopayProfileAddressHint,
            TextView txtGopayProfileAddressSeemore, TextView txtGopayProfileAddressUpdate,
            TextView txtGopayProfileAddressUpdateCategory,
            TextView txtGopayProfileAddressUpdateHint) {
        // Unlike every other variant, variant 9 puts its NestedScrollView root in secondary and
        // the inner clAddressList in root. getRoot therefore reaches this root only through its
        // default branch, and getRootConstraintLayout returns clAddressList rather than the
        // screen's outer view.
        this.variant = 9;
        this.secondary = rootView;
        this.tertiary = btnAddressList;
        this.first = btnAddressbottomSheet;
        this.root = clAddressList;
        this.second = inclLoader;
        this.sixth = txtGopayProfileAddress;
        this.seventh = txtGopayProfileAddressCategory;
        this.eighth = txtGopayProfileAddressHint;
        this.ninth = txtGopayProfileAddressSeemore;
        this.third = txtGopayProfileAddressUpdate;
        this.fourth = txtGopayProfileAddressUpdateCategory;
        this.fifth = txtGopayProfileAddressUpdateHint;
    }

    /**
     * Each case casts the stored view only to narrow its type for the reader; it does not convert
     * anything. If the variant and the stored object disagree, the cast throws ClassCastException.
     * Cases 0, 1, 2, 4 and 7 all expect a ConstraintLayout. For example, a variant 3 binding from
     * inflateWebViewScreen returns its LinearLayout root.
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (LinearLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (CardView) root;
            case 6:
                return (CoordinatorLayout) root;
            case 7:
                return (ConstraintLayout) root;
            case 8:
                return (ScrollView) root;
            default:
                // Reached for variant 9 and any other value outside 0 to 8. It reads secondary
                // rather than root, because variant 9 keeps its outer NestedScrollView there.
                return (NestedScrollView) secondary;
        }
    }

    /**
     * Builds a variant 1 binding by looking up root-level views and three inner subtrees, each of
     * which is wrapped in its own nested binding. Four trackers record the id being looked up: id
     * for rootView, couponLayoutId, detailId and cardListId for the subtrees. Nested labeled
     * blocks route each failure to the throw that matches its tracker, so the message names the
     * exact missing view and is resolved through the resources of the view searched.
     */
    public static MultiLayoutBinding inflateFormScreen(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a container.
        View rootView = inflater.inflate(2131558440, null, false);
        // Updated just before each root-level lookup so that, whichever lookup fails, the final
        // throw at the bottom names that id.
        int id = 2131361989;
        Blue3Button btnAddressList = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361989);
        // Breaking out of this block skips the subtree throws and lands on the root-level throw.
        // That path is used whenever the failing lookup was made on rootView after the coupon
        // subtree has been bound.
        missingId:
        {
            if (btnAddressList != null) {
                id = 2131362095;
                Blue3Banner badgeNew = (Blue3Banner) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362095);
                if (badgeNew != null) {
                    id = 2131362734;
                    // Presence-only check: the FrameLayout is required by the layout but no
                    // reference to it is kept. If it is missing, id already holds its value and
                    // control falls through to the root-level throw.
                    if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362734) != null) {
                        id = 2131363019;
                        View addressListCouponLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363019);
                        if (addressListCouponLayout != null) {
                            // Tracks lookups inside addressListCouponLayout. For example, if
                            // rvCategories is missing, couponLayoutId holds 2131363974 and the
                            // throw after this subtree resolves that name through
                            // addressListCouponLayout's resources.
                            int couponLayoutId = 2131362058;
                            Blue3Banner iconCategory = (Blue3Banner) androidx.viewbinding.ViewBindings.findChildViewById(addressListCouponLayout,
                                    2131362058);
                            if (iconCategory != null) {
                                couponLayoutId = 2131363974;
                                RecyclerView rvCategories = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(
                                        addressListCouponLayout, 2131363974);
                                if (rvCategories != null) {
                                    couponLayoutId = 2131364649;
                                    TextView textCategory = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(addressListCouponLayout,
                                            2131364649);
                                    if (textCategory != null) {
                                        // Wraps the coupon subtree, which must be a LinearLayout
                                        // for the cast to succeed, together with its three
                                        // children and the constant 10. After this point id takes
                                        // over again for root-level lookups.
                                        ActivityBinding binding5 = new ActivityBinding(
                                                (LinearLayout) addressListCouponLayout, iconCategory, rvCategories,
                                                textCategory, 10);
                                        id = 2131363033;
                                        View avgDetailLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363033);
                                        // A break from this block jumps to the break missingId
                                        // that follows it, so the root-level throw reports id. It
                                        // is taken when bincardlist, or any root-level view looked
                                        // up after the card form subtree, is missing.
                                        missingLaterId:
                                        {
                                            if (avgDetailLayout != null) {
                                                // Tracks lookups inside avgDetailLayout. Its throw
                                                // sits just inside the avgDetailLayout check, so a
                                                // missing child is reported by its own id rather
                                                // than by the layout's id.
                                                int detailId = 2131362210;
                                                Blue3TextField editBusinandroidTypeReason = (Blue3TextField) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        avgDetailLayout, 2131362210);
                                                if (editBusinandroidTypeReason != null) {
                                                detailId = 2131362214;
                                                Blue3TextField editDescReason = (Blue3TextField) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        avgDetailLayout, 2131362214);
                                                if (editDescReason != null) {
                                                detailId = 2131362224;
                                                Blue3TextField editTrxIdReason = (Blue3TextField) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        avgDetailLayout, 2131362224);
                                                if (editTrxIdReason != null) {
                                                detailId = 2131362253;
                                                Blue3TextField editTypeServiceReason = (Blue3TextField) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        avgDetailLayout, 2131362253);
                                                if (editTypeServiceReason != null) {
                                                detailId = 2131363555;
                                                // Another presence-only check; the LinearLayout is
                                                // required but not passed on. The four TextView
                                                // checks further down that discard their result
                                                // follow the same rule.
                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(avgDetailLayout,
                                                        2131363555) != null) {
                                                detailId = 2131364122;
                                                ShimmerFrameLayout llShimmerFirst = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        avgDetailLayout, 2131364122);
                                                if (llShimmerFirst != null) {
                                                detailId = 2131364597;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(avgDetailLayout,
                                                        2131364597) != null) {
                                                detailId = 2131364644;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(avgDetailLayout,
                                                        2131364644) != null) {
                                                detailId = 2131364761;
                                                TextView avgFirstTill = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        avgDetailLayout, 2131364761);
                                                if (avgFirstTill != null) {
                                                detailId = 2131364766;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(avgDetailLayout,
                                                        2131364766) != null) {
                                                detailId = 2131365011;
                                                TextView avgTrxTimeValue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        avgDetailLayout, 2131365011);
                                                if (avgTrxTimeValue != null) {
                                                detailId = 2131365201;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(avgDetailLayout,
                                                        2131365201) != null) {
                                                detailId = 2131365246;
                                                View include1 = androidx.viewbinding.ViewBindings.findChildViewById(avgDetailLayout, 2131365246);
                                                if (include1 != null) {
                                                detailId = 2131365247;
                                                View include2 = androidx.viewbinding.ViewBindings.findChildViewById(avgDetailLayout, 2131365247);
                                                if (include2 != null) {
                                                detailId = 2131365364;
                                                View include3 = androidx.viewbinding.ViewBindings.findChildViewById(avgDetailLayout, 2131365364);
                                                if (include3 != null) {
                                                // Wraps the detail subtree, which must be a
                                                // LinearLayout, with its four text fields, its
                                                // shimmer, two text views and the three included
                                                // views. Only these survive into the binding; the
                                                // presence-only views are not kept.
                                                TroubleshootBinding binding4 = new TroubleshootBinding(
                                                        (LinearLayout) avgDetailLayout, editBusinandroidTypeReason,
                                                        editDescReason, editTrxIdReason, editTypeServiceReason,
                                                        llShimmerFirst, avgFirstTill, avgTrxTimeValue, include1,
                                                        include2, include3);
                                                // Back to root-level tracking for bincardlist. If
                                                // bincardlist itself is absent, the break after its
                                                // block sends control out with this id still set.
                                                id = 2131363035;
                                                View bincardlist = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363035);
                                                if (bincardlist != null) {
                                                // Tracks lookups inside bincardlist. Eighteen
                                                // children are required here, and the
                                                // ConstraintLayout and FrameLayout checks that
                                                // discard their result still abort the build when a
                                                // view is absent.
                                                int cardListId = 2131362083;
                                                Blue3Banner avgTransactionListHistory = (Blue3Banner) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131362083);
                                                if (avgTransactionListHistory != null) {
                                                cardListId = 2131362121;
                                                Blue3Dropdown categoryReason = (Blue3Dropdown) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131362121);
                                                if (categoryReason != null) {
                                                cardListId = 2131362157;
                                                Blue3RadioButton rb1Reason = (Blue3RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131362157);
                                                if (rb1Reason != null) {
                                                cardListId = 2131362158;
                                                Blue3RadioButton rb2Reason = (Blue3RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131362158);
                                                if (rb2Reason != null) {
                                                cardListId = 2131362173;
                                                Blue3Switch simpleSwitchFrame = (Blue3Switch) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131362173);
                                                if (simpleSwitchFrame != null) {
                                                cardListId = 2131362226;
                                                Blue3TextField desc = (Blue3TextField) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131362226);
                                                if (desc != null) {
                                                cardListId = 2131362227;
                                                Blue3TextField descReason = (Blue3TextField) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131362227);
                                                if (descReason != null) {
                                                cardListId = 2131362386;
                                                if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(bincardlist,
                                                        2131362386) != null) {
                                                cardListId = 2131362387;
                                                ConstraintLayout emptyTypeReasonLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131362387);
                                                if (emptyTypeReasonLayout != null) {
                                                cardListId = 2131362388;
                                                if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(bincardlist,
                                                        2131362388) != null) {
                                                cardListId = 2131362506;
                                                if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(bincardlist,
                                                        2131362506) != null) {
                                                cardListId = 2131362505;
                                                if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(bincardlist,
                                                        2131362505) != null) {
                                                cardListId = 2131362886;
                                                Blue3Banner reasonTypeLayout = (Blue3Banner) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131362886);
                                                if (reasonTypeLayout != null) {
                                                cardListId = 2131364362;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(bincardlist,
                                                        2131364362) != null) {
                                                cardListId = 2131364449;
                                                TextView tab1Reason = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(bincardlist,
                                                        2131364449);
                                                if (tab1Reason != null) {
                                                cardListId = 2131364801;
                                                TextView tab2Reason = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(bincardlist,
                                                        2131364801);
                                                if (tab2Reason != null) {
                                                cardListId = 2131364802;
                                                TextView tabSpaceReason = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131364802);
                                                if (tabSpaceReason != null) {
                                                cardListId = 2131364803;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(bincardlist,
                                                        2131364803) != null) {
                                                cardListId = 2131364805;
                                                TextView successLabelTxt2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131364805);
                                                if (successLabelTxt2 != null) {
                                                cardListId = 2131364806;
                                                TextView textTotalPriceVoucher = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        bincardlist, 2131364806);
                                                if (textTotalPriceVoucher != null) {
                                                // Wraps the card subtree, which must be a
                                                // ConstraintLayout, with fourteen children, leaving
                                                // out the presence-only views. This is the last
                                                // nested binding before the remaining root-level
                                                // lookups.
                                                CardFormBinding binding3 = new CardFormBinding(
                                                        (ConstraintLayout) bincardlist, avgTransactionListHistory,
                                                        categoryReason, rb1Reason, rb2Reason, simpleSwitchFrame, desc,
                                                        descReason, emptyTypeReasonLayout, reasonTypeLayout,
                                                        tab1Reason, tab2Reason, tabSpaceReason, successLabelTxt2,
                                                        textTotalPriceVoucher);
                                                id = 2131363368;
                                                View composeTermsAndCondition = androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                        2131363368);
                                                if (composeTermsAndCondition != null) {
                                                // findChildViewById returns a plain View, so if this
                                                // id belongs to a view of another type the cast
                                                // throws ClassCastException instead of the
                                                // missing-view exception.
                                                ComposeView composeView = (ComposeView) composeTermsAndCondition;
                                                // The same ComposeView is passed for both view
                                                // arguments, with the constant 15.
                                                CampaignRepository binding2 = new CampaignRepository(15, composeView,
                                                        composeView);
                                                id = 2131363709;
                                                NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        rootView, 2131363709);
                                                if (nestedScrollView != null) {
                                                id = 2131364247;
                                                Toolbar includeToolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                        2131364247);
                                                if (includeToolbar != null) {
                                                id = 2131365306;
                                                View errorDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365306);
                                                if (errorDescription != null) {
                                                id = 2131365319;
                                                View errorTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365319);
                                                if (errorTitle != null) {
                                                id = 2131365363;
                                                View imageError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365363);
                                                if (imageError != null) {
                                                // Goes through the generic constructor with variant
                                                // 1: ConstraintLayout root, btnAddressList in
                                                // secondary, badgeNew in tertiary, and the four
                                                // nested bindings in first to fourth in creation
                                                // order. nestedScrollView goes to fifth, then
                                                // includeToolbar, errorDescription, errorTitle and
                                                // imageError to sixth through ninth.
                                                return new MultiLayoutBinding((ConstraintLayout) rootView,
                                                        btnAddressList, badgeNew, binding5, binding4, binding3,
                                                        binding2, nestedScrollView, includeToolbar, errorDescription,
                                                        errorTitle, imageError, 1);
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                // Reached only when one of the root-level lookups
                                                // between composeTermsAndCondition and imageError
                                                // returned null. id already holds that view's id, so
                                                // breaking out lets the final throw report it.
                                                break missingLaterId;
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                // Reached only when a lookup inside bincardlist
                                                // failed. cardListId holds the failing id, for
                                                // example 2131362158 when rb2Reason is missing, and
                                                // the name is resolved through bincardlist's
                                                // resources.
                                                String resourceName = bincardlist.getResources()
                                                        .getResourceName(cardListId);
                                                throw new NullPointerException("Missing required view with ID: "
                                                        .concat(resourceName));
                                                }
                                                // Reached when bincardlist itself is missing. id was
                                                // set to its id before the lookup, so control leaves
                                                // both labeled blocks and the root-level throw
                                                // reports it.
                                                break missingLaterId;
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                // Reached only when a lookup inside avgDetailLayout
                                                // failed; detailId names the first missing child
                                                // found in lookup order.
                                                String resourceName = avgDetailLayout.getResources()
                                                        .getResourceName(detailId);
                                                throw new NullPointerException("Missing required view with ID: "
                                                        .concat(resourceName));
                                            }
                                        }
                                        // Reached either when avgDetailLayout is null or after a
                                        // break from missingLaterId; both cases leave id set to
                                        // the failing root-level id.
                                        break missingId;
                                    }
                                }
                            }
                            // Reached only when iconCategory, rvCategories or textCategory is
                            // missing inside addressListCouponLayout.
                            String resourceName = addressListCouponLayout.getResources().getResourceName(couponLayoutId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
            }
        }
        // Root-level failure. For example, if btnAddressList is missing, id still holds its
        // starting value 2131361989; if the FrameLayout is missing, id holds 2131362734.
        // getResourceName turns that id into the resource name shown in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a variant 3 binding from a straight chain of root-level lookups, wrapping the shimmer
     * subtree in a DispatchHolder along the way. A single id tracker names the failing root-level
     * view. The only nested lookup throws on its own with its own id.
     */
    public static MultiLayoutBinding inflateWebViewScreen(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558651, null, false);
        int id = 2131361913;
        AdvancedWebView webView = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361913);
        if (webView != null) {
            id = 2131362679;
            FragmentContainerView linkedAppHelperContainerView = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(
                    rootView, 2131362679);
            if (linkedAppHelperContainerView != null) {
                id = 2131362880;
                GdnSearchBar searchbarHelper = (GdnSearchBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362880);
                if (searchbarHelper != null) {
                    id = 2131362979;
                    View toolbarHelper = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362979);
                    if (toolbarHelper != null) {
                        // toolbarHelper has to exist before this runs, and its lookup is the one
                        // that set id. Any failure inside bind is not reported through this
                        // method's id.
                        SearchStateViewBinding.bind(toolbarHelper);
                        id = 2131363272;
                        ImageView voiceSearchButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363272);
                        if (voiceSearchButton != null) {
                            id = 2131363274;
                            ImageView scannerQrButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363274);
                            if (scannerQrButton != null) {
                                id = 2131363366;
                                View shimmerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363366);
                                if (shimmerLayout != null) {
                                    // Looked up inside shimmerLayout rather than rootView, and
                                    // reported directly using shimmerLayout's resources, leaving
                                    // id untouched. The ShimmerFrameLayout itself is only required
                                    // to exist.
                                    if ((ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(shimmerLayout, 2131364106) == null) {
                                        String resourceName = shimmerLayout.getResources().getResourceName(2131364106);
                                        throw new NullPointerException("Missing required view with ID: "
                                                .concat(resourceName));
                                    }
                                    // shimmerLayout must be a LinearLayout for this cast to
                                    // succeed; it is wrapped together with the constant 15.
                                    DispatchHolder dispatchHolder = new DispatchHolder((LinearLayout) shimmerLayout, 15);
                                    id = 2131363445;
                                    // Presence-only check: this LinearLayout must exist, but no
                                    // reference is kept.
                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363445) != null) {
                                        id = 2131363912;
                                        RelativeLayout layoutTryAgain = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                2131363912);
                                        if (layoutTryAgain != null) {
                                            id = 2131363913;
                                            RelativeLayout layoutSearching = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(
                                                    rootView, 2131363913);
                                            if (layoutSearching != null) {
                                                id = 2131363921;
                                                RelativeLayout layoutSuggestion = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        rootView, 2131363921);
                                                if (layoutSuggestion != null) {
                                                    id = 2131364175;
                                                    SwipeRefreshLayout refreshLocationSearch = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(
                                                            rootView, 2131364175);
                                                    if (refreshLocationSearch != null) {
                                                        id = 2131364246;
                                                        // Two toolbars are required. The one with id
                                                        // 2131364246 is only checked for presence, while
                                                        // 2131364247 is the one stored in the binding.
                                                        if ((Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364246) != null) {
                                                            id = 2131364247;
                                                            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                                    2131364247);
                                                            if (toolbar != null) {
                                                                // Passes the LinearLayout root to the generic
                                                                // constructor with variant 3, which getRoot casts
                                                                // back to LinearLayout. The nested DispatchHolder
                                                                // lands in fourth, and layoutTryAgain, a view, goes
                                                                // in fifth.
                                                                return new MultiLayoutBinding((LinearLayout) rootView,
                                                                        webView, linkedAppHelperContainerView,
                                                                        searchbarHelper, voiceSearchButton,
                                                                        scannerQrButton, dispatchHolder, layoutTryAgain,
                                                                        layoutSearching, layoutSuggestion,
                                                                        refreshLocationSearch, toolbar, 3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed check in the chain; id holds the last root-level id
        // assigned, which is the one whose lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a variant 6 binding through the typed CoordinatorLayout constructor. Three root-level
     * subtrees are wrapped in nested bindings: errorPage, fragmentInCouponList and the shimmer
     * view. One tracker, id, names failing root-level views, while the shimmer child throws on its
     * own.
     */
    public static MultiLayoutBinding inflateFilterListScreen(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558687, null, false);
        int id = 2131361921;
        Blue3Button btnAddFilter = (Blue3Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361921);
        if (btnAddFilter != null) {
            id = 2131362765;
            FilterSortButtonCustomView buttonFilterSortLayout = (FilterSortButtonCustomView) androidx.viewbinding.ViewBindings.findChildViewById(
                    rootView, 2131362765);
            if (buttonFilterSortLayout != null) {
                id = 2131362952;
                View errorPage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131362952);
                if (errorPage != null) {
                    // id still holds the errorPage id here. Only the lookup of errorPage itself
                    // feeds this method's missing-view message.
                    PasswordBinding errorPageLayout = PasswordBinding.bind(errorPage);
                    id = 2131363051;
                    View fragmentInCouponList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363051);
                    if (fragmentInCouponList != null) {
                        // Same pattern as errorPage: the root-level view must exist, and its
                        // subtree is handed to ExtrasHolder.bind.
                        ExtrasHolder extrasHolder = ExtrasHolder.bind(fragmentInCouponList);
                        id = 2131363063;
                        View shimmerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363063);
                        if (shimmerView != null) {
                            // Unchecked cast: shimmerView must be a ShimmerFrameLayout, or
                            // ClassCastException is thrown before any missing-view check.
                            ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) shimmerView;
                            // Searched within shimmerView, not rootView, so the item must be a
                            // descendant of the shimmer frame.
                            View shimmerItem = androidx.viewbinding.ViewBindings.findChildViewById(shimmerView, 2131365368);
                            // Reported with shimmerView's resources and the literal id, bypassing
                            // the id tracker, which still holds the shimmer frame's id.
                            if (shimmerItem == null) {
                                String resourceName = shimmerView.getResources().getResourceName(2131365368);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            // The shimmer frame is passed twice, together with its child item and
                            // the constant 1.
                            ShimmerBinding shimmerBinding = new ShimmerBinding(shimmerFrame, shimmerFrame, shimmerItem, 1);
                            id = 2131363168;
                            ImageView imgBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363168);
                            if (imgBack != null) {
                                id = 2131363999;
                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363999);
                                if (recyclerView != null) {
                                    id = 2131364183;
                                    SwipeRefreshLayout refreshList = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                            2131364183);
                                    if (refreshList != null) {
                                        id = 2131364554;
                                        TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364554);
                                        if (tvTitle != null) {
                                            id = 2131364694;
                                            TextView txtListTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364694);
                                            if (txtListTitle != null) {
                                                id = 2131365414;
                                                VerticalTouchSwipeRefreshLayout verticalSwipeRefreshLayout = (VerticalTouchSwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(
                                                        rootView, 2131365414);
                                                if (verticalSwipeRefreshLayout != null) {
                                                    // Uses the typed variant 6 constructor, which sets
                                                    // the variant itself and stores the three nested
                                                    // bindings in first, third and fourth.
                                                    return new MultiLayoutBinding((CoordinatorLayout) rootView,
                                                            btnAddFilter, buttonFilterSortLayout, errorPageLayout,
                                                            extrasHolder, shimmerBinding, imgBack, recyclerView,
                                                            refreshList, tvTitle, txtListTitle,
                                                            verticalSwipeRefreshLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Root-level failure: id names whichever of the eleven root-level lookups returned null
        // first.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a variant 8 binding from eleven lookups, all made directly on the ScrollView root
     * with no nested bindings. Each lookup sets id first, so the single throw at the end names the
     * first missing view in this order.
     */
    public static MultiLayoutBinding inflateHelpCenterReport(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558713, null, false);
        int id = 2131361934;
        Button helpCenterButtonError = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361934);
        if (helpCenterButtonError != null) {
            id = 2131361989;
            Button helpCenterButtonReport = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131361989);
            if (helpCenterButtonReport != null) {
                id = 2131362837;
                GdnInputField helperCenterComposeInputReport = (GdnInputField) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                        2131362837);
                if (helperCenterComposeInputReport != null) {
                    id = 2131363635;
                    MaterialCardView cvImage = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363635);
                    if (cvImage != null) {
                        id = 2131364207;
                        SpannableTextView helpCenterTextReport = (SpannableTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                2131364207);
                        if (helpCenterTextReport != null) {
                            id = 2131364515;
                            TextView tvChooseChat = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364515);
                            if (tvChooseChat != null) {
                                id = 2131364927;
                                TextView helpCenterDescriptionReport = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                        2131364927);
                                if (helpCenterDescriptionReport != null) {
                                    id = 2131364928;
                                    TextView titleTextReport = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364928);
                                    if (titleTextReport != null) {
                                        id = 2131364961;
                                        TextView subTitleTextReport = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                2131364961);
                                        if (subTitleTextReport != null) {
                                            id = 2131364983;
                                            TextView mainTitleTextReport = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                    2131364983);
                                            if (mainTitleTextReport != null) {
                                                id = 2131364984;
                                                TextView messageReport = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                        2131364984);
                                                if (messageReport != null) {
                                                    // The typed variant 8 constructor places these in
                                                    // the order described for it, with cvImage in second
                                                    // and messageReport in fifth.
                                                    return new MultiLayoutBinding((ScrollView) rootView,
                                                            helpCenterButtonError, helpCenterButtonReport,
                                                            helperCenterComposeInputReport, cvImage,
                                                            helpCenterTextReport, tvChooseChat,
                                                            helpCenterDescriptionReport, titleTextReport,
                                                            subTitleTextReport, mainTitleTextReport, messageReport);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if cvImage is missing, id holds 2131363635 and the message names that
        // resource through rootView's resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Casts root without checking variant. Only variant 3 stores a LinearLayout root in the shown
     * factories; any other variant throws ClassCastException unless the stored root happens to be
     * a LinearLayout.
     */
    public LinearLayout getRootLinearLayout() {
        return (LinearLayout) root;
    }

    /**
     * Valid for variant 8, whose root is a ScrollView; other variants throw ClassCastException
     * here.
     */
    public ScrollView getRootScrollView() {
        return (ScrollView) root;
    }

    /**
     * Valid for variants 1, 2, 4 and 7. For variant 9 it returns the inner clAddressList instead
     * of the NestedScrollView that getRoot returns.
     */
    public ConstraintLayout getRootConstraintLayout() {
        return (ConstraintLayout) root;
    }

    /**
     * Valid for variant 6, whose root is the CoordinatorLayout from inflateFilterListScreen; other
     * variants throw ClassCastException.
     */
    public CoordinatorLayout getRootCoordinatorLayout() {
        return (CoordinatorLayout) root;
    }
}
