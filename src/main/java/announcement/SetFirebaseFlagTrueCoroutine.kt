/*
 * Publishes true to the manager's authStateFlow, meaning Firebase has a signed-in user.
 */
package announcement

suspend fun setFirebaseFlagTrue(stateManager: FirebaseAuthStateManager) {
      stateManager.authStateFlow.emit(true)
}
