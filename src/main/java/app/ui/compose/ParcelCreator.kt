/*
 * Rebuilds the UI input types from a Parcel by reading fields by position, so each branch must
 * read the same types in the same order that the matching type's writeToParcel wrote them. A
 * nullable int arrives as an int flag, 0 for null, followed by the value when present; a boolean
 * arrives as an int where any non-zero value is true. Types pass their own kind when building
 * their CREATOR, such as 0 for BadgeInput and 13 for ToastInput, and any kind without its own
 * branch falls to ToastInput in both methods.
 */
package app.ui.compose

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import app.ui.compose.BliDropdownInput as FieldInput
import app.ui.compose.BliListInput as ListInput
import app.ui.compose.BliSearchBarInput as TimedLabelInput
import app.ui.compose.ChipInput as OptionInput
import app.ui.compose.LoaderSkeletonInput as RangeInput

// One creator shared by the input types; kind picks the type to read.
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Every readString()!! throws NullPointerException when the parcel holds a null string at that
     * position.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        0 -> BadgeInput(
            color = source.readInt(),
            prominence = source.readInt(),
            variant = source.readInt(),
            label = source.readString()!!,
            leadingIcon = if (source.readInt() == 0) null else source.readInt(),
            notificationDot = source.readInt() != 0,
        )
        1 -> StatusLabelInput(
            source.readString()!!,
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt() != 0,
        )
        // Reads label, flag, first and second in stream order, then passes them to the constructor
        // in a different order; kind 9 does the same for ToggleLabelInput.
        2 -> {
            val label = source.readString()!!
            val flag = source.readInt() != 0
            val first = source.readInt()
            val second = source.readInt()
            CountLabelInput(first, second, flag, label)
        }
        3 -> OptionInput(
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt(),
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
        )
        4 -> DialogInput(
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt(),
        )
        5 -> FieldInput(
            source.readString(),
            source.readString(),
            source.readString()!!,
            source.readString(),
            source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt() != 0,
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
        )
        6 -> ListInput(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else BadgeInput.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0,
        )
        7 -> {
            val title = source.readString()
            val list: ArrayList<Any?>?
            if (source.readInt() == 0) {
                list = null
            } else {
                val size = source.readInt()
                list = ArrayList(size)
                var index = 0
                // The loop stops only when the index returned by ParcelHelper.addFromParcel equals
                // size, so a size of 0 adds nothing and the helper's return value is what moves
                // the loop forward.
                while (index != size) {
                    index = ParcelHelper.addFromParcel(parcelableCreator<ListInput>(), source, list, index, 1)
                }
            }
            // The two booleans are read after the list, so they are the last fields in this
            // stream.
            ListSectionInput(title, list, source.readInt() != 0, source.readInt() != 0)
        }
        8 -> RangeInput(
            source.readInt(),
            source.readInt(),
        )
        9 -> {
            val label = source.readString()!!
            val flag = source.readInt() != 0
            val first = source.readInt()
            val second = source.readInt()
            ToggleLabelInput(first, second, flag, label)
        }
        10 -> TimedLabelInput(
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt(),
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readLong(),
        )
        11 -> {
            // The two booleans come before the string and the int in the stream, though the
            // constructor takes the int and the string first.
            val first = source.readInt() != 0
            val second = source.readInt() != 0
            val description = source.readString()
            val value = source.readInt()
            FlagLabelInput(value, description, first, second)
        }
        // TextFieldInput has the longest layout here, 22 fields including two nullable ints each
        // behind a presence flag, and any change to its writer has to keep all of them aligned.
        12 -> TextFieldInput(
            source.readString(),
            source.readString(),
            source.readString()!!,
            source.readInt(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readInt() != 0,
        )
        else -> ToastInput(
            description = source.readString()!!,
            state = source.readInt(),
            removable = source.readInt() != 0,
            actionLabel = source.readString(),
        )
    }

    /**
     * Allocates an array, filled with nulls, of the type that createFromParcel builds for the same
     * kind.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        0 -> arrayOfNulls<BadgeInput>(size)
        1 -> arrayOfNulls<StatusLabelInput>(size)
        2 -> arrayOfNulls<CountLabelInput>(size)
        3 -> arrayOfNulls<OptionInput>(size)
        4 -> arrayOfNulls<DialogInput>(size)
        5 -> arrayOfNulls<FieldInput>(size)
        6 -> arrayOfNulls<ListInput>(size)
        7 -> arrayOfNulls<ListSectionInput>(size)
        8 -> arrayOfNulls<RangeInput>(size)
        9 -> arrayOfNulls<ToggleLabelInput>(size)
        10 -> arrayOfNulls<TimedLabelInput>(size)
        11 -> arrayOfNulls<FlagLabelInput>(size)
        12 -> arrayOfNulls<TextFieldInput>(size)
        else -> arrayOfNulls<ToastInput>(size)
    }
}
