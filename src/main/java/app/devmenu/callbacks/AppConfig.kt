package app.devmenu.callbacks

/**
 * The environments whose mobile SFS settings the test screen can save.
 */
enum class AppConfig {
    DEVELOPMENT,
    QC,
    PRODUCTION,
}
