package app.ui.compose5;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.ui.common.ComposeHelpersKt;
import app.core.multi.TaggedHolder;
import app.graphics.ColorValues;
import app.padding.ContentPadding;
import androidx.compose.runtime.ComposerImpl;
import app.runtime.RememberHolder;
import app.channels.CoroutineContextHolder;
import app.channels.Symbols;
import app.channels.LinkedSegment;
import app.channels.NodeOwner;
import app.channels.LinkedNode;
import app.channels.StateNode;
import io.reactivex.disposables.Disposable;
import app.flows.MutableEventFlow;
import app.flows.EventState;
import app.marker.Marker;

public abstract class HashCombiner {
    /**
     * Maps 1 to 17 to barcode format names. Any other value returns the string "null", not a null
     * reference.
     */
    public static String barcodeFormatName(int format) {
        switch (format) {
            case 1:
                return "AZTEC";
            case 2:
                return "CODABAR";
            case 3:
                return "CODE_39";
            case 4:
                return "CODE_93";
            case 5:
                return "CODE_128";
            case 6:
                return "DATA_MATRIX";
            case 7:
                return "EAN_8";
            case 8:
                return "EAN_13";
            case 9:
                return "ITF";
            case 10:
                return "MAXICODE";
            case 11:
                return "PDF_417";
            case 12:
                return "QR_CODE";
            case 13:
                return "RSS_14";
            case 14:
                return "RSS_EXPANDED";
            case 15:
                return "UPC_A";
            case 16:
                return "UPC_E";
            case 17:
                return "UPC_EAN_EXTENSION";
            default:
                return "null";
        }
    }

    /**
     * Only 1 and 2 have names. Any other version returns the string "null".
     */
    public static String qrVersionName(int version) {
        if (version != 1) {
            if (version != 2) {
                return "null";
            }
            return "V2";
        }
        return "V1";
    }

    /**
     * One hash step: add the value's hash to the running seed, then multiply. For example,
     * hashMix(5, 0, 31) = (5 + 0) * 31 = 155.
     */
    public static int hashMix(int value, int seed, int prime) {
        return (Integer.hashCode(value) + seed) * prime;
    }

    /**
     * Integer arithmetic that multiplies before dividing, truncates toward zero and can overflow.
     * For example, 7 * 3 / 2 + 1 = 10 + 1 = 11.
     */
    public static int scaleAndOffset(int value, int scale, int divisor, int offset) {
        return value * scale / divisor + offset;
    }

    /**
     * Long.hashCode folds the high and low 32 bits together before they are added to hash.
     */
    public static int hashLongMix(int hash, int prime, long value) {
        return (Long.hashCode(value) + hash) * prime;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false. For example, (1231 + 0) * 31 = 38161.
     */
    public static int hashBooleanMix(int hash, int prime, boolean value) {
        return (Boolean.hashCode(value) + hash) * prime;
    }

    /**
     * Always creates a new holder and stores it in the composer's current remembered slot.
     */
    public static ContentPadding rememberHolder(ComposerImpl composer) {
        ContentPadding holder = new ContentPadding();
        composer.updateRememberedValue(holder);
        return holder;
    }

    /**
     * Appends value, or "null" when it is null, and then ch. Returns the builder's entire content,
     * not only the appended part.
     */
    public static String appendDoubleChar(StringBuilder builder, Double value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static RememberHolder rememberRetained(CoroutineContextHolder context, ComposerImpl composer) {
        RememberHolder retained = new RememberHolder(context);
        composer.updateRememberedValue(retained);
        return retained;
    }

    /**
     * Calls packIntToLong on each argument in order and discards the results.
     */
    public static void checkAll(int first, int second, int third, int fourth, int fifth) {
        ComposeHelpersKt.packIntToLong(first);
        ComposeHelpersKt.packIntToLong(second);
        ComposeHelpersKt.packIntToLong(third);
        ComposeHelpersKt.packIntToLong(fourth);
        ComposeHelpersKt.packIntToLong(fifth);
    }

    public static void appendLabeled(long value, String label, StringBuilder builder) {
        builder.append((Object) ColorValues.describe(value));
        builder.append(label);
    }

    /**
     * The sink is flushed before the new timestamp is recorded.
     */
    public static void flushAndSeek(TaggedHolder holder, long timestamp) {
        holder.getSink().flush();
        holder.setTimestamp(timestamp);
    }

    public static void castOrThrow(Object value) {
        // Always throws, whatever value is passed.
        throw new ClassCastException();
    }

    public static void putPair(HashMap map, String key, Integer integerValue, int intValue, String key2) {
        // intValue is boxed. If key2 equals key, the second put replaces the first.
        map.put(key, integerValue);
        map.put(key2, intValue);
    }

    public static void throwIfNotNull(List list) {
        // Throws for any non-null list and does nothing for null.
        if (list != null) {
            throw new ClassCastException();
        }
    }

    // The CAS helpers below retry while the field still holds the expected value.
    public static void casReplaceField(AtomicReferenceFieldUpdater updater, NodeOwner target, LinkedNode expected, LinkedNode update) {
        // Returns once the swap succeeds. If another thread already changed the field, it returns
        // without any signal to the caller.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return;
            }
        } while (updater.get(target) == expected);
    }

