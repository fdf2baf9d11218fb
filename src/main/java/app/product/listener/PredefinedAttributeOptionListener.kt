package app.product.listener

/**
 * A host of the predefined attribute option sheet (PredefinedAttributeOptionFragment), the specifications screen: a
 * host implementing it gets the sheet's add-product screen name, and a tapped option is written into its attribute
 * (app.ui.action.DispatchLambda kind 7).
 */
interface PredefinedAttributeOptionListener
