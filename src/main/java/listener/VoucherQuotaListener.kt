package listener

/** Marks the activity that takes the quota added in the voucher quota sheet. */
interface VoucherQuotaListener
