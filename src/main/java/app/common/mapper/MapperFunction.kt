package app.common.mapper

import io.reactivex.functions.Function

/**
 * An Rx map step that hands each item to [mapper] (a lambda passed to Observable.map, in its compiled form);
 * [kind] tells the call sites apart (WrappedValueAdapter.markReadyToShip: 15 and 16). Rx takes no null item.
 */
class MapperFunction(private val mapper: (Any?) -> Any?, val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = mapper(value)!!
}
