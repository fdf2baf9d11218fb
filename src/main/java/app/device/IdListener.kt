package app.device

/** Receives the device identifier (OAID) that an [OaidSource] looked up; "empty" when there is none. */
interface IdListener {
    fun onResult(id: String?)
}
