/*
 * Groups small, unrelated static helpers. They cover name lookups for barcode format and version
 * codes, single steps for building hash codes, string and map shortcuts, and a routine that closes
 * composer groups.
 */
package app.ui.compose5;

import java.util.HashMap;
import java.util.List;

public abstract class HashCombiner {
    /**
     * Codes 1 to 17 map to format names. Any other code, 0 included, returns the four-letter
     * string null rather than a null reference.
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
     * Only 1 and 2 have names; any other value also returns the string null.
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
     * One step of a 31-style hash: add the value's hash to seed, then multiply. For example,
     * hashMix(5, 2, 31) = (5 + 2) × 31 = 217.
     */
    public static int hashMix(int value, int seed, int prime) {
        return (Integer.hashCode(value) + seed) * prime;
    }

    /**
     * Multiplies before dividing, so truncation happens once: scaleAndOffset(7, 3, 2, 1) = 21 / 2
     * + 1 = 11. The product can overflow int for large inputs.
     */
    public static int scaleAndOffset(int value, int scale, int divisor, int offset) {
        return value * scale / divisor + offset;
    }

    /**
     * Same step as hashMix, with Long.hashCode folding the two halves of the long into an int.
     */
    public static int hashLongMix(int hash, int prime, long value) {
        return (Long.hashCode(value) + hash) * prime;
    }

    public static int hashBooleanMix(int hash, int prime, boolean value) {
        return (Boolean.hashCode(value) + hash) * prime;
    }

    public static String appendDoubleChar(StringBuilder builder, Double value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Throws ClassCastException every time; value is never inspected.
     */
    public static void castOrThrow(Object value) {
        throw new ClassCastException();
    }

    /**
     * intValue is autoboxed before insertion. If key2 equals key, the second put replaces the
     * first value.
     */
    public static void putPair(HashMap map, String key, Integer integerValue, int intValue, String key2) {
        map.put(key, integerValue);
        map.put(key2, intValue);
    }

    /**
     * A null list returns normally; any non-null list throws.
     */
    public static void throwIfNotNull(List list) {
        if (list != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Closes three levels of compiled layout code in one call, innermost first: a layout node for
     * true, a replace group for false.
     */
    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        for (boolean node : new boolean[] {first, second, third}) {
            if (node) {
                composer.endNode();
            } else {
                composer.endReplaceGroup();
            }
        }
    }
}
