/*
 * Static helpers of several kinds: name-to-code and code-to-name lookups, small hash and
 * StringBuilder combinators, Composer replace-group bracketing, and a compare-and-set retry loop.
 * The lookups use codes that start at 1. When a code is unknown, some methods throw and others
 * return the four-letter string "null". Some group helpers end a group the caller opened or open
 * one the caller must close, so calls must stay paired with the caller's own start and end calls.
 */
package app.ui.compose;

import analytics.ResultKt;
import app.dls.DlsAttributeStore;
import app.ui.compose6.Resources2;
import app.ui.style2.DlsAttribute;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;

public abstract class LookupUtils {
    /**
     * Matches exact upper-case names only: MALE is 1, FEMALE is 2, OTHER is 3. The match is
     * case-sensitive, so "male" throws IllegalArgumentException.
     */
    public static int parseGender(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("MALE")) {
            return 1;
        }
        if (str.equals("FEMALE")) {
            return 2;
        }
        if (str.equals("OTHER")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.moengage.core.model.UserGender.".concat(str));
    }

    /**
     * DEFAULT is 1 and APP is 2. Any other string, including a different case of these, throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static int parseSecretKeyType(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("DEFAULT")) {
            return 1;
        }
        if (str.equals("APP")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.moengage.core.internal.security.SecretKeyType.".concat(str));
    }

    /**
     * Returns the font size of the text style from the DLS attribute store, converted to a float
     * by ResultKt.toFloatValue.
     */
    public static float getLayoutWidth() {
        return ResultKt.toFloatValue(DlsAttributeStore.INSTANCE.getTextStyle().getFontSize());
    }

    /**
     * One step of a running hash: add the value's hash to the accumulator i, then multiply by i2.
     * For example, Double.hashCode(0.0) is 0, so the accumulator 7 with i2 = 31 gives 217. Int
     * overflow wraps silently.
     */
    public static int hashCombineDouble(double d, int i, int i2) {
        return (Double.hashCode(d) + i) * i2;
    }

    /**
     * Same step for a float. Float.hashCode(0f) is 0, so accumulator 1 and multiplier 31 give 31.
     */
    public static int hashCombineFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Same step using the function object's own hashCode. A null function throws
     * NullPointerException.
     */
    public static int hashCombineFunction0(int i, int i2, Function0 function0) {
        return (function0.hashCode() + i) * i2;
    }

    public static int hashCombineFunction1(int i, int i2, Function1 function1) {
        return (function1.hashCode() + i) * i2;
    }

    /**
     * Reads one element from the parcel with the creator and appends it to the list. It returns
     * the counter moved on by i2, so a caller can run a read loop by repeating the call.
     */
    public static int readParcelableInto(Parcelable.Creator creator, Parcel parcel, ArrayList arrayList, int i, int i2) {
        arrayList.add(creator.createFromParcel(parcel));
        return i + i2;
    }


    /**
     * Order matters: the open group is ended before the replace group opens, so the
     * remembered value read belongs to the new group.
     */
    public static Object finishGroupAndGet(int i, Composer composerImpl, boolean z) {
        // The flag picks how the open group is closed: true calls endNode, false calls
        // endReplaceGroup.
        if (z) composerImpl.endNode(); else composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(i);
        return composerImpl.rememberedValue();
    }

    /**
     * Returns the whole builder's content, not just the part appended here. A builder holding "w="
     * with 1.5f and 'x' returns "w=1.5x".
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Opens the group before resolving the string and ends it after it, the
     * reverse of finishGroupAndGet.
     */
    public static String resolveStringResource(Composer composerImpl, int i, int i2, Composer composerImpl2, boolean z) {
        // The group is opened and closed on the first composer, but the string is resolved through
        // the second.
        composerImpl.startReplaceGroup(i);
        String resolve = Resources2.resolve(composerImpl2, i2);
        if (z) composerImpl.endNode(); else composerImpl.endReplaceGroup();
        return resolve;
    }

    /**
     * The group under key i is opened and closed with nothing inside it. The exception is only
     * returned, not thrown, so the caller must throw it.
     */
    public static NoWhenBranchMatchedException noWhenBranchMatched(int i, Composer composerImpl, boolean z) {
        composerImpl.startReplaceGroup(i);
        if (z) composerImpl.endNode(); else composerImpl.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }


