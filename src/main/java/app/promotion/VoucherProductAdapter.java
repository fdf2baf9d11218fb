/*
 * Shows voucher product entries in a list whose placeholders are recognised by the model's loader
 * flag. onCreateViewHolder inflates the row, checks every required child and wraps four of them as
 * attribute rows. It then hands the combined MultiLayoutBinding to a VoucherProductViewHolder,
 * which sets the row labels once. bindItem then fills only values: code, name, pickup point,
 * stock, both prices, image, status label, disabled overlay and badge. The items list must hold
 * only VoucherProductListUiModel instances.
 */
package app.promotion;

import attribute.AttributeItemBinding;

import strings.StringUtils;

import app.binding2.MultiLayoutBinding;
import app.startup2.ImageLoader;
import app.util4.AppUtils2;
import app.util4.NumberFormatUtils;

import base.AdapterExtensions;
import base.LoadableState;

import androidx.core.content.ContextCompat;

import inflater.FragmentTransactionUtil;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.ViewLookup;
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel;
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherProductListUiModel;

import recycler.BaseViewHolder;

import java.util.ArrayList;

public final class VoucherProductAdapter extends AdapterExtensions<Object, BaseViewHolder> {

    /**
     * This is the same list given to the base adapter; isLoadingItem indexes it by position.
     */
    public final ArrayList items;


    public VoucherProductAdapter(ArrayList items) {
        super(items);
        this.items = items;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = FragmentTransactionUtil.inflate(viewGroup, "viewGroup", 2131558877, viewGroup, false);
        // Preset to the card view ID, so a failed first lookup is reported under that ID.
        int i2 = 2131362507;
        CardView secondary =
            (CardView) ViewLookup.findChildViewById(view, 2131362507);
        if (secondary != null) {

            Group tertiary =
                (Group) ViewLookup.findChildViewById(view, 2131362861);
            if (tertiary != null) {

                // Each of these four children is a reusable attribute row, bound with
                // AttributeItemBinding as soon as it is found.
                View first = ViewLookup.findChildViewById(view, 2131362940);
                if (first != null) {
                    AttributeItemBinding firstBinding =
                        AttributeItemBinding.bind(first);

                    View second = ViewLookup.findChildViewById(view, 2131363025);
                    if (second != null) {

                        AttributeItemBinding secondBinding =
                            AttributeItemBinding.bind(second);

                        View third = ViewLookup.findChildViewById(view, 2131363034);
                        if (third != null) {

                            AttributeItemBinding thirdBinding =
                                AttributeItemBinding.bind(third);

                            View fourth = ViewLookup.findChildViewById(view, 2131363068);
                            if (fourth != null) {

                                AttributeItemBinding fourthBinding =
                                    AttributeItemBinding.bind(fourth);

                                ImageView eighth =
                                    (ImageView) ViewLookup.findChildViewById(view, 2131363246);
                                if (eighth != null) {

                                    TextView ninth =
                                        (TextView) ViewLookup.findChildViewById(view, 2131364527);
                                    if (ninth != null) {

                                        TextView tenth =
                                            (TextView) ViewLookup.findChildViewById(view, 2131364824);
                                        if (tenth != null) {

                                            TextView eleventh =
                                                (TextView) ViewLookup.findChildViewById(view, 2131364839);
                                            if (eleventh != null) {

                                                View twelfth = ViewLookup.findChildViewById(view, 2131365295);
                                                if (twelfth != null) {

                                                    MultiLayoutBinding binding =
                                                        new MultiLayoutBinding((CardView) view,
                                                            secondary, tertiary, firstBinding,
                                                            secondBinding, thirdBinding, fourthBinding,
                                                            eighth, ninth, tenth, eleventh, twelfth);

                                                    return new VoucherProductViewHolder(binding);
                                                }
                                                // Reached only when the last view looked up is
                                                // missing.
                                                i2 = 2131365295;

                                            } else i2 = 2131364839;

                                        } else i2 = 2131364824;

                                    } else i2 = 2131364527;

                                } else i2 = 2131363246;

                            } else i2 = 2131363068;

                        } else i2 = 2131363034;

                    } else i2 = 2131363025;

                } else i2 = 2131362940;

            } else i2 = 2131362861;

        }
        // The ID of the first missing view is turned into its resource name for the exception
        // message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final Object createLoadingItem() {
        // A placeholder is a default model with the loader flag set, which isLoadingItem reads
        // back.
        LoadableState voucherProductListUiModel =
            new VoucherProductListUiModel();
        voucherProductListUiModel.setLoader(true);
        return voucherProductListUiModel;
    }

    @Override
    public final boolean isLoadingItem(int i2) {
        // Throws a cast error if the entry at this position is not a VoucherProductListUiModel.
        return ((VoucherProductListUiModel) items.get(i2)).getLoader();
    }

