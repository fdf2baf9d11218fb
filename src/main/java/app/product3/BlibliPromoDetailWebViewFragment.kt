package app.product3

/**
 * The Blibli promo detail web screen under the name its injectors, JS bridges and dialog actions use: it is
 * PromoDetailWebViewFragment (whose log name is "...bliblipromo.BlibliPromoDetailWebViewFragment").
 */
typealias BlibliPromoDetailWebViewFragment = PromoDetailWebViewFragment
