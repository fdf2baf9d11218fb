package app.marker

/** Marks a host of the additional store info sheet; after a save the sheet asks it to load its data again. */
interface AdditionalInfoListener {
    fun refreshData()
}
