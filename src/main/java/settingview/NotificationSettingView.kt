package settingview

import baseview.BaseView

/**
 * The notification settings screen as its presenter sees it (the presenter's view): a page with
 * the loading and error states of [BaseView].
 */
interface NotificationSettingView : BaseView
