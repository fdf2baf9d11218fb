/*
 * Holder for the dropdown's value field. It takes no click listener, and a properties state of 4
 * makes the base class disable the field.
 */
package blue3.dropdown

import databinding.Blue3DropdownValueTfBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

class TextFieldViewHolder(
    v: Blue3TextField,
    val properties: DropdownProperties,
    val toText: ((Any) -> String)?
) :
    BaseDropdownViewHolder(v, null, properties.state) {
    val binding = Blue3DropdownValueTfBinding.bind(v)
}
