package toggle

/**
 * Holds the trunk toggle store that the toggle screen's switches write to; null until the
 * screen (garnemex.viewmodel.TrunkToggleViewModel) has opened it.
 */
object ArrayUtils {

    @JvmField
    var toggleStore: ToggleStore? = null
}
