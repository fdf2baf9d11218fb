package app.util

/** Whether a rejected voucher value blocks the form (ERROR) or is only warned about (WARNING). */
enum class ErrorStatus {
    ERROR,
    WARNING
}
