/*
 * Applies a date picked in a DatePickerDialog to the voucher's period on the create or edit
 * screen. Each variant builds a Calendar from the picked day, fixes its time of day, stores it on
 * the model and updates the shown text. It then runs the activity and presenter checks and
 * dismisses and forgets the picker dialog. Variant 0 and the default case both set the end date;
 * variant 1 sets the start date.
 */
package app.promotion.voucher;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.DatePicker;

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity;
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherInformationUiModel;

import java.util.Calendar;

public final class VoucherDateSetListener implements DatePickerDialog.OnDateSetListener {
   // Selects which of the merged listeners runs.
   public final int variant;
   public final CreateOrEditVoucherActivity activity;
   public final VoucherInformationUiModel model;

   public VoucherDateSetListener(VoucherInformationUiModel model, CreateOrEditVoucherActivity activity, int variant) {
      this.variant = variant;
      this.model = model;
      this.activity = activity;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      CreateOrEditVoucherActivity activity = this.activity;
      VoucherInformationUiModel model = this.model;
      switch(this.variant) {
      case 0: {
         Calendar calendar = Calendar.getInstance();
         // DatePicker months are zero-based, like Calendar's, so month passes through unchanged;
         // hour, minute and second keep the current time until they are set below.
         calendar.set(year, month, dayOfMonth);
         // Calendar fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. With the granular
         // feature on, the end is the start of the picked day, 00:00:00; otherwise it is the day's
         // last second, 23:59:59.
         if (activity.getGranularVoucherFeatureActive()) {
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
         } else {
            calendar.set(11, 23);
            calendar.set(12, 59);
            calendar.set(13, 59);
         }

         model.setVoucherPeriodEndDate(calendar.getTime());
         activity.setEndDateText(model.getVoucherPeriodEndDate());
         activity.validateEndPeriod(true);
         activity.getPresenter().validateEndDate(model);
         Dialog endDialog = activity.getEndDatePickerDialog();
         if (endDialog != null) {
            endDialog.dismiss();
         }
         // After the dismiss, the stored reference is cleared, so the activity's getter returns
         // null.
         activity.setEndDatePickerDialog(null);
         return;
      }
      case 1: {
         Calendar calendar = Calendar.getInstance();
         calendar.set(year, month, dayOfMonth);
         // A start date always begins at 00:00:00.
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         model.setVoucherPeriodStartDate(calendar.getTime());
         activity.setStartDateText(model.getVoucherPeriodStartDate());
         activity.validateStartPeriod(true);
         activity.getPresenter().validateStartDate(model);
         Dialog startDialog = activity.getStartDatePickerDialog();
         if (startDialog != null) {
            startDialog.dismiss();
         }
         activity.setStartDatePickerDialog(null);
         return;
      }
      default: {
         Calendar calendar = Calendar.getInstance();
         calendar.set(year, month, dayOfMonth);
         // Unlike variant 0, this end date is always 00:00:00, and the presenter check runs before
         // the activity's own validateEndPeriod.
         calendar.set(11, 0);
         calendar.set(12, 0);
         calendar.set(13, 0);
         model.setVoucherPeriodEndDate(calendar.getTime());
         activity.setEndDateText(model.getVoucherPeriodEndDate());
         activity.getPresenter().validateEndDate(model);
         activity.validateEndPeriod(true);
         Dialog endDialog = activity.getEndDatePickerDialog();
         if (endDialog != null) {
            endDialog.dismiss();
         }
         activity.setEndDatePickerDialog(null);
         return;
      }
      }
   }
}
