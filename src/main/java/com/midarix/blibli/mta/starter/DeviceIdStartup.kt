/*
 * Makes sure a device id is stored under "deviceId" in PrefsHolder's preferences, then registers
 * listeners for two Firebase Analytics id lookups. When no non-blank id is stored, it uses the
 * advertising id if a provider is present and the id is usable, and otherwise it stores a random
 * UUID. The advertising id lookup finishes asynchronously on its own single-thread executor, so
 * create can return before the id is written. EnvSelectorStartup must run first because it assigns
 * PrefsHolder.sharedPreferences.
 */
package com.midarix.blibli.mta.starter

import stringutils.StringUtils
import android.content.Context
import androidx.ads.identifier.AdvertisingIdClient
import androidx.ads.identifier.AdvertisingIdInfo
import androidx.startup.Initializer
import app.startup2.PrefsHolder
import app.logging3.Logger2
import app.util4.CompletionListener as AnalyticsIdCallback
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.UUID
import java.util.concurrent.Executors

@Suppress("UNCHECKED_CAST")
class DeviceIdStartup : Initializer<Unit> {

    override fun create(context: Context) {
        val sharedPrefs = PrefsHolder.sharedPreferences
        val deviceId = sharedPrefs.getString("deviceId", null)

        // An existing non-blank id is kept, and only a null, empty or whitespace value leads to a
        // new one being stored.
        if (deviceId.isNullOrBlank()) {
            val isAdvertisingIdProviderAvailable = AdvertisingIdClient.isAdvertisingIdProviderAvailable(context)
            if (isAdvertisingIdProviderAvailable) {
                val deviceInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // A new executor is made for each call, and each callback branch shuts it down so
                // its thread ends after the single result.
                val executor = Executors.newSingleThreadExecutor()
                val onSuccess = object : FutureCallback<AdvertisingIdInfo> {
                    override fun onSuccess(adInfoResult: AdvertisingIdInfo?) {
                        executor.shutdown()
                        val id = adInfoResult?.id
                        // A missing or blank id, or one equal to the fixed literal compared here,
                        // is not stored, and a random UUID is saved in its place.
                        if (id.isNullOrBlank() || "00000000-0000-0000-0000-000000000000" == id) {
                            val newId = UUID.randomUUID().toString()
                            StringUtils.saveString(PrefsHolder.sharedPreferences, "deviceId", newId)
                        } else {
                            StringUtils.saveString(PrefsHolder.sharedPreferences, "deviceId", id)
                        }
                    }

                    // A failed lookup still leaves a random id stored.
                    override fun onFailure(t: Throwable) {
                        executor.shutdown()
                        val newId = UUID.randomUUID().toString()
                        StringUtils.saveString(PrefsHolder.sharedPreferences, "deviceId", newId)
                    }
                }
                Futures.addCallback(deviceInfo, onSuccess, executor)
            } else {
                Logger2.logger?.info("com.midarix.blibli.mta.base.root.core.util.BaseUtils", "advertising id provider not available")
                val newId = UUID.randomUUID().toString()
                StringUtils.saveString(PrefsHolder.sharedPreferences, "deviceId", newId)
            }
        }

        // Firebase Analytics part
        (FirebaseAnalytics.getInstance(context)
            .sessionId as Task<Any>).addOnCompleteListener(AnalyticsIdCallback(1))
        (FirebaseAnalytics.getInstance(context)
            .appInstanceId as Task<Any>).addOnCompleteListener(AnalyticsIdCallback(0))
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(EnvSelectorStartup::class.java)
    }

}
