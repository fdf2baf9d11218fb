package app.connection

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import app.util4.toBooleanOrFalse

/**
 * Listen to the user online state changes
 * when the user is no longer marked as online, the user is set online again
 * */
class UserOnlineStateListener(private val presenceManager: PresenceManager) : ValueEventListener {
    /**
     * Rewrites the online flag whenever it reads false, so a disconnect write or another writer
     * cannot leave the user offline while online is still allowed.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        val manager = this.presenceManager
        // Null and read failures both count as offline and lead to a setUserOnline attempt.
        val userOnlineState = try {
            val isUserOnline = snapshot.getValue(Boolean::class.java)
            isUserOnline.toBooleanOrFalse()
        } catch (exception: Exception) {
            manager.logger.error("failed get value on user online state change", exception)
            false
        }

        if (!userOnlineState) {
            manager.setUserOnline()
        }
    }

    override fun onCancelled(error: DatabaseError) {
        presenceManager.logger.debug("Failed to get user online state with errorCode : ${error.code} and errorMessage : ${error.message}")
    }
}
