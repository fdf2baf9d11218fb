package dispatch

/** Hears which item a dispatch reached. */
interface DispatchListener {
    fun onIndex(index: Int)
}
