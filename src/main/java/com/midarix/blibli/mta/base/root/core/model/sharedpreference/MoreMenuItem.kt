/*
 * Parcelable menu entry that can hold nested child entries to any depth and decides whether to
 * show a new mark. writeToParcel and the private Parcel constructor are a matched pair: the
 * constructor must read fields in exactly the order and encoding that writeToParcel writes them.
 * CREATOR sends each nested child back through that constructor. Only new is mutable.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference

import android.os.Parcel
import android.os.Parcelable
import util.isNotInFuture
import app.util4.longOrZero
import app.util4.toBooleanOrFalse
import java.util.Date

data class MoreMenuItem(

	val id: String? = null,

	val name: Map<String, String>? = null,

	val logo: String? = null,

	val deeplinkURI: String? = null,

	val tracker: Map<String, String>? = null,

	val children: List<MoreMenuItem>? = null,

	val accessibilities: List<String>? = null,

	val icons: Map<String, String>? = null,

	val isActive: Boolean? = null,

	var new: Boolean? = null,

	val markNewUntil: Long? = null,

	val permissionCode: String? = null,

	val showMenu: Boolean = true

) : Parcelable {

	private fun isMarkNewUntilNull() = markNewUntil.longOrZero() == 0L

	/**
	 * When isMarkNewUntilNull holds, the result comes from new alone, with null going through
	 * toBooleanOrFalse. Otherwise new is ignored, and the result is the negation of isNotInFuture
	 * applied to markNewUntil read as epoch milliseconds.
	 */
	fun isValidToShowMarkNew(): Boolean {
		if (isMarkNewUntilNull())
			return new.toBooleanOrFalse()

		return !Date(markNewUntil ?: 0L).isNotInFuture()
	}

	// Each nullable map or list is preceded by a presence flag, then its size.
	@Suppress("UNCHECKED_CAST")
	private constructor(parcel: Parcel) : this(
	parcel.readString(),
	parcel.readInt().let { flag ->
		val hashMap: MutableMap<String, String>?  = if (flag == 0) {
			null
		} else {
			val count = parcel.readInt()
			// LinkedHashMap is presized to the written count and keeps entries in the order they
			// were written, so key order survives the round trip.
			val hashMapInternal: MutableMap<String?, String?> = LinkedHashMap(count)
			repeat(count) { hashMapInternal[parcel.readString()] = parcel.readString() }
			hashMapInternal as MutableMap<String, String>
		}
		hashMap
	},
	parcel.readString(),
	parcel.readString(),
	parcel.readInt().let { flag ->
		val hashMap: MutableMap<String, String>?  = if (flag == 0) {
			null
		} else {
			val count = parcel.readInt()
			val hashMapInternal: MutableMap<String?, String?> = LinkedHashMap(count)
			repeat(count) { hashMapInternal[parcel.readString()] = parcel.readString() }
			hashMapInternal as MutableMap<String, String>
		}
		hashMap
	},
	parcel.readInt().let { flag ->
		val list: ArrayList<MoreMenuItem>? = if (flag == 0) {
			null
		} else {
			val count = parcel.readInt()
			val listInternal = ArrayList<MoreMenuItem>(count)
			// Each child is read by this same constructor, which recurses until it reaches
			// children whose presence flag is 0.
			repeat(count) { listInternal.add(CREATOR.createFromParcel(parcel)) }
			listInternal
		}
		list
	},
	parcel.createStringArrayList(),
	parcel.readInt().let { flag ->
		val hashMap: MutableMap<String, String>?  = if (flag == 0) {
			null
		} else {
			val count = parcel.readInt()
			val hashMapInternal: MutableMap<String?, String?> = LinkedHashMap(count)
			repeat(count) { hashMapInternal[parcel.readString()] = parcel.readString() }
			hashMapInternal as MutableMap<String, String>
		}
		hashMap
	},
	parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
	parcel.let { if (it.readInt() == 0) null else it.readInt() != 0 },
	parcel.let { if (it.readInt() == 0) null else it.readLong() },
		parcel.readString(),
	parcel.readInt() != 0) {

	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
			if (name == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				// Example: name {en=Help, id=Bantuan} writes 1, 2, then en, Help, id, Bantuan.
				parcel.writeInt(name.size)
				name.forEach { (str1, str2) ->
					parcel.writeString(str1)
					parcel.writeString(str2)
				}
		}
		parcel.writeString(logo)
		parcel.writeString(deeplinkURI)
			if (tracker == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(tracker.size)
				tracker.forEach { (str1, str2) ->
					parcel.writeString(str1)
					parcel.writeString(str2)
				}
		}
			if (children == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(children.size)
				children.forEach {
					// Children are written inline with no per-child flag, which matches the
					// reader's repeated createFromParcel calls.
					it.writeToParcel(parcel, flags)
				}
		}
		parcel.writeStringList(accessibilities)
			if (icons == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				parcel.writeInt(icons.size)
				icons.forEach { (str1, str2) ->
					parcel.writeString(str1)
					parcel.writeString(str2)
				}
		}
		if (isActive == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isActive) 1 else 0)
		}
		// new is a var, so it is copied to a local; that lets the null check smart-cast it.
		val new = this.new
		if (new == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (new) 1 else 0)
		}
		if (markNewUntil == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeLong(markNewUntil)
		}
		parcel.writeString(permissionCode)
		parcel.writeInt(if (showMenu) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR to meet the Parcelable contract, and also called directly when nested children
	 * are read.
	 */
	companion object CREATOR : Parcelable.Creator<MoreMenuItem> {

		override fun createFromParcel(parcel: Parcel): MoreMenuItem {
			return MoreMenuItem(parcel)
		}

		override fun newArray(size: Int): Array<MoreMenuItem?> {
			return arrayOfNulls(size)
		}
	}
}
