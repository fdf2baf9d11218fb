package listener

/** Marks the add/edit product screen (AddEditProductActivity); it declares no member of its own. */
interface AddEditProductView
