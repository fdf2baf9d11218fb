package cache

import android.content.Context
import android.content.SharedPreferences
import toggle.ToggleStore

/**
 * The trunk toggle store (the "TrunkToggleRepository" preferences) that TrunkToggleViewModel opens. The library copies that
 * stood in this class under other kinds moved unchanged to ConsumerWrapperCopies.kt (ConsumerWrapperLibraryRoles), which
 * stays out: nothing of the program builds those kinds.
 */
class ConsumerWrapper : ToggleStore {
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    constructor(context: Context) {
        kind = 9
        // Mode 0 opens the preferences privately. The editor is created lazily, only when a toggle
        // is first written.
        first = context.getSharedPreferences("TrunkToggleRepository", Context.MODE_PRIVATE)
        second = lazy { (first as SharedPreferences).edit() }
    }

    override fun setToggle(name: String, value: Boolean) {
        ((second as Lazy<*>).value as SharedPreferences.Editor).putBoolean(name, value).apply()
    }

    override fun getToggle(name: String, defaultValue: Boolean): Boolean {
        return (first as SharedPreferences).getBoolean(name, defaultValue)
    }
}
