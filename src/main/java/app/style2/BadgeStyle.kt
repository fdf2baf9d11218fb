package app.style2

/**
 * How a status badge is drawn: filled with its colour (Contained) or as a coloured outline on the
 * surface (Outlined). Its colour is the badge's DotColor.
 */
enum class BadgeStyle {
    Contained,
    Outlined,
}
