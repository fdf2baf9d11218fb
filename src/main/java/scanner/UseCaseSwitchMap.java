/*
 * Lookup table for switches over BarcodeValidationType, sized to the enum's value count.
 */
package scanner;

import validation.BarcodeValidationType;

public abstract class UseCaseSwitchMap {
    public static final int[] $SwitchMap$validation$BarcodeValidationType;

    static {
        int[] map = new int[BarcodeValidationType.values().length];
        try {
            BarcodeValidationType general = BarcodeValidationType.GENERAL;
            // Slot 1 gets case 1; if the constant is missing at run time, NoSuchFieldError leaves
            // that slot at 0.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$validation$BarcodeValidationType = map;
    }
}
