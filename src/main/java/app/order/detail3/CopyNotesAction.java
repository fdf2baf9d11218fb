/*
 * Copies an item's notes to seller. It reports a "Copy notes" click, passes the notes text to the
 * clipboard object and then shows a popup with the given label.
 */
package app.order.detail3;

import android.content.Context;

import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel;

import Kt.q_2;

import app.ui.MessagePopup;

import k1.f0_2;
import k1.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s1.f_2;

public final class CopyNotesAction implements Function0 {
    public final q_2 onEvent;
    public final String notes;
    public final OrderExternalItemDetailUiModel item;
    public final f0_2 clipboard;
    public final Context context;
    public final String label;

    public CopyNotesAction(q_2 onEvent, String notes, OrderExternalItemDetailUiModel item, f0_2 clipboard, Context context, String label) {
        this.onEvent = onEvent;
        this.notes = notes;
        this.item = item;
        this.clipboard = clipboard;
        this.context = context;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The tracking value joins the notes field and the item's getGdnSku value with a "£"
        // between them, so notes "abc" and SKU "S-1" give "abc£S-1".
        String value = this.notes + "£" + this.item.getGdnSku();
        this.onEvent.a("buttonIconClick", "Copy notes", value);
        // The copied text comes from getNotesToSeller on the item, not from the notes field used
        // for tracking.
        f_2 clipText = new f_2(6, this.item.getNotesToSeller(), null);
        // The clipboard field must be a g_2 at run time; any other f0_2 makes this cast throw
        // ClassCastException.
        g_2 clipboardManager = (g_2) clipboard;
        clipboardManager.a(clipText);

        String popupLabel = this.label;
        Context popupContext = this.context;
        // The popup is built and shown only after the copy call has returned.
        MessagePopup messagePopup = new MessagePopup(popupContext, popupLabel, 0, 12);
        messagePopup.showToast(null, null);
        return Unit.INSTANCE;
    }
}
