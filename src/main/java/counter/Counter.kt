package counter

/**
 * A count handed to a view model when it is built; every view model gets a new one, so counts are
 * never shared. The factories start it at 4.
 */
class Counter(@JvmField var count: Int)
