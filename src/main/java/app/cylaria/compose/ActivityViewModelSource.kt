package app.cylaria.compose

import com.midarix.blibli.mta.cylaria.view.chatroom.CylaRiaRoomActivity

// Supplies the activity's view model factory (0), view model store (1) or creation extras (any other value).
class ActivityViewModelSource(
    private val activity: CylaRiaRoomActivity,
    private val select: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * The index picks one of three activity members, so 0 and 1 are reserved and every other value
     * yields the creation extras.
     */
    override fun invoke(): Any? = when (select) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
