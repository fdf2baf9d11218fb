package app.logging

import logging.Logger2

// Prefixes every message with "tag: " before logging it.
class PrefixedLogger(private val tag: String) {
    fun log(message: String) {
        // The tag and colon are joined in, so an empty tag still yields a leading ": ".
        Logger2.debug("$tag: $message")
    }
}
