package identity

/**
 * The instances met so far while one parcel is written or read, by id: an instance already in the
 * list is written again as its id only. A slot holds UNSET while its instance is still being built.
 */
class ParcelIdentityContext {
    val items = ArrayList<Any?>()

    /** Adds the value in the next free slot and returns that slot's id. */
    fun reserveId(value: Any?): Int {
        items.add(value)
        return items.size - 1
    }

    /** Stores the value under the id, filling any skipped slots with UNSET. */
    fun put(id: Int, value: Any?) {
        while (items.size <= id) {
            items.add(UNSET)
        }
        items[id] = value
    }

    companion object {
        /** Marks a reserved slot whose instance is not finished yet. */
        @JvmField
        val UNSET = Any()
    }
}
