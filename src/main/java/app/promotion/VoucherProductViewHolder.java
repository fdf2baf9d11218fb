/*
 * Holds one voucher product row and sets its fixed parts once, at creation: the labels of four
 * attribute rows and a visible action icon on the first one, with a click dispatcher.
 */
package app.promotion;

import attribute.AttributeItemBinding;

import app.binding2.MultiLayoutBinding;
import app.registration.dialog.ButtonClickDispatcher;
import app.util4.AppUtils2;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import recycler.BaseViewHolder;

/**
 * View Holder for Voucher Product.
 */
public final class VoucherProductViewHolder extends BaseViewHolder {

  public final MultiLayoutBinding binding;

  public VoucherProductViewHolder(MultiLayoutBinding multiLayoutBinding) {
    super((CardView) multiLayoutBinding.root);
    this.binding = multiLayoutBinding;

    // bindItem fills only the value texts, so these labels stay as set here when the holder is
    // rebound.
    View itemView = (CardView) binding.root;

    ((AttributeItemBinding) binding.fourth).labelText.setText(itemView.getContext().getString(2131954165));
    ((AttributeItemBinding) binding.fifth).labelText.setText(itemView.getContext().getString(2131955088));
    ((AttributeItemBinding) binding.third).labelText.setText(itemView.getContext().getString(2131953786));

    ((AttributeItemBinding) binding.first).labelText.setText(itemView.getContext().getString(2131952477));

    // Only the first attribute row's action icon is made visible. Its dispatcher receives this
    // holder and code 22.
    ImageView detailButton = ((AttributeItemBinding) binding.first).actionIcon;
    AppUtils2.setVisible(detailButton);
    detailButton.setOnClickListener(new ButtonClickDispatcher(this, 22));
  }

}
