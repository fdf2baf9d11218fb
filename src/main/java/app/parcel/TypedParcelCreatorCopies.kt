/*
 * Builds one of many unrelated classes from a Parcel, chosen by the integer type given to the
 * creator, and newArray uses the same numbers to pick the element class of the array it returns.
 * Most kinds follow one pattern: an end position comes from b_2.I, and fields are read until
 * dataPosition reaches it. Each field's int is switched on and passed to a b_2 reader, and b_2.m
 * receives the same end position once the loop stops. The other kinds hand the Parcel to a
 * constructor, read a few values in a fixed order, or go through Tm.b_2.a. The type never changes
 * after construction, so one instance always builds the same kind.
 */
package app.parcel

/*
 * The kinds of TypedParcelCreator that nothing of the program builds, moved unchanged out of TypedParcelCreator.kt
 * (one name for unrelated classes; copies of library internals that no registry serves): Play services' safe-parcelable readers (kinds 2-11, 22-28 and the
 * default: SafeParcelReader under the scrambled name com.bumptech.glide.b_2, fido attachment/values) and the kinds
 * 0, 1, 12-17 and 19, whose classes are declared nowhere. TypedParcelCreator keeps kinds 18, 20 and 21, the creators
 * of PageMetaData, BliUploadedFileInput and BliUploaderInput. This file stays out of the build.
 */

import action.ClickAction
import alarm.AlarmAction
import alarm.AlarmReminder
import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.fido.fido2.api.common.Attachment.UnsupportedAttachmentException
import com.google.android.gms.internal.fido.zzgx
import fido.BoolValue
import fido.BooleanFlag
import fido.BytesBundle
import fido.FlagValue
import fido.LongValue
import fido.RawBytes
import fido.StringValue
import items.ItemEntry
import items.ItemList
import items.ItemWrapper
import mapping.Choice
import mapping.Envelope
import mapping.Group2
import mapping.Option
import mapping.Token
import message.MessageFifteen
import message.MessageFourteen
import message.MessageSeventeen
import message.MessageSixteen
import message.MessageThirteen
import record.Record
import result.ConsentState
import result.IntentHolder
import result.ResultFlag
import app.ui.style2.IconAndClick

