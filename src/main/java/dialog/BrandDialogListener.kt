package dialog

/**
 * Marks a host screen of the brand dialogs (brand info sheet, brand option sheet): a dialog keeps
 * its host as this type when the host implements it, and calls the host's option handlers on it.
 */
interface BrandDialogListener
