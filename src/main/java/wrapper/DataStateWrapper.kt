package wrapper

/**
 * Marks a dialog fragment that wraps a data state: BaseDialogFragment keeps its dialog from being
 * dismissed by a touch outside.
 */
interface DataStateWrapper
