/*
 * Parcelable settings for an uploader field: picker and layout ints, flags, limits, labels, an
 * optional trailing icon and the files already uploaded. writeToParcel writes every property in a
 * fixed order that TypedParcelCreator(21) must mirror. Nested BliUploadedFileInput and
 * IconAndClick values are written inline through their own writeToParcel.
 */
package bli.upload

import android.os.Parcel
import android.os.Parcelable
import app.parcel.TypedParcelCreator
import app.ui.style2.IconAndClick

data class BliUploaderInput(
    val filePickerType: Int,
    val helperTextState: Int,
    val size: Int,
    val uploadedAreaSize: Int,
    val variant: Int,
    val customFilePicker: Boolean,
    val maxSizeInByte: Long,
    val disabled: Boolean,
    val helperText: String?,
    val mimetype: List<String>?,
    val prominence: Pair<*, *>,
    val uploadedFile: List<BliUploadedFileInput>?,
    val uploaderButtonLabel: String,
    val uploaderFieldLabel: String,
    val uploaderFieldPlaceholder: String,
    val uploaderFieldTrailingIcon: IconAndClick?,
    val showUploaderButton: Boolean,
    val maximumUpload: Int?

) : Parcelable {

    companion object {
        // shared creator; 21 selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<BliUploaderInput> = TypedParcelCreator(21)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filePickerType)
        dest.writeInt(helperTextState)
        dest.writeInt(size)
        dest.writeInt(uploadedAreaSize)
        dest.writeInt(variant)
        // Booleans are stored as ints, 1 for true and 0 for false.
        dest.writeInt(if (customFilePicker) 1 else 0)
        dest.writeLong(maxSizeInByte)
        dest.writeInt(if (disabled) 1 else 0)
        dest.writeString(helperText)
        dest.writeStringList(mimetype)
        // The whole Pair is serialized, so both of its elements must be serializable or the write
        // fails.
        dest.writeSerializable(prominence)
        // Nullable fields get a presence flag: 0 alone for null, otherwise 1 followed by the data.
        // For example, two files write 1, 2, then each file's five fields.
        if (null == uploadedFile) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(uploadedFile.size)
            // Files are written without any type marker, so the reader must read the
            // BliUploadedFileInput fields directly.
            for (i in uploadedFile)
                i.writeToParcel(dest, flags)
        }
        dest.writeString(uploaderButtonLabel)
        dest.writeString(uploaderFieldLabel)
        dest.writeString(uploaderFieldPlaceholder)
        if (null == uploaderFieldTrailingIcon) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            uploaderFieldTrailingIcon.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showUploaderButton) 1 else 0)
        // This comes last, so a null adds only a trailing 0.
        if (null == maximumUpload) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maximumUpload)
        }
    }
}
