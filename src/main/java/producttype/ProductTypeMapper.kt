package producttype

/**
 * Order item product types: the order APIs send the type as a numeric code string ("1" regular,
 * "2" big product, "3" BOPIS: see OrderExternalPackageInfoUiModel.isBigProduct and the ready-to-ship
 * page names), the UI models keep it as an Int.
 */
object ProductTypeMapper {

    /** The type code as a number; a missing or non-numeric code gives 0 (no known type). */
    @JvmStatic
    fun fromCode(code: String?): Int = code?.trim()?.toIntOrNull() ?: 0
}
