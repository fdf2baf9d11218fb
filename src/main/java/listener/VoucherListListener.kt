package listener

/** Marks the activity hosting a voucher list page. */
interface VoucherListListener
