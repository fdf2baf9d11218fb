/*
 * Display settings that bindTextField applies to the value field. toString() prints them under the
 * name Blue3DropdownProperties.
 */
package blue3.dropdown

import android.graphics.drawable.Drawable

data class DropdownProperties(
    val prominence: Int,
    val state: Int,
    val size: Int,
    val labelText: String?,
    val hint: String?,
    val image: Drawable?
) {

    override fun toString(): String {
        return "Blue3DropdownProperties(prominence=$prominence, state=$state, size=$size, labelText=$labelText, hint=$hint, image=$image)"
    }

}
