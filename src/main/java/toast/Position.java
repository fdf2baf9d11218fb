package toast;

/** Desired target display position */
public enum Position {
    /**
     * seal() disables animation for CENTER; setAnchor always selects TOP.
     */
    LEFT, RIGHT, TOP, BOTTOM, CENTER
}
