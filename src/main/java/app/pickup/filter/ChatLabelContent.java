/*
 * Captures the arguments of one CylaRiaComposables.ChatLabelBadge call so Compose can replay it.
 * invoke takes a Composer and an Integer, ignores the integer's value, and redraws the badge from
 * the stored modifier, text, flags and label.
 */
package app.pickup.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.filter.ui.CylaRiaComposables;
import app.ui.Modifier2;
import com.midarix.blibli.mta.lib.model.response.cylaria.Label;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatLabelContent implements Function2 {

    public final Modifier2 modifier;

    public final String text;
    public final boolean isBold;
    public final boolean isSelected;

    public final Label label;
    public final boolean isVisible;
    public final int changedFlags;

    public ChatLabelContent(Modifier2 modifier, String text, boolean isBold, boolean isSelected, Label label, boolean isVisible, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.isBold = isBold;
        this.isSelected = isSelected;
        this.label = label;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed flags get their lowest bit set before updateChangedFlags, so 4
        // becomes 5 and 5 stays 5. The integer passed to invoke plays no part in them.
        CylaRiaComposables.ChatLabelBadge(this.modifier, this.text, this.isBold, isSelected, this.label, this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
