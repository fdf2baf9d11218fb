package webstate

/** Holds the current state of a web view screen, such as the name of the page it shows. */
interface WebStateHolder {
    val state: Any?
}
