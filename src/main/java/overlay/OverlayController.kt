package overlay

/** Something shown over a screen that its own close button can dismiss. */
interface OverlayController {
    fun close()
}
