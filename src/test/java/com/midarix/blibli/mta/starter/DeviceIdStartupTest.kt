package com.midarix.blibli.mta.starter

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.startup2.PrefsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The device id startup runs at the app's start through the manifest's startup provider, after the
 * environment selector, and stores a device id; an id already stored is kept.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceIdStartupTest {

    @Test
    fun startupProviderStoresADeviceIdOnce() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.midarix.blibli.mta.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(DeviceIdStartup::class.java))
        val stored = PrefsHolder.sharedPreferences.getString("deviceId", null)
        assertFalse(stored.isNullOrBlank())

        DeviceIdStartup().create(app)
        assertEquals(stored, PrefsHolder.sharedPreferences.getString("deviceId", null))
    }
}
