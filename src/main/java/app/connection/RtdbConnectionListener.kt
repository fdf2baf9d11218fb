package app.connection

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import app.util4.toBooleanOrFalse

/**
 * Listens to the device's connection state with the Firebase RTDB
 * Once connected, this sets the user online and registers onDisconnect handlers,
 * so RTDB sets userOnline = false and updates userLastConnectionDate when the connection is lost
 * */
class RtdbConnectionListener(private val presenceManager: PresenceManager) : ValueEventListener {
    /**
     * Called by RTDB whenever the connection state value changes, on connect and on disconnect
     * alike.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        val manager = this.presenceManager
        // A null or unreadable value counts as disconnected, so a failure here never marks the
        // user online.
        val connected = try {
            snapshot.getValue(Boolean::class.java).toBooleanOrFalse()
        } catch (exception: Exception) {
            manager.logger.error("failed get value on rtbd connection change", exception)
            false
        }

        manager.logger.debug("RTDB connected : $connected")

        if (connected) {
            manager.setUserOnline()

            // The onDisconnect writes are registered again on every connect, so they stay armed
            // after each reconnect; a missing partner code or database skips them.
            manager.getUserOnlineReference()?.let { ref ->
                val onDisconnectedRef = ref.onDisconnect()
                onDisconnectedRef.setValue(false)
            }

            manager.getLastConnectionDateReference()?.let { ref ->
                val onDisconnectedRef = ref.onDisconnect()
                // The server fills in its own time when the disconnect happens, not the device
                // clock.
                onDisconnectedRef.setValue(ServerValue.TIMESTAMP)
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
        presenceManager.logger.debug("Failed to get RTDB connection with errorCode : ${error.code} and errorMessage : ${error.message}")
    }
}
