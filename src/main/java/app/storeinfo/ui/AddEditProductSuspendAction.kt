package app.storeinfo.ui

/**
 * The OTP timers (OtpCountDownTimer, CountdownLinkTimer), ClickableLinkSpan kind 1 and the SMS-code
 * coroutines name the store-data-change OTP sheet AddEditProductSuspendAction: it is
 * ChangeBankAccountOTPBottomSheetFragment, the sheet the bank-account change shows (BankSheetActionProvider).
 */
typealias AddEditProductSuspendAction = ChangeBankAccountOTPBottomSheetFragment
