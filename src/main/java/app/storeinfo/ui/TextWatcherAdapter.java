/*
 * Serves as one TextWatcher for several kinds of target, with the type code deciding how the
 * untyped target is cast and what each callback does. Type 0 toggles a form button, 1 updates a
 * TextInputLayout after edits, 2 and 4 strip a leading zero from a number field, and 3 forwards
 * changes to an InputNumberEditText and its callbacks. Type 5 updates a character counter, 6
 * stores a promo name, and any other value refreshes a SearchView. A target of the wrong class
 * fails with ClassCastException on first use.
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

import Kt.l_2;
import Tt.p_2;
import kotlin.text.StringsKt;
import input.EditFieldOwner;

public final class TextWatcherAdapter implements TextWatcher {

    /**
     * Must match the target's class as the switches expect. Type and target are fixed at
     * construction.
     */
    public final int type;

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
            case 0:
                break;
            case 1: {
                // Calls t with the negation of g1 and false, then passes the edited text to n when
                // T is set and to u when e0 is set.
                TextInputLayout layout = (TextInputLayout) obj;
                layout.t(!layout.g1, false);
                if (layout.T) {
                    layout.n(editable);
                }
                if (layout.e0) {
                    layout.u(editable);
                }
                break;
            }
            case 2:
                ((CampaignRepository) obj).afterTextChanged(editable);
                return;
            case 3: {
                InputNumberEditText numberEditText = (InputNumberEditText) obj;
                // A null afterTextChangedCallback is skipped. When it is set, it receives the
                // field's focused value, not the text.
                l_2 callback = numberEditText.afterTextChangedCallback;
                if (callback != null) {
                    callback.invoke(numberEditText.focused);
                }
                return;
            }
            case 4:
                ((EditFieldOwner) obj).onTextEdited(editable);
                return;
            case 6: {
                CreateDiscountInfoFragment fragment = (CreateDiscountInfoFragment) obj;
                // String.valueOf turns a null editable into the text "null" instead of throwing.
                fragment.promoModel.setPromoName(String.valueOf(editable));
                // The button is refreshed after the model update, so its state reflects the new
                // name. Case 6 then falls through into case 5's return.
                fragment.refreshNextButton();
            }
            case 5:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No type takes any action before a change.
        int type = this.type;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int visibility = 0;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((Blue3Button) ((ProductFormBinding) obj).tertiary)
                        .setEnable(!(charSequence == null || charSequence.length() == 0));
                return;
            case 1:
                break;
            case 2:
                if (charSequence != null) {
                    // When g0 returns true, the field is reset to "0" below. Otherwise the text is
                    // checked for a leading zero.
                    boolean blank = p_2.g0(charSequence);
                    CampaignRepository repository = (CampaignRepository) obj;
                    if (!blank) {
                        String text = charSequence.toString();
                        // leadingZero needs at least two characters, so "05" is caught while "0"
                        // alone is not. zeroAtCursor catches any text containing a 0 when the
                        // cursor is at position 1, such as "0" or "10".
                        boolean leadingZero = text.length() > 1 && StringsKt.startsWith(text, "0", false);
                        boolean zeroAtCursor = ((EditText) repository.first).getSelectionStart() == 1 && StringsKt.contains(text, "0", false);
                        if (!leadingZero && !zeroAtCursor) {
                            break;
                        }
                        // Only the first "0" at the start of the text is replaced with an empty
                        // string.
                        String trimmed = text.replaceFirst("^0", "");
                        EditText editText = (EditText) repository.first;
                        // Example: "05" becomes "5" and the cursor goes to 1, the end of the new
                        // text. For "10" with the cursor at 1, the regex removes nothing, the same
                        // text is set again and the cursor goes to 1.
                        editText.setText(trimmed);
                        try {
                            // If text.length() - 1 is not a valid position in the text now held,
                            // setSelection throws and the cursor is put at 0 instead.
                            editText.setSelection(text.length() - 1);
                            break;
                        } catch (IndexOutOfBoundsException e) {
                            editText.setSelection(0);
                            break;
                        }
                    }
                    ((EditText) repository.first).setText("0");
                }
                break;
            case 3: {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                InputNumberEditText numberEditText = (InputNumberEditText) obj;
                // ViewUtils handles the change using the current cursor position before
                // textChangedCallback, if set, is called with the focused value.
                viewUtils.onInputNumberTextChange(numberEditText, charSequence, numberEditText.getSelectionStart());
                l_2 callback = numberEditText.textChangedCallback;
                if (callback != null) {
                    callback.invoke(numberEditText.focused);
                }
                return;
            }
            case 4:
                if (charSequence != null) {
                    boolean blank = p_2.g0(charSequence);
                    EditFieldOwner editFieldOwner = (EditFieldOwner) obj;
                    // Unlike type 2, the text is replaced with "0" only when g0 returns true and
                    // allowEmpty is false. If allowEmpty is true, that text is left unchanged.
                    if (blank && !editFieldOwner.allowEmpty) {
                        ((EditText) editFieldOwner.editText).setText("0");
                    } else {
                        String text = charSequence.toString();
                        boolean leadingZero = text.length() > 1 && StringsKt.startsWith(text, "0", false);
                        boolean zeroAtCursor = ((EditText) editFieldOwner.editText).getSelectionStart() == 1 && StringsKt.contains(text, "0", false);
                        // Same trimming as type 2. For example, "007" becomes "07" with the cursor
                        // at 2, because only one leading zero is removed per pass.
                        if (leadingZero || zeroAtCursor) {
                            String trimmed = text.replaceFirst("^0", "");
                            EditText editText = (EditText) editFieldOwner.editText;
                            editText.setText(trimmed);
                            try {
                                editText.setSelection(text.length() - 1);
                            } catch (IndexOutOfBoundsException e) {
                                editText.setSelection(0);
                            }
                        }
                    }
                }
                return;
            case 5:
                if (charSequence != null) {
                    // The counter gets the full character count, for example 12 for a 12-character
                    // string. Null text leaves it unchanged.
                    int length = charSequence.length();
                    int limit = EditTextCharacterCounterCustomView.counterLimit;
                    ((EditTextCharacterCounterCustomView) obj).updateCounter(length);
                }
                return;
            default: {
                SearchView searchView = (SearchView) obj;
                // The text is read from b0 and stored in H0 in the same expression.
                // TextUtils.isEmpty treats both null and zero length as empty.
                boolean empty = TextUtils.isEmpty(searchView.H0 = searchView.b0.getText());
                searchView.x(!empty);
                // g0 is hidden (8, GONE) only when G0 is set, z0 is not, and the text is empty; in
                // that case i0 gets 0 (VISIBLE). Otherwise i0 is hidden.
                if (searchView.G0 && !searchView.z0 && empty) {
                    searchView.g0.setVisibility(8);
                } else {
                    visibility = 8;
                }
                searchView.i0.setVisibility(visibility);
                searchView.t();
                searchView.w();
                // charSequence must be non-null here, because toString is called on it. The
                // default branch then falls through into case 6's return.
                charSequence.toString();
            }
            case 6:
                return;
        }
    }
}
