package app.injection

import app.logging3.Logger2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** What the order list's composables take from their host; CentralizedOrderFragment holds one (it reads no member yet). */
interface CentralizedOrderCompositionInjectionContract

/**
 * The delegate behind CentralizedOrderFragment's compositionInjection: the contract is made once, on the first read,
 * and the host's logger records it.
 */
class CompositionInjectionDelegate(private val logger: Logger2) :
    ReadOnlyProperty<Any?, CentralizedOrderCompositionInjectionContract> {

    private var contract: CentralizedOrderCompositionInjectionContract? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): CentralizedOrderCompositionInjectionContract =
        contract ?: object : CentralizedOrderCompositionInjectionContract {}.also {
            contract = it
            logger.record("composition injection created for ${property.name}")
        }
}
