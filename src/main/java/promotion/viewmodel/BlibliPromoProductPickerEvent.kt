package promotion.viewmodel

/**
 * What BlibliPromoDetailWebViewViewModel.liveData carries to the promo detail screen: whether the page asks for the
 * product picker ([product]), the category and promo type it is opened for, where the request came from ([source]),
 * and whether the picker adds or edits ([mode], compared with BlibliPromoDetailWebViewViewModel.ADD_MODE).
 */
data class BlibliPromoProductPickerEvent(
    val product: Boolean = false,
    val categoryName: String? = null,
    val categoryCode: String? = null,
    val promoType: String? = null,
    val source: String? = null,
    val mode: String? = null,
)
