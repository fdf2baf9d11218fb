package access

import accessmodel.AccessEntry

/**
 * Holds the access mapping the session last delivered: the app/web access pairs, the web accesses
 * the user holds and the features attached to the store. One instance lives for the whole app and
 * each new mapping replaces the previous one.
 */
class AccessRegistry {

    @Volatile
    var accesses: List<AccessEntry> = emptyList()
        private set

    @Volatile
    var activeAccesses: Set<String> = emptySet()
        private set

    @Volatile
    var attachedFeatures: Set<String>? = null
        private set

    @Synchronized
    fun updateAccesses(accesses: List<AccessEntry>, activeAccesses: Set<String>, attachFeature: Set<String>?) {
        this.accesses = accesses.toList()
        this.activeAccesses = activeAccesses.toSet()
        this.attachedFeatures = attachFeature?.toSet()
    }
}
