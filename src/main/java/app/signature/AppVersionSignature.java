/*
 * Builds a cache key that differs when the app's version key or its night-mode setting differs.
 * create looks up a version key per package name in SignatureCache's concurrent map. On first use
 * it builds that key from the package versionCode, or from a random UUID when the package info
 * cannot be read. It then pairs the key with the night-mode bits of the current configuration.
 * updateDigest, equals and hashCode all use both parts, so two signatures match only when the
 * version key and the night mode are both the same.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import app.ui.layout.HashCodes;

import cachekey.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AppVersionSignature implements Key {
    public final int uiMode;
    public final Key key;

    public AppVersionSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    public static AppVersionSignature create(Context context) {
        ConcurrentHashMap cache = SignatureCache.cache;
        String packageName = context.getPackageName();
        cache = SignatureCache.cache;
        // A key already stored for this package is reused, so later calls skip the PackageManager
        // lookup.
        Key key = (Key) cache.get(packageName);
        if (key == null) {
            PackageInfo info = null;
            Key versionKey;
            try {
                PackageManager packageManager = context.getPackageManager();
                info = packageManager.getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is only logged; info stays null, and the UUID branch below
                // supplies the version.
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            }
            // Falls back to a random value when the package version cannot be read
            String version;
            if (info != null) {
                version = String.valueOf(info.versionCode);
            } else {
                UUID randomId = UUID.randomUUID();
                version = randomId.toString();
            }

            versionKey = new ObjectKey(version);
            // putIfAbsent settles races between threads. If another caller stored a key first,
            // that key is returned and used, so all callers share one key per package; a null
            // return means this call's key was stored.
            key = (Key) cache.putIfAbsent(packageName, versionKey);
            if (key == null) {
                key = versionKey;
            }
        }

        // Only the night-mode bits are kept; for example, uiMode 0x21 masked with 0x30 gives 0x20,
        // which is UI_MODE_NIGHT_YES.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new AppVersionSignature(nightMode, key);
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // The version key's bytes go into the digest first, then four bytes for uiMode in
        // ByteBuffer's default big-endian order.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        messageDigest.update(buffer.putInt(this.uiMode).array());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj instanceof AppVersionSignature) {
            AppVersionSignature other = (AppVersionSignature) obj;
            int otherUiMode = other.uiMode;
            if (this.uiMode == otherUiMode && this.key.equals(other.key)) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal signatures hash alike.
        return HashCodes.combine(this.uiMode, this.key);
    }
}
