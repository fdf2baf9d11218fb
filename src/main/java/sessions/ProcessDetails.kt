package sessions

/**
 * A running process of this app's uid: its pid, its importance as the activity manager reports
 * it, whether it is the process that asked, and its name.
 */
data class ProcessDetails(
    val pid: Int,
    val importance: Int,
    val isCallingProcess: Boolean,
    val processName: String,
)
