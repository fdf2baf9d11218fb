/*
 * Three data-free error states: unauthorized access, a generic error and an exceeded rate limit.
 */
package com.midarix.blibli.mta.imagepicker.instagramgallery.model

sealed class InstagramErrorViewState {

    object Unauthorized: InstagramErrorViewState()

    object Error: InstagramErrorViewState()

    object RateLimitExceeded: InstagramErrorViewState()
}
