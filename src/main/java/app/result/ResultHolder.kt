package app.result

/** Keeps a result that has not been handled yet; handling it sets [pendingResult] back to null. */
interface ResultHolder {
    var pendingResult: Any?
}
