package app.dialog

/** A restricted keyword as listed in [ProductKeywordRestrictionBottomSheet]: the keyword text. */
typealias RestrictedKeyword = String
