/*
 * Static helpers that map small integer codes to names and back, build values through the zz
 * builder types, and append a value plus a separator to a StringBuilder. Others write a flagged
 * double to a Parcel and retry an atomic compare-and-set. Codes start at 1, and each parse method
 * returns the code its matching name method accepts, so inAppTypeName(1) gives HTML and
 * parseInAppType("HTML") gives 1 again. The class is abstract, holds no state and has only static
 * members.
 */
package app.enums;


import app.room.dao.LogSink;



import logging.Logger2;



import android.os.Parcel;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ApiHelpers {

    /**
     * Maps 1 to HTML and 2 to NATIVE; any other code throws instead of returning a name.
     */
    public static String inAppTypeName(int inAppType) {
        int i = inAppType;
        switch (i) {
            case 1:
                return "HTML";
            case 2:
                return "NATIVE";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 4 map to the four state names, so 3 gives SUCCEEDED; any other code, such as 0,
     * returns the four-letter text "null" rather than a null reference.
     */
    public static String taskStateName(int taskState) {
        switch (taskState) {
            case 1:
                return "CLEARED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            default:
                return "null";
        }
    }

    /**
     * Same shape as taskStateName: 1 to 4 give OK, TRANSIENT_ERROR, FATAL_ERROR and
     * INVALID_PAYLOAD, and anything else returns the literal text "null".
     */
    public static String workErrorName(int workerError) {
        switch (workerError) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }

    /**
     * Inverse of inAppTypeName with an exact, case-sensitive match, so "html" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static int parseInAppType(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("HTML")) {
            return 1;
        } else {
            if (str.equals("NATIVE")) {
                return 2;
            }
            throw new IllegalArgumentException("No enum constant com.moengage.inapp.internal.model.enums.InAppType." + str);
        }
    }

    /**
     * Returns 1 for LEFT; the null and unknown-name exceptions raised inside the try are caught
     * below, so this parser returns only 1 or 2 and never throws.
     */
    public static int parseClosePosition(String str) {
        try {
            if (str == null) {
                throw new NullPointerException("Name is null");
            }
            int c;
            if (str.equals("LEFT")) {
                c = 1;
            } else if (str.equals("RIGHT")) {
                c = 2;
            } else {
                throw new IllegalArgumentException("No enum constant com.moengage.inapp.internal.model.enums.ClosePosition." + str);
            }
            return c;
        } catch (Exception th) {
            // missing or unknown positions fall back to RIGHT
            return 2;
        }
    }

    /**
     * EVENT gives 1 and USER_ATTRIBUTE gives 2; matching is exact and case-sensitive, and null or
     * any other name throws.
     */
    public static int parseDataTrackType(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        } else if (str.equals("EVENT")) {
            return 1;
        } else {
            if (str.equals("USER_ATTRIBUTE")) {
                return 2;
            }
            throw new IllegalArgumentException("No enum constant com.moengage.inapp.internal.model.enums.DataTrackType." + str);
        }
    }

    /**
     * Delegates to parseInAppType with no extra handling, so null and unknown names still throw
     * here.
     */
    public static int parseInAppTypeLenient(String str) {
        return parseInAppType(str);
    }

    /**
     * Integer division truncates toward zero before doubling, so (7, 2, 1) gives 3 + 3 + 1 = 7,
     * not 8; a divisor of 0 throws ArithmeticException.
     */
    public static int doubledQuotientPlus(int dividend, int divisor, int addend) {
        int quotient = dividend / divisor;
        return quotient + quotient + addend;
    }

    /**
     * Passes addr to a fresh zzay builder through zza and returns what zzb builds.
     */
    public static zzbc newBarcodeValue(int addr) {
        zzay builder = new zzay();
        builder.zza(addr);
        return builder.zzb();
    }

    /**
     * Stores value in map under o's annotation type, then builds and returns a new zzbc from addr
     * exactly as newBarcodeValue does, so o itself is not returned.
     */
    public static zzbc putAndBuild(zzbc o, HashMap map, zzbc value, HashMap otherMap, int addr) {
        map.put(o.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(otherMap));
        zzay builder = new zzay();
        builder.zza(addr);
        return builder.zzb();
    }

    /**
     * Same builder pattern as newBarcodeValue, with zzfa producing a zzfe.
     */
    public static zzfe newFormatValue(int addr) {
        zzfa builder = new zzfa();
        builder.zza(addr);
        return builder.zzb();
    }

    /**
     * zzfe counterpart of putAndBuild: records value under o's annotation type, then returns a new
     * zzfe built from addr.
     */
    public static zzfe putAndBuildFormat(zzfe o, HashMap map, zzfe value, HashMap otherMap, int addr) {
        map.put(o.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(otherMap));
        zzfa builder = new zzfa();
        builder.zza(addr);
        return builder.zzb();
    }

    /**
     * Passes confidence into a fresh zzae builder and returns the zzai it builds.
     */
    public static zzai newCommonValue(int confidence) {
        zzae builder = new zzae();
        builder.zza(confidence);
        return builder.zzb();
    }


    /**
     * Appends to the caller's builder, so that builder is changed, and returns all text
     * accumulated so far; a builder holding "a=" with 5 and ';' returns "a=5;".
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * There is no Boolean overload, so append(Object) is used and a null value is written as the
     * text "null".
     */
    public static String appendBooleanAndChar(StringBuilder builder, Boolean value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * An Integer argument also resolves to append(Object), so a null is written as "null" instead
     * of being unboxed.
     */
    public static String appendIntegerAndChar(StringBuilder builder, Integer value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * Long counterpart: the argument goes through append(Object), so a null becomes the text
     * "null".
     */
    public static String appendLongAndChar(StringBuilder builder, Long value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * Passes prefix as the first argument and, as the second, tag immediately followed by the
     * number, so tag "scan:" and 12 give "scan:12".
     */
    public static void logWithPrefix(int scanTime, String tag, String prefix) {
        Logger2.log(prefix, new StringBuilder(tag).append(scanTime).toString());
    }

    /**
     * Writes flags as an int before the double, so a reader must read them in that order; a null
     * value throws NullPointerException when unboxed.
     */
    public static void writeDoubleValue(Parcel parcel, int flags, Double value) {
        parcel.writeInt(flags);
        parcel.writeDouble(value);
    }

    /**
     * Keys come from annotationType, so a later call with an o of the same annotation type
     * replaces the earlier value in map.
     */
    public static void putAnnotation(zzbc o, HashMap map, zzbc value, HashMap otherMap) {
        map.put(o.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(otherMap));
    }

    /**
     * Same as putAnnotation, for zzfe values.
     */
    public static void putFormatAnnotation(zzfe o, HashMap map, zzfe value, HashMap otherMap) {
        map.put(o.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(otherMap));
    }

    /**
     * Retries while the reference still holds expected, returning true once the swap succeeds and
     * false as soon as a different value is seen. compareAndSet tests identity, so an equal but
     * distinct object counts as a different value.
     */
    public static boolean compareAndSetReference(AtomicReference atomicReference, Object expected, Object value) {
        while (!atomicReference.compareAndSet(expected, value)) {
            if (atomicReference.get() != expected) {
                return false;
            }
        }
        return true;
    }







}
