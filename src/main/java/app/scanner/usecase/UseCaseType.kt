package app.scanner.usecase

/**
 * What a scanned barcode is checked against: a click-and-collect pickup code (looked up through
 * AlteZaApi.getPackageByPickupCode), or a click-and-collect settlement code (the scanner screen
 * opened with "settlementCodeValidation").
 */
enum class UseCaseType {
    CNC_PICKUP,
    CNC_SETTLEMENT_CODE
}
