package status

/** Where a request stands; [INITIAL] before it is sent. */
enum class RequestStatus {
    INITIAL,
}
