package tracking

/**
 * An id as the open-screen tracker models take it (partner user id, business partner code): the
 * id itself, or "" when none is stored, like the other screens' tracking calls.
 */
fun String?.securedId(): String = this ?: ""
