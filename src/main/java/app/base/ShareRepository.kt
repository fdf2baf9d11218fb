package app.base

import api.ProductShareApi

/**
 * Base of the share repositories: [kind] tells which repository it is, [service] is the product share API that it calls
 * (the share-to-social partner list is its getProductShareList).
 */
abstract class ShareRepository(val kind: Int) {

    abstract val service: ProductShareApi

    /** The class name that the repository reports; subclasses give a fixed one. */
    open fun className(): String = javaClass.name
}
