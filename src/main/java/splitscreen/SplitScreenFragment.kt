package splitscreen

/**
 * Marks a dialog fragment shown as a split-screen bottom sheet: BaseDialogFragment gives such a
 * sheet its show listener and a fixed (non-draggable) behaviour.
 */
interface SplitScreenFragment
