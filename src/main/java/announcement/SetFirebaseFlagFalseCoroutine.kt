/*
 * Publishes false to the manager's authStateFlow, meaning Firebase has no user.
 */
package announcement

suspend fun setFirebaseFlagFalse(stateManager: FirebaseAuthStateManager) {
      stateManager.authStateFlow.emit(false)
}
