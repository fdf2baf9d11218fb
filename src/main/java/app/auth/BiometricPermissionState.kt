/*
 * Screen state of password text, submission and navigation; the no-arg constructor starts with an
 * empty password, idle submission and no navigation.
 */
package app.auth

data class BiometricPermissionState(
    val password: String,
    val submissionState: SubmissionState,
    val navigationState: NavigationState,
) {

    constructor() : this(
        password = "",
        submissionState = SubmissionIdle,
        navigationState = NavigationNone,
    )
}
