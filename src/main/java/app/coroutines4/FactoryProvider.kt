package app.coroutines4

import teldevik.AddressAdapter

// Mode 0 supplies the view model factory, any other mode builds the address adapter.
class FactoryProvider(
    val fragment: SelectPickupPointFragment,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // The adapter's item clicks use mode 2, so picking an address closes the sheet.
        return when(mode) {
            0 -> fragment.viewModelFactory
            else -> AddressAdapter(arrayListOf(), AddressSelectionListener(fragment, 2))
        }
    }
}
