package app.returns

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Helpers of the return screens that are called as static functions.
 */
object ReturnComposeUtils {

    /** The modifier with [tag] as its test tag, so tests and automation can find the element. */
    @JvmStatic
    fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
