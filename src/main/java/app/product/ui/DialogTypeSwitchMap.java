/*
 * Holds an array sized to the number of DisplayType constants whose first slot is 1 and every
 * other slot 0; a NoSuchFieldError during setup is caught and leaves the slot at 0.
 */
package app.product.ui;

import com.midarix.blibli.mta.base.root.core.base.DisplayType;

public abstract class DialogTypeSwitchMap {

    public static final int[] $SwitchMap$com$gdn$blibli$mta$base$root$core$base$DisplayType;

    static {
        int[] is = new int[DisplayType.values().length];
        try {
            DisplayType displayType = DisplayType.DIALOG;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gdn$blibli$mta$base$root$core$base$DisplayType = is;
    }
}
