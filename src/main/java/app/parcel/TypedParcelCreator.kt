/*
 * Rebuilds parcelable objects from a Parcel, using the integer type given at construction to pick
 * the class: 18 builds PageMetaData, 20 UploadedFileInput and 21 UploaderInput, while any other
 * type makes both methods throw IllegalArgumentException. Each branch reads values in the same
 * order the writer must have used, because a Parcel holds no field tags. Optional values and lists
 * are read as a presence flag, then a count, then the contents.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.pagination.PageMetaData
import app.ui.style2.IconAndClick
import bli.upload.BliUploadedFileInput as UploadedFileInput
import bli.upload.BliUploaderInput as UploaderInput
import java.util.ArrayList

// One creator shared by many parcelable classes; the type picks which one is built.
class TypedParcelCreator<T>(
    @JvmField val type: Int,
): Parcelable.Creator<T> {
    /**
     * The when yields an untyped object that is cast to T, so each creator must be declared with
     * the T that matches its type code.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        return when (type) {
            // Three ints are read in a fixed order with no tags, the order PageMetaData writes them:
            // page, then size, then total items.
            18 -> PageMetaData(
                page = parcel.readInt(),
                size = parcel.readInt(),
                totalItems = parcel.readInt(),
            )

            // Both strings are required, and a null read here throws NullPointerException through
            // !!.
            20 -> UploadedFileInput(
                value = parcel.readString()!!,
                name = parcel.readString()!!,
                size = parcel.readLong(),
                state = parcel.readInt(),
                helperText = parcel.readString(),
            )

            // Each Boolean is stored as an int, where any nonzero value means true.
            21 -> UploaderInput(
                filePickerType = parcel.readInt(),
                helperTextState = parcel.readInt(),
                size = parcel.readInt(),
                uploadedAreaSize = parcel.readInt(),
                variant = parcel.readInt(),
                customFilePicker = parcel.readInt() != 0,
                maxSizeInByte = parcel.readLong(),
                disabled = parcel.readInt() != 0,
                helperText = parcel.readString(),
                mimetype = parcel.createStringArrayList(),
                prominence = parcel.readSerializable() as Pair<*, *>,
                uploadedFile = if (parcel.readInt() != 0) {
                    // For example, flag 1 and count 2 read two UploadedFileInput records one after
                    // another, while flag 0 gives null and reads no count.
                    val count: Int = parcel.readInt()
                    val files = ArrayList<UploadedFileInput>(count)
                    for (i: Int in 0 until count) {
                        files.add(UploadedFileInput.CREATOR.createFromParcel(parcel) as UploadedFileInput)
                    }
                    files
                } else {
                    null
                },
                uploaderButtonLabel = parcel.readString()!!,
                uploaderFieldLabel = parcel.readString()!!,
                uploaderFieldPlaceholder = parcel.readString()!!,
                uploaderFieldTrailingIcon = if (parcel.readInt() != 0) {
                    // The icon is read only after a nonzero flag; otherwise the field is null and
                    // nothing more is consumed.
                    IconAndClick.CREATOR.createFromParcel(parcel) as IconAndClick?
                } else {
                    null
                },
                showUploaderButton = parcel.readInt() != 0,
                maximumUpload = if (parcel.readInt() != 0) {
                    // The leading flag keeps a null maximum apart from a stored zero.
                    parcel.readInt()
                } else {
                    null
                },
            )

            else -> throw IllegalArgumentException("No parcelable class of type $type is built (the others stay out, TypedParcelCreatorCopies.kt)")
        } as T
    }

    /**
     * Returns a null-filled array of the class that createFromParcel builds for the same type
     * code.
     */
    override fun newArray(size: Int): Array<T?> {
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            18 -> arrayOfNulls<PageMetaData>(size)
            20 -> arrayOfNulls<UploadedFileInput>(size)
            21 -> arrayOfNulls<UploaderInput>(size)
            else -> throw IllegalArgumentException("No parcelable class of type $type is built")
        } as Array<T?>
    }
}
