/*
 * One TextWatcher class serves four kinds of text field, chosen by the type number given at
 * construction. For type 2 it strips a leading zero from a campaign repository's field, or puts
 * "0" in an empty one, and hands finished edits to the repository. For 3 it passes an
 * InputNumberEditText's text and cursor to ViewUtils and then to the field's optional callbacks.
 * For 5 it updates a character counter, and for 6 it copies the text into a discount fragment's
 * promo name. The target is cast to the class its type needs on each callback, and any other type
 * makes every callback do nothing.
 */
package app.storeinfo.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import app.promo2.CreateDiscountInfoFragment;
import app.productform.ProductFormBinding;
import campaign.rtt.CampaignRepository;
import com.midarix.blibli.mta.base.root.core.ui.input.InputNumberEditText;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.ui.util.ViewUtils;
import com.midarix.blibli.mta.root.core.ui.input.EditTextCharacterCounterCustomView;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextWatcherAdapter implements TextWatcher {

    /**
     * Selects the branch in each callback: types 2, 3, 5 and 6 have work to do, and any other
     * value has none.
     */
    public final int type;

    /**
     * The object the callbacks act on, and its class must match type: CampaignRepository for 2,
     * InputNumberEditText for 3, EditTextCharacterCounterCustomView for 5 and
     * CreateDiscountInfoFragment for 6.
     */
    public final Object target;

    public TextWatcherAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Empty per-target callbacks.
    private final void afterButtonTextChanged(Editable editable) {
    }

    private final void afterCounterTextChanged(Editable editable) {
    }

    private final void afterSearchTextChanged(Editable editable) {
    }

    private final void beforeButtonTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeInputLayoutTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeCampaignTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeNumberTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeEditFieldTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeCounterTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforePromoNameTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeSearchTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void onInputLayoutTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onPromoNameTextChanged(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object obj = this.target;
        switch (this.type) {
            // Type 2 hands the finished edit to the repository's own afterTextChanged, while its
            // zero handling happens earlier, in onTextChanged.
            case 2:
                ((CampaignRepository) obj).afterTextChanged(editable);
                return;
            case 3: {
                InputNumberEditText numberEditText = (InputNumberEditText) obj;
                Function1 callback = numberEditText.afterTextChangedCallback;
                // The callback is optional; when it is set it receives the edited text.
                if (callback != null) {
                    callback.invoke(editable);
                }
                return;
            }
            // The name is stored before refreshNextButton runs, so the button's state reflects the
            // new text. This case then falls into case 5's return.
            case 6: {
                CreateDiscountInfoFragment fragment = (CreateDiscountInfoFragment) obj;
                fragment.getPromoModel().setPromoName(String.valueOf(editable));
                fragment.refreshNextButton();
            }
            case 5:
                return;
        }
    }

    /**
     * No type acts before a change, so every call here returns without doing anything.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int type = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int visibility = 0;
        Object obj = this.target;
        switch (this.type) {
            // Blank text is replaced with "0". Non-blank text loses its leading zero when it is
            // longer than one character and starts with 0, or when the cursor sits at 1 and the
            // text holds a 0 anywhere. Null text is left alone.
            case 2:
                if (charSequence != null) {
                    boolean blank = StringsKt.isBlank(charSequence);
                    CampaignRepository repository = (CampaignRepository) obj;
                    if (!blank) {
                        String text = charSequence.toString();
                        // Example: "05" has length 2 and starts with 0, so it becomes "5".
                        boolean leadingZero = text.length() > 1 && StringsKt.startsWith(text, "0", false);
                        boolean zeroAtCursor = ((EditText) repository.getFirst()).getSelectionStart() == 1 && StringsKt.contains(text, "0", false);
                        if (!leadingZero && !zeroAtCursor) {
                            break;
                        }
                        // Only the leading "0" is removed; zeros further in are kept.
                        String trimmed = text.replaceFirst("^0", "");
                        EditText editText = (EditText) repository.getFirst();
                        // setText fires this watcher again with the new text. For "5" neither
                        // condition holds, so that second pass breaks out without changing
                        // anything.
                        editText.setText(trimmed);
                        try {
                            // The cursor goes to one less than the old length, which is the new
                            // end once one character is removed, so "05" puts it at 1. If that
                            // index is past the new text's end, the cursor falls back to 0.
                            editText.setSelection(text.length() - 1);
                            break;
                        } catch (IndexOutOfBoundsException e) {
                            editText.setSelection(0);
                            break;
                        }
                    }
                    ((EditText) repository.getFirst()).setText("0");
                }
                break;
            case 3: {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                InputNumberEditText numberEditText = (InputNumberEditText) obj;
                // ViewUtils gets the text with the field's current cursor first, and only then
                // does textChangedCallback, when it is set, receive the same text.
                viewUtils.onInputNumberTextChange(numberEditText, charSequence, numberEditText.getSelectionStart());
                Function1 callback = numberEditText.textChangedCallback;
                if (callback != null) {
                    callback.invoke(charSequence);
                }
                return;
            }
            // The counter gets the new length, and null text leaves the counter as it was.
            case 5:
                if (charSequence != null) {
                    int length = charSequence.length();
                    ((EditTextCharacterCounterCustomView) obj).updateCounter(length);
                }
                return;
            case 6:
                return;
        }
    }
}
