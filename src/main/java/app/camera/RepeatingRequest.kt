package app.camera

import app.exception.ImageRequest

/**
 * A repeating capture request waiting for its start: [completer] completes the future that
 * reports the start (ForwardingCallback, as an ImageProcessor, attaches it).
 */
class RepeatingRequest {
    var completer: ImageRequest? = null
}
