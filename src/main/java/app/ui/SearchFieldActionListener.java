/*
 * Handles keyboard editor actions for search fields. Kind 0 runs its action on Search (3) and
 * refreshes the search bar's clear icon. Other kinds pass the field's text to their action on
 * Unspecified (0), Search or Done (6).
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar;

import kotlin.Function;

/**
 * Kind 0 expects a Function0 and a GdnSearchBar; other kinds expect a Function1 taking the text of the
 * Blue3TextField. A mismatch throws ClassCastException.
 */
public final class SearchFieldActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Function action;
    public final ViewGroup container;

    public SearchFieldActionListener(Function actionHolder, ViewGroup viewGroup, int i) {
        this.kind = i;
        this.action = actionHolder;
        this.container = viewGroup;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                if (i == 3) {
                    ((Function0) this.action).invoke();
                    ((GdnSearchBar) this.container).updateClearIcon();
                    return true;
                }
                // Any action but Search returns false and is left to default handling.
                return false;
            default:
                if (i == 0 || i == 3 || i == 6) {
                    ((Function1) this.action).invoke(((Blue3TextField) this.container).getText());
                }
                // Returns true for every action, so ones outside 0, 3 and 6 are consumed without
                // running the action.
                return true;
        }
    }
}
