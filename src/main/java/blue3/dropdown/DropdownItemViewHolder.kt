/*
 * Row holder that DropdownAdapter binds. It keeps the row's view binding and the title and
 * subtitle text chosen on each bind, and passes no type, so the row is never disabled.
 */
package blue3.dropdown

import androidx.constraintlayout.widget.ConstraintLayout
import databinding.Blue3DropdownItemBinding as AttributeItemBinding

internal class DropdownItemViewHolder(view: ConstraintLayout, listener: ((Int) -> Unit)?) :
    BaseDropdownViewHolder(view, listener, null) {
    var primaryText: String? = null
    var secondaryText: String? = null
    val binding = AttributeItemBinding.bind(view)
}
