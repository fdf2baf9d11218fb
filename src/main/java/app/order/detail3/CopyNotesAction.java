package app.order.detail3;

import android.content.Context;

import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel;

import kotlin.jvm.functions.Function3;

import app.ui.MessagePopup;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.AndroidClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

/**
 * Logs the click, puts the item's notes on the clipboard, then shows a toast confirming the copy.
 */
public final class CopyNotesAction implements Function0 {
    public final Function3 onEvent;
    public final String notes;
    public final OrderExternalItemDetailUiModel item;
    public final ClipboardManager clipboard;
    public final Context context;
    public final String label;

    public CopyNotesAction(Function3 onEvent, String notes, OrderExternalItemDetailUiModel item, ClipboardManager clipboard, Context context, String label) {
        this.onEvent = onEvent;
        this.notes = notes;
        this.item = item;
        this.clipboard = clipboard;
        this.context = context;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The tracked value is the notes, then "£", then the SKU, so the two parts can be split
        // apart again.
        String value = this.notes + "£" + this.item.getGdnSku();
        this.onEvent.a("buttonIconClick", "Copy notes", value);
        AnnotatedString clipText = new AnnotatedString(this.item.getNotesToSeller(), CollectionsKt.emptyList(), CollectionsKt.emptyList());
        // The cast fails unless the clipboard passed in is a AndroidClipboardManager.
        AndroidClipboardManager clipboardManager = (AndroidClipboardManager) clipboard;
        clipboardManager.setText(clipText);

        String popupLabel = this.label;
        Context popupContext = this.context;
        MessagePopup messagePopup = new MessagePopup(popupContext, popupLabel, 0, 12);
        messagePopup.showToast(null, null);
        return Unit.INSTANCE;
    }
}
