/*
 * Holds every option of a text field and carries it across Android Parcel boundaries.
 * writeToParcel writes each field, and the Parcel constructor reads them back in the same order.
 * CREATOR connects those two for the framework. text, readOnly and mode are var, so they can
 * change after construction, and equals and hashCode change with them.
 */
package app.ui.compose

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults give a single-line, enabled, clearable field with empty text, state 0, prominence
 * 0, size 1 and maxLines 1.
 */
data class TextFieldInput(
    val placeholder: String? = null,
    val label: String? = null,
    var text: String = "",
    val selection: Int = 0,
    val helperText: String? = null,
    val singleLine: Boolean = true,
    val disabled: Boolean = false,
    val maxLines: Int = 1,
    var readOnly: Boolean = false,
    val isTextArea: Boolean = false,
    val state: Int = 0,
    val helperTextState: Int? = null,
    val prominence: Int = 0,
    val size: Int = 1,
    var mode: Int = 0,
    val ctaButton: String? = null,
    val maxLength: Int? = null,
    val showCounter: Boolean = false,
    val clearable: Boolean = true,
    val leadingUnit: String? = null,
    val trailingUnit: String? = null,
    val required: Boolean = false
) : Parcelable {

    // ----------------------------------------
    // SECONDARY CONSTRUCTOR FOR PARCELABLE
    // ----------------------------------------
    constructor(parcel: Parcel) : this(
        placeholder = parcel.readString(),
        label = parcel.readString(),
        text = parcel.readString() ?: "",
        selection = parcel.readInt(),
        helperText = parcel.readString(),
        singleLine = parcel.readInt() == 1,
        disabled = parcel.readInt() == 1,
        maxLines = parcel.readInt(),
        readOnly = parcel.readInt() == 1,
        isTextArea = parcel.readInt() == 1,
        state = parcel.readInt(),
        helperTextState = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        prominence = parcel.readInt(),
        size = parcel.readInt(),
        mode = parcel.readInt(),
        ctaButton = parcel.readString(),
        maxLength = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        showCounter = parcel.readInt() == 1,
        clearable = parcel.readInt() == 1,
        leadingUnit = parcel.readString(),
        trailingUnit = parcel.readString(),
        required = parcel.readInt() == 1
    )

    /**
     * The prefix differs from the class name, so logs show BliTextFieldInput rather than
     * TextFieldInput.
     */
    override fun toString(): String =
        "BliTextFieldInput(placeholder=$placeholder, label=$label, text=$text, selection=$selection, " +
            "helperText=$helperText, singleLine=$singleLine, disabled=$disabled, maxLines=$maxLines, " +
            "readOnly=$readOnly, isTextArea=$isTextArea, state=$state, helperTextState=$helperTextState, " +
            "prominence=$prominence, size=$size, mode=$mode, ctaButton=$ctaButton, maxLength=$maxLength, " +
            "showCounter=$showCounter, clearable=$clearable, leadingUnit=$leadingUnit, " +
            "trailingUnit=$trailingUnit, required=$required)"

    // ----------------------------------------
    // PARCELABLE
    // ----------------------------------------
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must mirror the read order in the Parcel constructor exactly. Adding,
        // removing or moving a field here without the same change there shifts every later read.
        dest.writeString(placeholder)
        dest.writeString(label)
        // text is never null when written, but the reader still maps a null string to "" so the
        // property keeps its non-null type.
        dest.writeString(text)
        dest.writeInt(selection)
        dest.writeString(helperText)
        // Booleans are written as 1 or 0. The reader tests == 1, so any other stored int would
        // read back as false.
        dest.writeInt(if (singleLine) 1 else 0)
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeInt(maxLines)
        dest.writeInt(if (readOnly) 1 else 0)
        dest.writeInt(if (isTextArea) 1 else 0)
        dest.writeInt(state)

        // Nullable ints are written as a presence flag followed by the value
        if (helperTextState == null) {
            // For example, helperTextState = 3 writes 1 then 3. Null writes a single 0; the
            // reader, seeing 0, reads no value and yields null.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(helperTextState)
        }

        dest.writeInt(prominence)
        dest.writeInt(size)
        dest.writeInt(mode)
        dest.writeString(ctaButton)
        // maxLength uses the same layout: 200 writes 1 then 200, and null writes only 0. A real
        // maxLength of 0 still writes 1 first, so it reads back as 0 rather than null.
        if (maxLength == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxLength)
        }

        dest.writeInt(if (showCounter) 1 else 0)
        dest.writeInt(if (clearable) 1 else 0)
        dest.writeString(leadingUnit)
        dest.writeString(trailingUnit)
        dest.writeInt(if (required) 1 else 0)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents() = 0

    /**
     * Because it is named CREATOR, the companion appears as the static CREATOR field that
     * Parcelable requires, and createFromParcel routes to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TextFieldInput> {
        override fun createFromParcel(parcel: Parcel): TextFieldInput = TextFieldInput(parcel)
        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<TextFieldInput?> = arrayOfNulls(size)
    }
}

/** The same text field state under the name that ModifierLambda's constructor gives it. */
typealias ContentLambda6 = TextFieldInput
