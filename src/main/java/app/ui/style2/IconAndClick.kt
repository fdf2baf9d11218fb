/*
 * Carries an icon resource id, a colour type and an optional click handler, and makes them
 * Parcelable. writeToParcel writes the two ints and then the handler, and CREATOR reads them back
 * in that same order. The handler survives the parcel only if it can be serialized; otherwise it
 * is restored as null.
 */
package app.ui.style2

import android.os.Parcel
import android.os.Parcelable
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.io.Serializable

data class IconAndClick(
    val drawableId: Int,
    val iconColorType: Int = 0,
    val iconClick: (() -> Unit)? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawableId)
        parcel.writeInt(iconColorType)
        // A handler that cannot be serialized is written as null, so it is not restored.
        parcel.writeSerializable(serializableOrNull(iconClick))
    }

    /**
     * Returns the value only if it is Serializable and a trial write to an in-memory
     * ObjectOutputStream succeeds. A lambda that captures a non-serializable object fails that
     * trial with NotSerializableException, which is an IOException, so the result is null.
     */
    private fun serializableOrNull(value: Any?): Serializable? {
        val serializable = value as? Serializable ?: return null
        return try {
            ObjectOutputStream(ByteArrayOutputStream()).use { it.writeObject(serializable) }
            serializable
        } catch (e: IOException) {
            null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconAndClick> {
        override fun createFromParcel(parcel: Parcel): IconAndClick {
            // These reads must follow the write order in writeToParcel: drawableId, then
            // iconColorType, then the handler.
            val drawableId = parcel.readInt()
            val iconColorType = parcel.readInt()
            // If the stored value is null or is not a function, the safe cast turns it into a null
            // handler.
            val iconClick: (() -> Unit)? = parcel.readSerializable() as? (() -> Unit)
            return IconAndClick(drawableId, iconColorType, iconClick)
        }

        override fun newArray(size: Int): Array<IconAndClick?> {
            return arrayOfNulls(size)
        }
    }
}
