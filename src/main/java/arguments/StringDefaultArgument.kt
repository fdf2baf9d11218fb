package arguments

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * A string navigation argument defaulting to [value] (the CNC routes' packageId; [kind] names the route it serves:
 * 2 accept, 3 cancel, 4 complete order).
 */
class StringDefaultArgument(private val value: String, private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.defaultValue = value
    }
}
