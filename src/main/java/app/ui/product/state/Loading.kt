package app.ui.product.state

/** A page of pickup points is being fetched (set before each request of the pickup point sheet). */
class Loading : LoadState()
