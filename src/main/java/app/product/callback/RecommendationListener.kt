package app.product.callback

/**
 * The host of the recommended product detail dialog (app.product.ui.ProductFormViewModel), the add/edit product
 * screen: the dialog applies the recommendation to it and takes its screen name. Type only: the dialog calls the
 * host's own members.
 */
interface RecommendationListener
