package com.midarix.blibli.mta.starter

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.startup2.PrefsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The environment selector runs at the app's start through the manifest's startup provider and
 * hands the "environment" preferences to the holder that DeviceIdStartup and TrunkManagerStartup read.
 */
@RunWith(RobolectricTestRunner::class)
class EnvSelectorStartupTest {

    @Test
    fun startupProviderSetsTheEnvironmentPreferences() {
        // What the system does before the app runs: it creates the manifest's providers, here the startup one.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.midarix.blibli.mta.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(EnvSelectorStartup::class.java))

        assertNotNull(PrefsHolder.sharedPreferences)
        val prefs = PrefsHolder.sharedPreferences
        prefs.edit().putString("envId", "preprod").commit()
        assertEquals("preprod", PrefsHolder.sharedPreferences.getString("envId", "production"))
    }
}
