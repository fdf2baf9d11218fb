package futures

import futureadapter.Completer

/** A future of a list, resolved through the completer attached to it (at most one). */
class ListFuture {
    @JvmField
    var completer: Completer? = null
}