    // Any value present here cannot be cast to the expected type
    public static void checkNoCast(Object typeMarker) {
        // Null passes silently. Any other value, of any type, throws ClassCastException.
        if (typeMarker != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Does the same check as checkNoCast under another name.
     */
    public static void checkNoTagCast(Object typeTag) {
        if (typeTag != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Appends the strings in argument order. StringBuilder writes a null string as the text
     * "null".
     */
    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    // Retries the swap while the field still holds the expected value
    public static void compareAndSetLoop(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object coroutineJob, Object expectedState, Object nextState) {
        // Returns right away on success. If the field has moved to some value other than
        // expectedState, the loop ends without writing, and the caller gets no signal of which
        // outcome happened.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(coroutineJob, expectedState, nextState)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(coroutineJob) == expectedState);
    }



    /**
     * Only codes 1 and 2 are known. Any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static String toResetReasonName(int i) {
        if (i == 1) {
            return "SERVER_RESET";
        }
        if (i == 2) {
            return "OTHER";
        }
        throw null;
    }

    /**
     * Codes 1 to 4 map to the four names in order. Any other value raises NullPointerException
     * through throw null.
     */
    public static String toSizeModeName(int i) {
        if (i == 1) {
            return "FIXED";
        }
        if (i == 2) {
            return "WRAP_CONTENT";
        }
        if (i == 3) {
            return "MATCH_CONSTRAINT";
        }
        if (i == 4) {
            return "MATCH_PARENT";
        }
        throw null;
    }

    /**
     * Codes 1 to 14 map to the names in listed order. Every other code returns the literal string
     * "null", not a null reference.
     */
    public static String toHttp2ErrorName(int i) {
        switch (i) {
            case 1:
                return "NO_ERROR";
            case 2:
                return "PROTOCOL_ERROR";
            case 3:
                return "INTERNAL_ERROR";
            case 4:
                return "FLOW_CONTROL_ERROR";
            case 5:
                return "SETTINGS_TIMEOUT";
            case 6:
                return "STREAM_CLOSED";
            case 7:
                return "FRAME_SIZE_ERROR";
            case 8:
                return "REFUSED_STREAM";
            case 9:
                return "CANCEL";
            case 10:
                return "COMPRESSION_ERROR";
            case 11:
                return "CONNECT_ERROR";
            case 12:
                return "ENHANCE_YOUR_CALM";
            case 13:
                return "INADEQUATE_SECURITY";
            case 14:
                return "HTTP_1_1_REQUIRED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 4 map to the names in order. Any other value, including 0, returns the string
     * "null" and never throws.
     */
    public static String toMergeTypeName(int i) {
        if (i == 1) {
            return "Overwrite";
        }
        if (i == 2) {
            return "Merge";
        }
        if (i == 3) {
            return "AckUserWrite";
        }
        if (i != 4) {
            return "null";
        }
        return "ListenComplete";
    }

    /**
     * 1 gives User and 2 gives Server. Everything else gives the string "null".
     */
    public static String toSourceName(int i) {
        if (i == 1) {
            return "User";
        }
        if (i != 2) {
            return "null";
        }
        return "Server";
    }

    /**
     * Codes 1 to 5 map to the names in listed order, and other values return "null". Unlike
     * toResetReasonName and toSizeModeName, this method never throws.
     */
    public static String toDataChangeName(int i) {
        if (i == 1) {
            return "CHILD_REMOVED";
        }
        if (i == 2) {
            return "CHILD_ADDED";
        }
        if (i == 3) {
            return "CHILD_MOVED";
        }
        if (i == 4) {
            return "CHILD_CHANGED";
        }
        if (i != 5) {
            return "null";
        }
        return "VALUE";
    }

    /**
     * Sets a new or changed composite key hash on the current layout node: the step that the
     * compiled layout code shares under the scrambled name I5.s_2.m.
     */
    @SuppressWarnings("rawtypes")
    public static void updateCompositeKeyHash(int hash, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        I5.s_2.m(hash, composer, key, setter);
    }

    /**
     * The remembered value of the replace group opened under {@code key}, after the changed flag is
     * consumed: the name that the compiled layout code of the order and sheet screens calls.
     */
    public static Object nextGroupRememberedValue(int key, Composer composer, boolean changed) {
        // Delegates with the arguments unchanged. When changed is true, the previous node is
        // closed with endNode before the new group opens.
        return finishGroupAndGet(key, composer, changed);
    }

    /**
     * A string resource read inside its own replace group (the compiled form of one when-branch: startReplaceGroup(key),
     * stringResource(id), endReplaceGroup()); the second composer and the flag are the same composer and an unused flag.
     */
    public static String groupedStringResource(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        // Passes 0 as the changed flags to stringResource. The group is opened and closed on the
        // same composer, so this call leaves the groups balanced.
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
