package app.ui.compose

import android.os.Parcel
import android.os.Parcelable

// The inputs that ParcelCreator kinds 1, 2, 7, 9 and 11 read back. Only their parcel layout is
// given (no screen builds them yet), so the field names follow the creator's reads and comments;
// each writeToParcel writes in the order its creator branch reads.

/** ParcelCreator kind 1. */
data class StatusLabelInput(
    val label: String,
    val flag: Boolean,
    val first: Int,
    val second: Int,
    val third: Int,
    val icon: Int?,
    val secondFlag: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeInt(if (flag) 1 else 0)
        dest.writeInt(first)
        dest.writeInt(second)
        dest.writeInt(third)
        writeNullableInt(dest, icon)
        dest.writeInt(if (secondFlag) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StatusLabelInput> = ParcelCreator(1) as Parcelable.Creator<StatusLabelInput>
    }
}

/** ParcelCreator kind 2: the label and flag come first in the parcel, the ints first in the constructor. */
data class CountLabelInput(val first: Int, val second: Int, val flag: Boolean, val label: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = writeLabelFlagInts(dest, label, flag, first, second)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CountLabelInput> = ParcelCreator(2) as Parcelable.Creator<CountLabelInput>
    }
}

/** ParcelCreator kind 9: same layout as kind 2. */
data class ToggleLabelInput(val first: Int, val second: Int, val flag: Boolean, val label: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = writeLabelFlagInts(dest, label, flag, first, second)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ToggleLabelInput> = ParcelCreator(9) as Parcelable.Creator<ToggleLabelInput>
    }
}

/** ParcelCreator kind 7: a titled list of BliListInput rows with two flags. */
data class ListSectionInput(val title: String?, val items: List<Any?>?, val flag: Boolean, val secondFlag: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // 0 marks a null list; otherwise 1, the size, then each row.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) (item as BliListInput).writeToParcel(dest, flags)
        }
        dest.writeInt(if (flag) 1 else 0)
        dest.writeInt(if (secondFlag) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListSectionInput> = ParcelCreator(7) as Parcelable.Creator<ListSectionInput>
    }
}

/** ParcelCreator kind 11: the flags come first in the parcel, the int value first in the constructor. */
data class FlagLabelInput(val value: Int, val description: String?, val first: Boolean, val second: Boolean) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (first) 1 else 0)
        dest.writeInt(if (second) 1 else 0)
        dest.writeString(description)
        dest.writeInt(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FlagLabelInput> = ParcelCreator(11) as Parcelable.Creator<FlagLabelInput>
    }
}

/** The list-reading step of ParcelCreator kind 7. */
object ParcelHelper {
    /** Reads one element with [creator] into [list] and returns the next index ([index] + [step]). */
    @JvmStatic
    fun addFromParcel(creator: Parcelable.Creator<*>, source: Parcel, list: MutableList<Any?>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(source))
        return index + step
    }
}

// A nullable int as ParcelCreator reads it: 0 for null, else 1 followed by the value.
private fun writeNullableInt(dest: Parcel, value: Int?) {
    if (value == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeInt(value)
    }
}

private fun writeLabelFlagInts(dest: Parcel, label: String, flag: Boolean, first: Int, second: Int) {
    dest.writeString(label)
    dest.writeInt(if (flag) 1 else 0)
    dest.writeInt(first)
    dest.writeInt(second)
}
