package announcement

/** Hears that an announcement step is done (for example the survey's "remind me later"). */
fun interface ProgressListener {
    fun onComplete()
}
