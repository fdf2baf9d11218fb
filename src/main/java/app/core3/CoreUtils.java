/*
 * Static helpers for hex encoding and SHA-1 hashing, for converting between maps, JSON objects and
 * Android bundles, for time formatting and bitmap download, and for looking up device and user
 * identifiers. The identifier helpers read from the repository that SdkRegistry returns for the
 * current SdkConfig. getAndroidId reads the system id only when the stored device-id preference is
 * enabled. Many helpers catch their own exceptions and log them through Logger2. They then return
 * null, false, the input or a partly filled result instead of throwing.
 */
package app.core3;

import logging.Logger2;

import attributes.UserAttribute2;

import text.StringChecks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import registry.SdkRegistry;
import config.SdkConfig;
import storage.LocalStore;

/**
 * Holds only static members, and being abstract it cannot be instantiated itself.
 */
public abstract class CoreUtils {
    /**
     * Uppercase lookup table indexed by a 4-bit value, so toHex emits uppercase digits.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Encodes each byte as two hex characters, high nibble first, so the result is twice the input
     * length and an empty array gives an empty string. For the byte -81, masking with 255 gives
     * 175; its high nibble 10 maps to 'A' and its low nibble 15 to 'F', giving "AF".
     */
    public static String toHex(byte[] bytes) {
        char[] hexChars = new char[(bytes.length * 2)];
        for (int i = 0; i < bytes.length; i++) {
            // Masking removes sign extension; without it a negative byte would shift to an index
            // outside the table.
            int v = bytes[i] & 255;
            int ordinal = i * 2;
            hexChars[ordinal] =HEX_DIGITS[v >>> 4];
            ordinal=i * 2;
            hexChars[ordinal + 1] = HEX_DIGITS[v & 15];
        }
        return new String(hexChars);
    }

    /**
     * Copies each entry as a String pair, and a null map yields null rather than an empty bundle.
     * A key or value that is not a String throws a ClassCastException, which is logged. The bundle
     * is then returned with only the entries copied before the failure.
     */
    public static Bundle convertMapToBundle2(Map map) {
        if (map == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        try {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                bundle.putString((String) entry.getKey(), (String) entry.getValue());
            }
        } catch (Exception e) {
            Logger2.error("Core_MoEUtils convertMapToBundle() : ", e);
        }
        return bundle;
    }

    /**
     * Formats the present moment through LambdaFactory.formatDate, so the string form depends on
     * that formatter.
     */
    public static String getCurrentTime() {
        long currentTimeInMillis = System.currentTimeMillis();
        Date date = new Date();
        date.setTime(currentTimeInMillis);
        return LambdaFactory.formatDate(date);
    }

    /**
     * Integer division truncates, so 1999 ms becomes 1 second.
     */
    public static long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Copies only Integer, Boolean, String, Byte, Character, Double, Float, Long and Short values;
     * any other type, and null values, are dropped silently. A null argument throws inside the try
     * and yields an empty bundle, with nothing logged.
     */
    public static Bundle copyBundle(Bundle purgedBundle) {
        Bundle returnBundle = new Bundle();
        try {
            for (String key : purgedBundle.keySet()) {
                Object value = purgedBundle.get(key);
                if (value instanceof Integer) {
                    returnBundle.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Boolean) {
                    returnBundle.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value instanceof String) {
                    returnBundle.putString(key, (String) value);
                } else if (value instanceof Byte) {
                    returnBundle.putByte(key, ((Byte) value).byteValue());
                } else if (value instanceof Character) {
                    returnBundle.putChar(key, ((Character) value).charValue());
                } else if (value instanceof Double) {
                    returnBundle.putDouble(key, ((Double) value).doubleValue());
                } else if (value instanceof Float) {
                    returnBundle.putFloat(key, ((Float) value).floatValue());
                } else if (value instanceof Long) {
                    returnBundle.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Short) {
                    returnBundle.putShort(key, ((Short) value).shortValue());
                }
            }
        } catch (Exception exp) {
        }
        return returnBundle;
    }

