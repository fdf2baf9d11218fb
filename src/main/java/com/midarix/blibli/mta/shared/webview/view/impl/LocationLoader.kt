/*
 * Collects network info and the last known device location, then hands both to a
 * SendUserMetaDataFunction callback. Network info is fetched on the IO dispatcher first, so the
 * callback is built before any location request is made.
 */
package com.midarix.blibli.mta.shared.webview.view.impl

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("MissingPermission")
internal suspend fun BaseVeltaZaWebViewFragment.loadLocation() {
    // Without an attached context nothing is sent.
    val ctx = context ?: return

    val network = withContext(Dispatchers.IO) {
        networkUtil.getNetworkInfo()
    }
    val callback = SendUserMetaDataFunction(
        network = network,
        fragment = this@loadLocation
    )
    val client = LocationServices.getFusedLocationProviderClient(ctx)
    if (ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // Without fine location permission the metadata is sent with a zero position
        callback.invoke(0.0, 0.0)
    } else {
        // The listener fires later; this function returns without waiting for the location task.
        client.lastLocation
            .addOnCompleteListener {
                callback.invoke(
                    latitude = if (it.isSuccessful) {
                        // A successful task may still carry a null location, so each coordinate
                        // falls back to 0.0.
                        it.result?.latitude ?: 0.0
                    } else {
                        0.0
                    },
                    longitude = if (it.isSuccessful) {
                        it.result?.longitude ?: 0.0
                    } else {
                        0.0
                    }
                )
            }
    }
}
