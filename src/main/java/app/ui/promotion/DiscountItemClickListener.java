/*
 * Handles clicks on a discount list card, with the action chosen by kind. Kind 0 opens a popup
 * options menu on the card. The menu hides its edit and share entries according to the adapter's
 * feature flags and presenter. It routes each choice to MenuItemClickHandler with the promo's id
 * and status. Any other kind opens DiscountDetailActivity for the promo.
 */
package app.ui.promotion;

import app.R;
import app.databinding.BaseCardBinding;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountDetailActivity;
import com.midarix.blibli.mta.shared.promotion.model.discount.DiscountListItemUiModel;

import app.util4.AppUtils2;

import featureflag.FeatureFlagRepository;

import java.util.Map;

public final class DiscountItemClickListener implements View.OnClickListener {

    public final int kind;
    public final DiscountViewHolder holder;
    public final DiscountListItemUiModel item;

    public DiscountItemClickListener(DiscountViewHolder discountViewHolder, DiscountListItemUiModel discountListItemUiModel, int i) {
        this.kind = i;
        this.holder = discountViewHolder;
        this.item = discountListItemUiModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String id = this.item.getId();
                String status = this.item.getStatus();
                this.holder.logTag.logEvent("Click option");
                BaseCardBinding baseCardBinding = this.holder.binding;
                ImageView anchor = baseCardBinding != null ? baseCardBinding.optionsButton : null;
                PopupMenu popupMenu = new PopupMenu(this.holder.context, anchor);
                popupMenu.getMenuInflater().inflate(R.menu.menu_discount, popupMenu.getMenu());
                PromoItemAdapter adapterListener = this.holder.adapterListener;
                // The edit entry stays visible only when the
                // ACCESS_FUNCTION_EDIT_PROMOTION_DISCOUNT flag entry converts to true. findItem
                // can return null, so the hide is guarded.
                if (!AppUtils2.toBooleanOrFalse((Boolean) ((Map) adapterListener.getFeatureFlags()).get("ACCESS_FUNCTION_EDIT_PROMOTION_DISCOUNT"))) {
                    MenuItem menuItem = popupMenu.getMenu().findItem(R.id.edit_discount);
                    if (menuItem != null) {
                        menuItem.setVisible(false);
                    }
                }
                // The share entry needs both the ACCESS_FUNCTION_SHARE_PROMO_DISCOUNT flag and the
                // presenter's "share" check, which defaults to true. If either fails, the entry is
                // hidden; for example, a true flag with a false presenter check still hides share.
                if (!(AppUtils2.toBooleanOrFalse((Boolean) ((Map) adapterListener.getFeatureFlags()).get("ACCESS_FUNCTION_SHARE_PROMO_DISCOUNT")) && ((FeatureFlagRepository) adapterListener.getPresenter()).isEnabled("share", true))) {
                    MenuItem menuItem2 = popupMenu.getMenu().findItem(R.id.share_promo_discount);
                    if (menuItem2 != null) {
                        menuItem2.setVisible(false);
                    }
                }
                // The id and status are read from the item when the menu opens, so a choice acts
                // on the card that was clicked.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler(adapterListener, id, status));
                popupMenu.show();
                return;
            default:
                Context context = this.holder.context;
                // The promo id travels as the "promoId" extra, and the activity is started from
                // the row view's context.
                Intent intent = new Intent(context, DiscountDetailActivity.class);
                intent.putExtra("promoId", this.item.getId());
                context.startActivity(intent);
                return;
        }
    }
}
