package app.quota

/**
 * How full the seller's product quota is: LOW below 70 %, MEDIUM below 90 %, HIGH from 90 % (the
 * product list's quota bar colours them success, warning and danger by ordinal).
 */
enum class QuotaLevel {
    LOW,
    MEDIUM,
    HIGH,
}
