package app.ui;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;

import app.bubble.SearchSuggestions;

import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar;

public final class SearchBarTextWatcher implements TextWatcher {
    public final int kind;
    public final GdnSearchBar searchBar;

    public SearchBarTextWatcher(GdnSearchBar gdnSearchBar, int i) {
        this.kind = i;
        this.searchBar = gdnSearchBar;
    }

    private final void noOpChangeOne(int i, int i2, int i3, CharSequence s) {
        // Does not do anything
    }

    private final void noOpChangeTwo(int i, int i2, int i3, CharSequence s) {
        // Does not do anything
    }

    private final void noOpChangeThree(int i, int i2, int i3, CharSequence s) {
        // Does not do anything
    }

    private final void noOpChangeFour(int i, int i2, int i3, CharSequence s) {
        // Does not do anything
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        final GdnSearchBar gdnSearchBar = this.searchBar;
        switch (this.kind) {
            case 0:
                // The tooltip shows only when StringsKt.isBlank holds for the text, the field has focus and
                // the search view is active; in every other case the hint is restored and any
                // tooltip closed.
                if (editable != null && StringsKt.isBlank(editable) && gdnSearchBar.getBinding().getEtSearch().isFocused() && gdnSearchBar.searchViewState) {
                    gdnSearchBar.showTooltip();
                    return;
                }
                gdnSearchBar.getBinding().getEtSearch().setHint(gdnSearchBar.getDefaultTooltipMessage());
                final SearchSuggestions searchTooltip = gdnSearchBar.getTooltip();
                if (searchTooltip != null) {
                    searchTooltip.dismiss();
                    return;
                }
                return;
            default:
                // When StringsKt.isBlank holds the text is cleared with false passed; otherwise only the
                // clear icon is refreshed.
                if (editable != null && StringsKt.isBlank(editable)) {
                    gdnSearchBar.clearText(false);
                    return;
                } else {
                    gdnSearchBar.updateClearIcon();
                    return;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }
}
