/*
 * Text watcher for the product quota dialog's two linked numeric fields, with the field chosen by
 * mode. When one field is edited, the other field is cleared, the typed text is parsed and
 * reformatted with the dialog's price format, and the formatted text is written back. The submit
 * button state is then refreshed. Any other mode only refreshes the submit state.
 */
package app.promo2;

import com.midarix.blibli.mta.base.root.core.ui.input.InputNumberEditText;

import java.text.DecimalFormat;

import pricing.TextWatcherAdapter;

import formatting.AmountFormat;

public final class NumberInputWatcher extends TextWatcherAdapter {
    /**
     * 0 is the discount field, 1 is the quota field, and any other value only refreshes the submit
     * state.
     */
    public final int mode;
    public final ProductQuotaDialog owner;

    public NumberInputWatcher(ProductQuotaDialog owner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(String input) {
        switch (this.mode) {
            case 0:
                ProductQuotaDialog dialog = this.owner;
                // Clears the opposite field so that only one of discount or quota holds a value at
                // a time.
                dialog.binding.quotaInput.getText().clear();
                DecimalFormat formatter = dialog.priceFormat;
                // For example, typing 150 parses to 150.0, the cap below turns it into 100.0, and
                // 100.0 is what gets formatted back into the field.
                double value = AmountFormat.parseAmount(formatter, input);
                // Percentages are capped at 100
                String formatted = AmountFormat.formatAmount(value > 100.0 ? 100.0 : value, formatter);

                InputNumberEditText discountText = dialog.binding.discountInput;
                // The watcher is detached before setText and reattached afterwards; without this,
                // writing the formatted text would trigger afterTextChanged again and loop.
                discountText.removeTextChangedListener(this);
                discountText.setText(formatted);
                // Puts the cursor after the last character, because setText would otherwise leave
                // it at the start.
                discountText.setSelection(formatted.length());
                discountText.addTextChangedListener(this);
                ProductQuotaDialog.refreshSubmitState(dialog);
                break;
            case 1:
                ProductQuotaDialog dialog2 = this.owner;
                // Mirror of the branch above: this clears the discount field, and the quota value
                // has no upper cap.
                dialog2.binding.discountInput.getText().clear();
                formatter = dialog2.priceFormat;
                value = AmountFormat.parseAmount(formatter, input);
                formatted = AmountFormat.formatAmount(value, formatter);

                InputNumberEditText quotaText = dialog2.binding.quotaInput;
                quotaText.removeTextChangedListener(this);
                quotaText.setText(formatted);
                quotaText.setSelection(formatted.length());
                quotaText.addTextChangedListener(this);
                ProductQuotaDialog.refreshSubmitState(dialog2);
                break;
            default:
                // Reached for modes other than 0 and 1; no text is changed.
                ProductQuotaDialog.refreshSubmitState(this.owner);
        }
    }
}