    @Override
    public final void bindItem(BaseViewHolder viewHolder, Object obj, int i2) {
        // The holder cast assumes onCreateViewHolder produced it.
        VoucherProductListUiModel voucherProductListUiModel = (VoucherProductListUiModel) obj;
        MultiLayoutBinding multiLayoutBinding =
            ((VoucherProductViewHolder) viewHolder).binding;

        TextView sixth = (TextView) multiLayoutBinding.seventh;
        sixth.setText(voucherProductListUiModel.getCode());

        TextView seventh = (TextView) multiLayoutBinding.eighth;
        seventh.setText(voucherProductListUiModel.getName());

        // The attribute rows fourth, fifth, first and third receive pickup point, stock, current
        // price and normal price, under the labels VoucherProductViewHolder set once.
        TextView eighth = ((AttributeItemBinding) multiLayoutBinding.fourth).valueText;
        eighth.setText(voucherProductListUiModel.getPickupPoint());

        TextView ninth = ((AttributeItemBinding) multiLayoutBinding.fifth).valueText;
        // Stock is shown in its plain string form; for example, 12 becomes "12".
        ninth.setText(String.valueOf(voucherProductListUiModel.getStock()));

        TextView tenth = ((AttributeItemBinding) multiLayoutBinding.first).valueText;
        // Prices here use formatNumber, not the formatIdNumber used by ProductPromoAdapter.
        tenth.setText(NumberFormatUtils.formatNumber(voucherProductListUiModel.getCurrentPrice()));

        TextView eleventh = ((AttributeItemBinding) multiLayoutBinding.third).valueText;
        eleventh.setText(NumberFormatUtils.formatNumber(voucherProductListUiModel.getNormalPrice()));

        ImageView imageView = ((ImageView) multiLayoutBinding.second);
        ImageLoader.INSTANCE.loadUrl(imageView, voucherProductListUiModel.getImageUrl(),
            2131233390);

        LinearLayout linearLayout = ((AttributeItemBinding) multiLayoutBinding.fourth).rootLayout;
        // The whole pickup-point attribute row is hidden whenever StringUtils.isBlank accepts the
        // value.
        AppUtils2.setVisibilityOrGone(linearLayout, !StringUtils.isBlank(voucherProductListUiModel.getPickupPoint()));

        ProductPromoStatusModel productPromoStatusModel = voucherProductListUiModel.getProductPromoStatusModel();
        // The disabled-state group shows only for disabled products. The status model must be
        // non-null, because it is used without a check.
        AppUtils2.setVisibilityOrGone((Group) multiLayoutBinding.tertiary, productPromoStatusModel.isDisabled());

        Number number;
        // Out of stock outranks archived, which outranks offline. If none holds, the status label
        // keeps its previous text.
        if (productPromoStatusModel.getOutOfStock()) {
            number = 2131954334;
        } else if (productPromoStatusModel.getArchived()) {
            number = 2131954274;
        } else if (productPromoStatusModel.getOffline()) {
            number = 2131954331;
        } else {
            number = null;
        }
        CardView cardView = (CardView) multiLayoutBinding.root;
        if (number != null) {
            int intValue = number.intValue();
            ((TextView) multiLayoutBinding.sixth).setText(cardView.getContext().getString(intValue));
        }
        // The else branch clears the overlay, so recycled rows do not keep a disabled look.
        if (productPromoStatusModel.isDisabled()) {
            CardView cardView2 = (CardView) multiLayoutBinding.secondary;
            cardView2.setForeground(new ColorDrawable(
                ContextCompat.getColor(cardView.getContext(), 2131100822)));
        } else {
            CardView cardView2 = (CardView) multiLayoutBinding.secondary;
            cardView2.setForeground(null);
        }
        // The badge lives inside the pickup-point attribute row. FBB wins, then either CNC flag,
        // and otherwise the badge layout is hidden. With fbbActive false, cncBuyable true and
        // cncDiscoverable false, the CNC icon shows.
        boolean isFbbActive = voucherProductListUiModel.getFbbActive();
        ImageView imageView2 = ((AttributeItemBinding) multiLayoutBinding.fourth).badgeIcon;
        LinearLayout badgeLayout = ((AttributeItemBinding) multiLayoutBinding.fourth).badgeLayout;
        if (isFbbActive) {
            imageView2.setImageResource(2131233038);
            AppUtils2.setVisible(badgeLayout);
        } else {
            // The single | evaluates both getters before combining them.
            boolean isCNC = voucherProductListUiModel.getCncBuyable() | voucherProductListUiModel.getCncDiscoverable();
            ImageView imageView3 = ((AttributeItemBinding) multiLayoutBinding.fourth).badgeIcon;
            if (isCNC) {
                imageView3.setImageResource(2131232963);
                AppUtils2.setVisible(badgeLayout);
            } else {
                AppUtils2.setGone(badgeLayout);
            }
        }
    }
}