    public static void casSetIfNull(AtomicReferenceFieldUpdater updater, LinkedNode target, LinkedNode update) {
        do {
            if (updater.compareAndSet(target, null, update)) {
                return;
            }
        } while (updater.get(target) == null);
    }

    public static void setThreeFlags(ComposerImpl composer, boolean flag1, boolean flag2, boolean flag3) {
        composer.changedFlag(flag1);
        composer.changedFlag(flag2);
        composer.changedFlag(flag3);
    }

    /**
     * Identity comparison. Returns false as soon as the reference no longer holds expected.
     */
    public static boolean casReference(AtomicReference reference, Disposable expected, Disposable update) {
        do {
            if (reference.compareAndSet(expected, update)) {
                return true;
            }
        } while (reference.get() == expected);
        return false;
    }

    /**
     * Moves the field from expected to the cause. Returns false if another thread changed the
     * field first.
     */
    public static boolean casCompleteWith(AtomicReferenceFieldUpdater updater, MutableEventFlow target, Marker expected, Throwable cause) {
        do {
            if (updater.compareAndSet(target, expected, cause)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean casSetState(AtomicReferenceFieldUpdater updater, MutableEventFlow target, StateNode expected, EventState newState) {
        do {
            if (updater.compareAndSet(target, expected, newState)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean casReplaceState(AtomicReferenceFieldUpdater updater, MutableEventFlow target, StateNode expected, StateNode update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean casSwapState(AtomicReferenceFieldUpdater updater, MutableEventFlow target, Object expected, Marker update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    /**
     * Installs the EMPTY marker only while the field is still null. Returns false if a value was
     * installed first.
     */
    public static boolean casSetInitialEmpty(AtomicReferenceFieldUpdater updater, LinkedSegment target) {
        Marker empty = Symbols.EMPTY;
        do {
            if (updater.compareAndSet(target, null, empty)) {
                return true;
            }
        } while (updater.get(target) == null);
        return false;
    }

    public static boolean casReplaceIfEquals(AtomicReferenceFieldUpdater updater, LinkedSegment target, Object expected, LinkedSegment update) {
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean casSetFromNull(AtomicReferenceFieldUpdater updater, StateNode target, StateNode update) {
        do {
            if (updater.compareAndSet(target, null, update)) {
                return true;
            }
        } while (updater.get(target) == null);
        return false;
    }

    /**
     * Clears the field to null. Returns false once it holds anything other than expected.
     */
    public static boolean casClearIfEquals(AtomicReferenceFieldUpdater updater, Object target, Object expected) {
        do {
            if (updater.compareAndSet(target, expected, null)) {
                return true;
            }
        } while (updater.get(target) == expected);
        return false;
    }

    public static boolean casSetClosed(AtomicReferenceFieldUpdater updater, Object target, Throwable cause) {
        // Replaces the CLOSED marker with the cause. Returns false if the field no longer holds
        // CLOSED.
        Marker closed = Symbols.CLOSED;
        do {
            if (updater.compareAndSet(target, closed, cause)) {
                return true;
            }
        } while (updater.get(target) == closed);
        return false;
    }
}
