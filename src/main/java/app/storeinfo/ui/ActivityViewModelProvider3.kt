package app.storeinfo.ui

// Supplies the host activity's ViewModelStore (type 0) or its default CreationExtras (any other type).
class ActivityViewModelProvider3(
    private val _fragment: StoreDescriptionEditFragment,
    private val _type: Int
) : Function0<Any> {

    /**
     * Every value of _type other than 0 falls through to the creation extras, so only 0 selects
     * the store.
     */
    override fun invoke(): Any = when (_type) { 
        0 -> { _fragment.requireActivity().viewModelStore}
        else -> _fragment.requireActivity().defaultViewModelCreationExtras
    }
}
