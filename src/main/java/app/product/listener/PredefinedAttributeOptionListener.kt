package app.product.listener

/**
 * A host of the predefined attribute option sheet (PredefinedAttributeOptionFragment): a host implementing it gets the
 * sheet's add-product screen name; the sheet calls nothing on it.
 */
interface PredefinedAttributeOptionListener
