package reactive

/** Receives one value. */
interface Consumer {
    fun accept(value: Any?)
}
