package app.config2

import android.content.Context
import androidx.startup.InitializationProvider
import core.ApplicationContextHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The manifest's startup initializers hand the context to the preference stores at the app's start
 * (one test: the initializers run once per process).
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationPreferencesTest {

    @Test
    fun settingsPersistInTheirOwnFileAfterStartup() {
        // What the system does before the app runs: it creates the manifest's providers, here the startup one.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.midarix.blibli.mta.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, ApplicationContextHolder.appContext)

        val prefs = PushNotificationPreferences()
        assertEquals(10, prefs.twoHourDeliveryNotificationSoundInterval)
        assertEquals(1, prefs.autoCancelOrderNotificationChannelIdSequence)
        prefs.twoHourDeliveryNotificationSoundInterval = 25
        prefs.generalNotificationChannelId = "general_2"
        assertEquals(25, PushNotificationPreferences().twoHourDeliveryNotificationSoundInterval)
        val file = app.getSharedPreferences("pushNotificationConfigRepository", Context.MODE_PRIVATE)
        assertEquals("general_2", file.getString("generalNotificationChannelId", null))

        // Missing or malformed JSON reads as the default.
        assertArrayEquals(arrayOf("x"), prefs.getArrayString("absent", arrayOf("x")))
        prefs.putString("broken", "{not json")
        assertEquals(mapOf("k" to "v"), prefs.getMapString("broken", mapOf("k" to "v")))
        prefs.putMapString("kept", mapOf("a" to "b"))
        assertEquals(mapOf("a" to "b"), prefs.getMapString("kept"))
    }
}
