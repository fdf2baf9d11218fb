package app.model.status

/**
 * The screen density buckets, lowest first; key names the bucket in the icon maps the remote
 * config sends.
 */
enum class DensityBucket(val key: String) {
    LDPI("ldpi"),
    MDPI("mdpi"),
    HDPI("hdpi"),
    XHDPI("xhdpi"),
    XXHDPI("xxhdpi"),
    XXXHDPI("xxxhdpi")
}
