package app.device

/**
 * Reads Android system properties (such as "ro.build.version.emui"), which tell the device's
 * vendor ROM apart.
 */
object SystemPropertyReader {

    /** The value of system property [key]; null when it cannot be read. */
    @JvmStatic
    fun read(key: String): String? = try {
        val systemProperties = Class.forName("android.os.SystemProperties")
        systemProperties.getMethod("get", String::class.java).invoke(null, key) as String?
    } catch (e: Exception) {
        null
    }
}
