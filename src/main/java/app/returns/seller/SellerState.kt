package app.returns.seller

/**
 * What the return screen knows about the seller: [FirstStrategy] and [SecondStrategy] are the
 * states without a seller, [ShownSellerState] carries the seller to show.
 */
interface SellerState
