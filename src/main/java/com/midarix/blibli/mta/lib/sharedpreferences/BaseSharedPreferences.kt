/*
 * Gives subclasses a store that opens on first use, plain or encrypted as the subclass chooses,
 * with typed reads and writes. Arrays and maps are kept as JSON strings through a shared Gson.
 * Readers fall back to the caller's default when a value is missing or cannot be parsed. The
 * subclass key and encryption flag are read once, at first access, so a context must already be in
 * the holder by then.
 */
package com.midarix.blibli.mta.lib.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

import androidx.annotation.Keep

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import preferences.ContextRefHolder

import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPrefsFactory
import androidx.security.crypto.MasterKeys as MasterKeyHelper
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme

@Keep
abstract class BaseSharedPreferences {
    /**
     * Fixes the generic type so Gson can rebuild the array or map, which erasure would otherwise
     * lose.
     */
    private class StringArrayTypeToken : TypeToken<Array<String>>()
    private class BooleanMapTypeToken : TypeToken<Map<String, Boolean>>()
    private class StringMapTypeToken : TypeToken<Map<String, String>>()

    /**
     * If the weak context is gone, this throws; lazy keeps no failed result, so a later access
     * tries again.
     */
    val instance: SharedPreferences by lazy {
        val key = sharedPreferencesKey
        val encrypted = isEncrypted
        val context = ContextRefHolder.weakContext.get()
            ?: error("SharePreferencesManager does not have any context!")
        when (encrypted) {
            true -> {
                val masterKeyAlias = MasterKeyHelper.getOrCreate(MasterKeyHelper.AES256_GCM_SPEC)
                // The "encrypted_" prefix keeps plain and encrypted stores with the same key in
                // separate files.
                EncryptedPrefsFactory.create(
                    "encrypted_$key",
                    masterKeyAlias,
                    context,
                    PrefKeyEncryptionScheme.AES256_SIV,
                    PrefValueEncryptionScheme.AES256_GCM
                )
            }
            false -> context.getSharedPreferences(key, Context.MODE_PRIVATE)
        }
    }
    /**
     * One editor serves every write method; each calls apply, which updates memory at once and
     * writes to disk in the background.
     */
    val editor: SharedPreferences.Editor by lazy { instance.edit() }
    abstract val sharedPreferencesKey: String
    open val isEncrypted: Boolean get() = false

    val gson: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

    fun clear() {
        editor.clear().apply()
    }

    fun clearConfigs(vararg configKeys: String) {
        // The scope-function apply queues each removal; the outer apply is the editor's own and
        // writes them together.
        editor.apply {
            configKeys.forEach { remove(it) }
        }.apply()
    }

    fun getArrayString(key: String, defaultValue: Array<String> = emptyArray()): Array<String> = try {
        // A missing key reads as "", which Gson parses to null, so the default is returned;
        // malformed JSON throws and also ends in the default.
        gson.fromJson(getString(key), StringArrayTypeToken().type) ?: defaultValue
    } catch (exception: Exception) {
        defaultValue
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean = instance.getBoolean(key, default)

    fun getInt(key: String, default: Int): Int = instance.getInt(key, default)

    fun getLong(key: String, default: Long): Long = instance.getLong(key, default)

    fun getMapBoolean(key: String, defaultValue: Map<String, Boolean> = emptyMap()): Map<String, Boolean> = try {
        gson.fromJson(getString(key), BooleanMapTypeToken().type) ?: defaultValue
    } catch (exception: Exception) {
        defaultValue
    }

    /**
     * Unlike the other readers, an empty stored map also gives the default: "{}" parses to an
     * empty map, fails takeIf, and defaultValue is returned.
     */
    fun getMapString(key: String, defaultValue: Map<String, String> = emptyMap()): Map<String, String> = try {
        gson.fromJson(getString(key), StringMapTypeToken().type) ?: defaultValue
    } catch (exception: Exception) {
        defaultValue
    }.takeIf(Map<String, String>::isNotEmpty) ?: defaultValue

    fun getSavedConfigSize() = instance.all.size

    /**
     * The platform getter is typed nullable; the elvis keeps this result non-null.
     */
    fun getString(key: String, default: String = ""): String = instance.getString(key, default) ?: default

    fun isConfigEmpty() = instance.all.isEmpty()

    /**
     * A failure while building the JSON is swallowed, so nothing is written and the old value
     * stays.
     */
    fun putArrayString(key: String, value: Array<String>) {
        try {
            putString(key, gson.toJson(value))
        } catch (exception: Exception) {
            /* no op */
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    fun putMapBoolean(key: String, value: Map<String, Boolean>) {
        try {
            putString(key, gson.toJson(value))
        } catch (exception: Exception) {
            /* no op */
        }
    }

    fun putMapString(key: String, value: Map<String, String>) {
        try {
            putString(key, gson.toJson(value))
        } catch (exception: Exception) {
            /* no op */
        }
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        instance.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        instance.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
