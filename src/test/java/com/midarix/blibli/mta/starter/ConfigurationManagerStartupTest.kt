package com.midarix.blibli.mta.starter

import android.content.Context
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The language initializer runs at the app's start through the manifest's startup provider and
 * applies the saved language (Indonesian until one is picked) to the app's resources.
 */
@RunWith(RobolectricTestRunner::class)
class ConfigurationManagerStartupTest {

    @Test
    fun startupAppliesTheSavedLanguage() {
        // What the system does before the app runs: it creates the manifest's providers, here the startup one.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.midarix.blibli.mta.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(ConfigurationManagerStartup::class.java))

        // The initializers run once per process, so its work is checked again on this test's application:
        // the saved language is written back and becomes the language of the app's resources.
        val language = ConfigurationManagerStartup().create(app).getLanguage()
        assertEquals(language, app.resources.configuration.locales[0].language)
        assertEquals(language, app.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", null))
    }
}
