package app.push

/** The other name callers use for [BaseActivity], the multi-purpose handler of this package. */
typealias MultiTypeHandler = BaseActivity
