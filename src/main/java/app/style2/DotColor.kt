package app.style2

/**
 * Colour of the dot (and with it the border, background and text) of a status badge.
 */
enum class DotColor {
    BLUE,
    GRAY,
    LIME,
    ORANGE,
    RED,
}
