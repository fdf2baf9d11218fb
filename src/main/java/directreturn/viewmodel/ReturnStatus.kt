package directreturn.viewmodel

/**
 * The status part of one return that the direct-return detail and give-solution view models derive
 * from the loaded return (returnStatusLiveData).
 */
data class ReturnStatus(
    val rmaNumber: String,
    val isActionNeeded: Boolean,
    val statusForSeoul: String,
    val warningMessageCode: String
)
