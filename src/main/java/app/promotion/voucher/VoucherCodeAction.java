package app.promotion.voucher;

import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Has the fragment's presenter delete (stop) this row's voucher. Both variants behave the same;
 * the presenter is read on each invoke.
 */
public final class VoucherCodeAction implements Function0 {
   // Selects which of the merged actions runs.
   public final int variant;
   public final VoucherListUiModel model;
   public final VoucherListFragment presenter;

   public VoucherCodeAction(VoucherListFragment presenter, VoucherListUiModel model, int variant) {
      this.variant = variant;
      this.presenter = presenter;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         this.presenter.presenter.deleteVoucher(this.model.getVoucherCode());
         return Unit.INSTANCE;
      default:
         this.presenter.presenter.deleteVoucher(this.model.getVoucherCode());
         return Unit.INSTANCE;
      }
   }
}
