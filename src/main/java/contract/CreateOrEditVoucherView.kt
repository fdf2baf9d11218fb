package contract

import baseview.BaseView

/**
 * The create or edit voucher screen as its presenter and the presenter's response callbacks see
 * it: a base view that shows progress and errors; the presenter reaches the screen's own members
 * through the activity.
 */
interface CreateOrEditVoucherView : BaseView
