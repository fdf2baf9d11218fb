package common

/**
 * Plain holder: [target] plays the role [kind] names (a window's view for kind 19, on API levels
 * below 30); [values] holds the entries that app.push.BaseActivity's map constructor copies.
 */
class ValueHolder(@JvmField var target: Any?, @JvmField val kind: Int) {
    @JvmField
    val values = HashMap<Any?, Any?>()
}