// One creator shared by many parcelable classes; the type picks which one is built.
class TypedParcelCreatorLibraryKinds<T>(
    @JvmField val type: Int,
): Parcelable.Creator<T> {
    /**
     * Every branch yields a concrete class that is cast to T only at the end. Because T is erased,
     * the cast is not checked here. If the type number and T disagree, the ClassCastException
     * appears at the caller once the value is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T {
        // Branches are keyed only on type. Numbers 18, 20 and 21, and any other unlisted value
        // including negatives, fall through to the else branch and are read as RawBytes.
        return when (type) {
            // RootParcelable reads its own data from the parcel's current position. Where the
            // position ends afterwards is up to that constructor.
            0 -> RootParcelable(parcel)
            // Reads the icon int, then the description int, then a serializable, so the writer
            // must have used that same order. A null serializable gives a null action.
            1 -> IconAndClick(
                icon = parcel.readInt(),
                description = parcel.readInt(),
                action = parcel.readSerializable() as ClickAction?,
            )
            2 -> {
                // Reads a header, then field id/value pairs until the end of the object.
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                // Fields that never appear stay null and fall back to false and 0 in the
                // constructor. A parcel whose loop reads no fields therefore yields
                // ConsentState(false, 0).
                var parcelFlag: Boolean? = null
                var parcelFlags: Int? = null
                // The end position from b_2.I is compared against the absolute dataPosition. Each
                // pass must therefore move the position forward through one field.
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlag = com.bumptech.glide.b_2.u(objectsAllowed2, parcel)
                        '\u0002' -> parcelFlags = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                // Runs with the end position taken before the loop, including when no field
                // matched any branch.
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                ConsentState(
                    parcelFlag ?: false,
                    parcelFlags ?: 0,
                )
            }

            // Only field 1 is kept, read through b_2.g with PendingIntent.CREATOR and cast. Every
            // other field goes to b_2.H, and a missing field 1 gives IntentHolder(null).
            3 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelable2: PendingIntent? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelable2 = com.bumptech.glide.b_2.g(
                            parcel,
                            objectsAllowed2,
                            PendingIntent.CREATOR
                        ) as PendingIntent?
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                IntentHolder(
                    parcelable2,
                )
            }

            // Uses the same value types as kind 2 but in swapped places. Field 1 goes to b_2.A and
            // field 2 to b_2.u, so the two branches must not be copied across kinds.
            4 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlag: Int? = null
                var parcelFlags: Boolean? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlag = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        '\u0002' -> parcelFlags = com.bumptech.glide.b_2.u(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                ResultFlag(
                    parcelFlag ?: 0,
                    parcelFlags ?: false,
                )
            }

            // The nested ItemList field is read through b_2.g with ItemList.CREATOR, and any other
            // field number goes to b_2.H. If field 2 is absent, the wrapper gets null rather than
            // an empty list.
            5 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlag: Int? = null
                var parcelable2: ItemList? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlag = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        '\u0002' -> parcelable2 = com.bumptech.glide.b_2.g(
                            parcel,
                            objectsAllowed2,
                            ItemList.CREATOR
                        ) as ItemList?
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                ItemWrapper(
                    parcelFlag ?: 0,
                    parcelable2,
                )
            }

            6 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlag: Int? = null
                // Stays null unless field 2 appears, so ItemList can receive a null list rather
                // than an empty one.
                var parcelList: MutableList<ItemEntry>? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlag = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        '\u0002' -> parcelList = com.bumptech.glide.b_2.l(
                            parcel,
                            objectsAllowed2,
                            ItemEntry.CREATOR
                        )
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                ItemList(
                    parcelFlag ?: 0,
                    parcelList,
                )
            }

            // Fields 1 and 3 are both ints read with b_2.A, and field 2 is the string. The
            // constructor takes them in field order: 1, 2, 3.
            7 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlag: Int? = null
                var parcelString: String? = null
                var parcelFlags: Int? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlag = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        '\u0002' -> parcelString = com.bumptech.glide.b_2.h(objectsAllowed2, parcel)
                        '\u0003' -> parcelFlags = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                ItemEntry(
                    parcelFlag ?: 0,
                    parcelString,
                    parcelFlags ?: 0,
                )
            }

            8 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlag: Int? = null
                var parcelString: String? = null
                var parcelable2: Token? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlag = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        '\u0002' -> parcelString = com.bumptech.glide.b_2.h(objectsAllowed2, parcel)
                        '\u0003' -> parcelable2 = com.bumptech.glide.b_2.g(
                            parcel,
                            objectsAllowed2,
                            Token.CREATOR
                        ) as Token?
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                // Choice takes its arguments in the reverse of field order: the token (field 3),
                // then the string (field 2), then the int (field 1), which falls back to 0.
                Choice(
                    parcelable2,
                    parcelString,
                    parcelFlag ?: 0,
                )
            }

            9 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlag: Int? = null
                var parcelString: String? = null
                var parcelList: MutableList<Option>? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlag = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        '\u0002' -> parcelList = com.bumptech.glide.b_2.l(
                            parcel,
                            objectsAllowed2,
                            Option.CREATOR
                        )
                        '\u0003' -> parcelString = com.bumptech.glide.b_2.h(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                // Group2 takes the int, then the string from field 3, then the Option list from
                // field 2. Argument order and field numbers differ here, so both must be kept in
                // step with the writer.
                Group2(
                    parcelFlag ?: 0,
                    parcelString,
                    parcelList,
                )
            }

            // Same layout as kind 9 except that field 2 is the string and field 3 is a list read
            // with Choice.CREATOR. Option's arguments follow field order.
            10 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlag: Int? = null
                var parcelString: String? = null
                var parcelList: MutableList<Choice>? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlag = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        '\u0002' -> parcelString = com.bumptech.glide.b_2.h(objectsAllowed2, parcel)
                        '\u0003' -> parcelList = com.bumptech.glide.b_2.l(
                            parcel,
                            objectsAllowed2,
                            Choice.CREATOR
                        )
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                Option(
                    parcelFlag ?: 0,
                    parcelString,
                    parcelList,
                )
            }

            11 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlag: Int? = null
                var parcel2: Parcel? = null
                var parcelable: Group2? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlag = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        '\u0002' -> {
                            // Copies the embedded parcel bytes into a parcel of its own.
                            val varE2: Int =
                                com.bumptech.glide.b_2.E(objectsAllowed2, parcel)
                            // The position just after b_2.E returns is where the embedded bytes
                            // start, and varE2 is taken as their length.
                            val objectsAllowed3: Int = parcel.dataPosition()
                            // A length of 0 gives a null parcel, and the position is left where
                            // b_2.E put it.
                            if (varE2 == 0) {
                                parcel2 = null
                            } else {
                                // For example, with the start at 40 and varE2 = 16, bytes 40 to 55
                                // are appended to a fresh parcel and the outer parcel jumps to 56.
                                // Skipping this jump would make the loop read the copied bytes
                                // again as fields.
                                val parcelObtain: Parcel = Parcel.obtain()
                                parcelObtain.appendFrom(parcel, objectsAllowed3, varE2)
                                parcel.setDataPosition(objectsAllowed3 + varE2)
                                parcel2 = parcelObtain
                            }
                        }
                        '\u0003' -> parcelable = com.bumptech.glide.b_2.g(
                            parcel,
                            objectsAllowed2,
                            Group2.CREATOR
                        ) as Group2?
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                // The Parcel from Parcel.obtain is passed into Envelope and never recycled here.
                Envelope(
                    parcelFlag ?: 0,
                    parcel2,
                    parcelable,
                )
            }

            // Kinds 12 to 17 pass the whole parcel to a constructor that reads from the current
            // position. Nothing here checks how far each one reads.
            12 -> Record(
                parcel = parcel,
            )

            13 -> MessageThirteen(
                parcel = parcel,
            )

            14 -> MessageFourteen(
                parcel = parcel,
            )

            15 -> MessageFifteen(
                parcel = parcel,
            )

            16 -> MessageSixteen(
                parcel = parcel,
            )

            17 -> MessageSeventeen(
                parcel = parcel,
            )

            // The PendingIntent is read with AlarmAction's class loader, then one int follows
            // where any nonzero value, such as 2, gives true. The writer must put the parcelable
            // before the int.
            19 -> AlarmReminder(
                reminderAction = parcel.readParcelable<PendingIntent>(AlarmAction::class.java.classLoader),
                exactAndAlarmWhileIdle = parcel.readInt() != 0,
            )

            // Reads one string, possibly null, and passes it to Tm.b_2.a. An
            // UnsupportedAttachmentException is rethrown wrapped in a RuntimeException, so callers
            // see only the wrapper.
            22 -> try {
                Tm.b_2.a(parcel.readString())
            } catch (e: UnsupportedAttachmentException) {
                throw RuntimeException(e)
            }

            // Kinds 23, 25 and 26 read the same layout, one boolean in field 1 through b_2.u
            // defaulting to false, and differ only in the class built.
            23 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlags: Boolean? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlags = com.bumptech.glide.b_2.u(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                BooleanFlag(
                    value = parcelFlags ?: false,
                )
            }

            // Field 1 is a long read with b_2.C. If it is missing, the value falls back to 0L.
            24 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelLong: Long? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelLong = com.bumptech.glide.b_2.C(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                LongValue(
                    value = parcelLong ?: 0L,
                )
            }

            25 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlags: Boolean? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlags = com.bumptech.glide.b_2.u(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                BoolValue(
                    value = parcelFlags ?: false,
                )
            }

            26 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlags: Boolean? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelFlags = com.bumptech.glide.b_2.u(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                FlagValue(
                    value = parcelFlags ?: false,
                )
            }

            // The single string field 1 stays null when absent, so StringValue can hold null data.
            27 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelString: String? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelString = com.bumptech.glide.b_2.h(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                StringValue(
                    data = parcelString,
                )
            }

            // Fields 1 to 3 are byte arrays read with b_2.d and field 4 is an int. Any other field
            // number goes to b_2.H.
            28 -> {
                val objectsAllowed: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelFlag: Int? = null
                var parcelArray: ByteArray? = null
                var parcelArray2: ByteArray? = null
                var parcelArray3: ByteArray? = null
                while (parcel.dataPosition() < objectsAllowed) {
                    val objectsAllowed2: Int = parcel.readInt()
                    when (objectsAllowed2.toChar()) {
                        '\u0001' -> parcelArray = com.bumptech.glide.b_2.d(objectsAllowed2, parcel)
                        '\u0002' -> parcelArray2 = com.bumptech.glide.b_2.d(objectsAllowed2, parcel)
                        '\u0003' -> parcelArray3 = com.bumptech.glide.b_2.d(objectsAllowed2, parcel)
                        '\u0004' -> parcelFlag = com.bumptech.glide.b_2.A(objectsAllowed2, parcel)
                        else -> com.bumptech.glide.b_2.H(objectsAllowed2, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed, parcel)
                // Each array that is present is passed whole (offset 0, its full size) to
                // zzgx.zzl, and an absent one stays null. The int from field 4 comes last and
                // defaults to 0.
                BytesBundle(
                    if (parcelArray == null) null else zzgx.zzl(parcelArray, 0, parcelArray.size),
                    if (parcelArray2 == null) null else zzgx.zzl(parcelArray2, 0, parcelArray2.size),
                    if (parcelArray3 != null) zzgx.zzl(
                        parcelArray3,
                        0,
                        parcelArray3.size
                    ) else null,
                    parcelFlag ?: 0,
                )
            }

            else -> {
                // Handles every type number not listed above, reading one field that holds an
                // array of byte arrays.
                val objectsAllowed2: Int = com.bumptech.glide.b_2.I(parcel)
                var parcelArray: Array<ByteArray?>? = null
                while (parcel.dataPosition() < objectsAllowed2) {
                    val objectsAllowed3: Int = parcel.readInt()
                    when (objectsAllowed3.toChar()) {
                        '\u0001' -> {
                            // b_2.E returns the field's length, and the position right after it
                            // marks where the field starts.
                            val varE3: Int =
                                com.bumptech.glide.b_2.E(objectsAllowed3, parcel)
                            val objectsAllowed4: Int = parcel.dataPosition()
                            // A length of 0 leaves the values null and does not move the position.
                            if (varE3 == 0) {
                                parcelArray = null
                            } else {
                                // The first int is the element count. A negative count makes
                                // arrayOfNulls throw NegativeArraySizeException.
                                val intVarY: Int = parcel.readInt()
                                val bArr: Array<ByteArray?> = arrayOfNulls<ByteArray>(intVarY)
                                for (i2: Int in 0 until intVarY) {
                                    // Reads each element in turn with createByteArray, so elements
                                    // written as null come back as null entries. For example, a
                                    // count of 3 yields three slots filled in order.
                                    bArr[i2] = parcel.createByteArray()
                                }
                                parcelArray = bArr
                                // Jumps to the start plus the field length however many bytes the
                                // elements used, which keeps the loop aligned on the next field.
                                parcel.setDataPosition(objectsAllowed4 + varE3)
                            }
                        }

                        else -> com.bumptech.glide.b_2.H(objectsAllowed3, parcel)
                    }
                }
                com.bumptech.glide.b_2.m(objectsAllowed2, parcel)
                RawBytes(
                    values = parcelArray,
                )
            }
        } as T
    }

    /**
     * Uses the same type numbers as createFromParcel. Any unlisted number, including 18, 20 and
     * 21, yields an array of RawBytes.
     */
    override fun newArray(size: Int): Array<T?> {
        // Arrays keep their element class at runtime, so the returned array's class is the one the
        // branch picked. A cast that disagrees with T fails only where the array is used.
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            0 -> arrayOfNulls<RootParcelable>(size)
            1 -> arrayOfNulls<IconAndClick>(size)
            2 -> arrayOfNulls<ConsentState>(size)
            3 -> arrayOfNulls<IntentHolder>(size)
            4 -> arrayOfNulls<ResultFlag>(size)
            5 -> arrayOfNulls<ItemWrapper>(size)
            6 -> arrayOfNulls<ItemList>(size)
            7 -> arrayOfNulls<ItemEntry>(size)
            8 -> arrayOfNulls<Choice>(size)
            9 -> arrayOfNulls<Group2>(size)
            10 -> arrayOfNulls<Option>(size)
            11 -> arrayOfNulls<Envelope>(size)
            12 -> arrayOfNulls<Record>(size)
            13 -> arrayOfNulls<MessageThirteen>(size)
            14 -> arrayOfNulls<MessageFourteen>(size)
            15 -> arrayOfNulls<MessageFifteen>(size)
            16 -> arrayOfNulls<MessageSixteen>(size)
            17 -> arrayOfNulls<MessageSeventeen>(size)
            19 -> arrayOfNulls<AlarmAction>(size)
            22 -> arrayOfNulls<Tm.b_2>(size)
            23 -> arrayOfNulls<BooleanFlag>(size)
            24 -> arrayOfNulls<LongValue>(size)
            25 -> arrayOfNulls<BoolValue>(size)
            26 -> arrayOfNulls<FlagValue>(size)
            27 -> arrayOfNulls<StringValue>(size)
            28 -> arrayOfNulls<BytesBundle>(size)
            else -> arrayOfNulls<RawBytes>(size)
        } as Array<T?>
    }
}
