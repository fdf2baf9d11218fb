package app.textfield;

// Ordinal lookup table for switches over CylaRiaDatabaseHolder
public abstract class SwitchMapHolder {
    /**
     * Indexed by the ordinal of a CylaRiaDatabaseHolder value; entries left at zero match no
     * case.
     */
    public static final int[] $SwitchMap$textfield$CylaRiaDatabaseHolder;

    static {
        int[] map = new int[CylaRiaDatabaseHolder.values().length];
        try {
            CylaRiaDatabaseHolder kind = CylaRiaDatabaseHolder.Default;
            // Slot 1 is set directly instead of through Default's ordinal, so this only works
            // while Default keeps ordinal 1.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$textfield$CylaRiaDatabaseHolder = map;
    }
}