    /**
     * Opens the URL through the Firebase performance wrapper and decodes the stream. The result is
     * null for a null or empty URL, for any exception, or for data BitmapFactory cannot decode.
     */
    public static Bitmap downloadBitmap(String urlStr) {
        Bitmap bitmap = null;
        if (urlStr != null && urlStr.length() != 0) {
            InputStream inputStream = null;
            try {
                inputStream = FirebasePerfUrlConnection.openStream(new URL(urlStr));
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                Logger2.error("Exception in image bitmap download for Url: " + urlStr, e);
            } finally {
                // The stream is closed whether or not decoding succeeds.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        Logger2.error("Exception in image bitmap download for Url: " + urlStr, e);
                    }
                }
            }
            return bitmap;
        }
        Logger2.e("Null or empty Url string passed to image bitmap download. Not attempting download.");
        return null;
    }

    /**
     * Logs each non-null value between start and end marker lines; a null or empty bundle logs
     * nothing.
     */
    public static void logBundle(String tag, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        Set<String> keys = bundle.keySet();
        if (keys != null && !keys.isEmpty()) {
            Logger2.e(tag + " ------Start of bundle extras------");
            for (String key : keys) {
                Object value = bundle.get(key);
                if (value != null) {
                    Logger2.e(tag + " [ " + key + " = " + value.toString() + " ]");
                }
            }
            Logger2.e(tag + " -------End of bundle extras-------");
        }
    }

    /**
     * Returns null unless the stored device-id preference is enabled and the system id is
     * non-empty and not one of the rejected literals below. The preference is checked first, so
     * the system setting is never read while it is disabled.
     */
    public static String getAndroidId(Context context) throws JSONException {
        if (!((LocalStore) SdkRegistry.getRepository(context, SdkConfig.getConfig()).store)
                .getDeviceIdPreference().enabled) {
            return null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (StringChecks.isNullOrEmpty(androidId)) {
            return null;
        }
        // Known placeholder values that do not identify a device
        if ("9774d56d682e549c".equals(androidId) || "unknown".equals(androidId)) {
            return null;
        }
        if ("000000000000000".equals(androidId)) {
            return null;
        }
        return androidId;
    }

    /**
     * Maps a value's type to a code: Integer 3, Double 2, Long 4, Boolean 5, Float 6. Anything
     * else, including null and String, falls through to 1.
     */
    public static int getDataType(Object data) {
        if (data instanceof Integer) {
            return 3;
        }
        if (data instanceof Double) {
            return 2;
        }
        if (data instanceof Long) {
            return 4;
        }
        if (data instanceof Boolean) {
            return 5;
        }
        return data instanceof Float ? 6 : 1;
    }

    /**
     * Prefixes a random UUID with the current millisecond time and a dash, so two ids made in the
     * same millisecond still differ.
     */
    public static String generateUniqueId() {
        return String.valueOf(System.currentTimeMillis()) + "-" + UUID.randomUUID().toString();
    }

    /**
     * Returns the SHA-1 digest as 40 uppercase hex characters, hashing the bytes from the platform
     * default charset. If hashing fails, or message is null, the error is logged and the input
     * itself is returned, so a caller cannot tell a hash from a fallback by type alone.
     */
    public static String getSha1(String message) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(message.getBytes());
            return toHex(digest.digest());
        } catch (Exception e) {
            Logger2.error("Core_MoEUtils getSha1ForString() : ", e);
            return message;
        }
    }

    /**
     * Prefers the stored unique-id user attribute and falls back to the store's own unique id; any
     * exception is logged and yields null.
     */
    public static String getUserAttributeUniqueId2(Context context) {
        try {
            UserAttribute2 userAttribute = SdkRegistry.getRepository(context, SdkConfig.getConfig())
                    .getAttribute("USER_ATTRIBUTE_UNIQUE_ID");
            if (userAttribute != null) {
                return userAttribute.value;
            }
            return ((LocalStore) SdkRegistry.getRepository(context, SdkConfig.getConfig()).store).getUniqueId();
        } catch (Exception e) {
            Logger2.error("Core_MoEUtils getUserAttributeUniqueId() : ", e);
            return null;
        }
    }

    /**
     * A null context or blank permission returns false without asking PackageManager; a result of
     * 0 is PERMISSION_GRANTED.
     */
    public static boolean hasPermission(Context context, String permission) {
        try {
            if (context == null || isEmptyString(permission)) {
                return false;
            }
            return context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0;
        } catch (Exception e) {
            Logger2.error("MoEHelperUtils: hasPermission ", e);
            return false;
        }
    }

    /**
     * Trims first, so a whitespace-only string counts as empty.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isGif2(String urlString) {
        try {
            if (isEmptyString(urlString)) {
                return false;
            }
            String extension = new URL(urlString).getPath();
            if (!isEmptyString(extension) && extension.toLowerCase().endsWith(".gif")) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Logger2.error("Core_MoEUtils isGif() : ", e);
            return false;
        }
    }

    /**
     * Expects seconds and scales them to milliseconds, so 1 becomes 1000 ms after the epoch.
     */
    public static String getFormattedDate(long timestamp) {
        return LambdaFactory.formatDate(new Date(timestamp * 1000));
    }

    /**
     * Stores every value through getString, so the bundle holds only strings. A JSONException on
     * any key discards the partial bundle and returns null, unlike jsonToMap2.
     */
    public static Bundle jsonToBundle2(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                bundle.putString(key, jsonObject.getString(key));
            }
            return bundle;
        } catch (JSONException e) {
            Logger2.error("Core_MoEUtils jsonToBundle() : ", e);
            return null;
        }
    }

    /**
     * Never returns null: a null or empty object gives an empty map. Values keep their JSON types,
     * so nested objects and arrays stay JSONObject and JSONArray. A failure part way keeps the
     * entries already copied.
     */
    public static HashMap jsonToMap2(JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.length() == 0) {
            return new HashMap();
        }
        HashMap jsonHashMap = new HashMap(jsonObject.length());
        Iterator it = jsonObject.keys();
        try {
            while (it.hasNext()) {
                String key = (String) it.next();
                jsonHashMap.put(key, jsonObject.get(key));
            }
        } catch (Exception e) {
            Logger2.error("Core_MoEUtils jsonToMap() : Exception ", e);
        }
        return jsonHashMap;
    }
}
