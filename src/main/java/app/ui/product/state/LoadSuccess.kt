package app.ui.product.state

/** A page of pickup points has loaded. */
object LoadSuccess : LoadState()
