package toggle

/**
 * The developer menu's trunk toggles: named on/off switches kept on the device
 * (cache.ConsumerWrapper's "TrunkToggleRepository" preferences implement it).
 */
interface ToggleStore {

    fun setToggle(name: String, value: Boolean)

    fun getToggle(name: String, defaultValue: Boolean): Boolean
}
