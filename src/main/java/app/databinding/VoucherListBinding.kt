package app.databinding

/**
 * The voucher list row's binding. The app's data binding mapper binds the voucher row (layout item_promotion_voucher)
 * as CardItemBinding: a card with an included text row, an image and six texts, the views VoucherListAdapter fills;
 * CardItemBinding names them as the row reads them.
 */
typealias VoucherListBinding = CardItemBinding
