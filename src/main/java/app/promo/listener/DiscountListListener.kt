package app.promo.listener

/** Marks the activity hosting a discount list page. */
interface DiscountListListener
