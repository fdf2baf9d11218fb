/*
 * Wraps a SimpleSelectionUiModel so it can be put into a Parcel. writeToParcel and CREATOR each
 * start a fresh ParcelIdentityContext and hand off to write and read, which must stay in step: an
 * int id comes first, then label and value, but only for an instance not yet seen in that context.
 * A repeated reference within one context is written as its id alone and read back as the same
 * instance.
 */
package com.midarix.blibli.mta.lib.ui.model

import identity.ParcelIdentityContext

import android.os.Parcel
import android.os.Parcelable

import org.parceler.ParcelerRuntimeException

class `SimpleSelectionUiModel$$Parcelable`(private val model : SimpleSelectionUiModel) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, ParcelIdentityContext())
    }

    fun getParcel(): SimpleSelectionUiModel {
        return model
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`SimpleSelectionUiModel$$Parcelable`> {

            override fun createFromParcel(source: Parcel): `SimpleSelectionUiModel$$Parcelable` {
                return `SimpleSelectionUiModel$$Parcelable`(
                    read(source, ParcelIdentityContext()))
            }

            override fun newArray(size: Int): Array<`SimpleSelectionUiModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(input: SimpleSelectionUiModel, dest: Parcel, flags: Int, identityContext: ParcelIdentityContext) {
            // Index of an instance that was already written, or -1 if it is new
            var identity = 0
            // The search compares by reference (===), not equals, so two equal but distinct models
            // are each written in full.
            while (identity < identityContext.items.size) {
                if (identityContext.items[identity] === input) {
                    break
                }
                identity++;
            }
            if (identity >= identityContext.items.size) {
                identity = -1
            }
            if (identity != -1) {
                dest.writeInt(identity);
            } else {
                // The id returned by reserveId is written in place of an earlier index, and read
                // must consume label and then value in this same order.
                dest.writeInt(identityContext.reserveId(input))
                dest.writeString(input.label);
                dest.writeString(input.value);
            }
        }

        @JvmStatic
        fun read(source: Parcel, identityContext: ParcelIdentityContext): SimpleSelectionUiModel {
            val identity = source.readInt()
            // An id below the current item count is treated as a reference to an instance already
            // read in this context; any other id is followed by the instance's fields.
            if (identity < identityContext.items.size) {
                // UNSET in the slot means that instance is still being built, so the reference
                // points back into an object under construction.
                if (identityContext.items[identity] === ParcelIdentityContext.UNSET) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityContext.items[identity] as SimpleSelectionUiModel
            } else {
                // The slot is reserved first so that a reference loop can be detected
                val reservedId = identityContext.reserveId(ParcelIdentityContext.UNSET)
                val instance = SimpleSelectionUiModel()
                identityContext.put(reservedId, instance)

                instance.label = source.readString();
                instance.value = source.readString();

                // The instance is also stored under the id read from the parcel, so later
                // references written with that id resolve to it.
                identityContext.put(identity, instance)
                return instance
            }
        }
    }
}
