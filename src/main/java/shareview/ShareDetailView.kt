package shareview

import baseview.BaseView

/** The share detail screen as its presenter sees it: a screen that shows loading and errors. */
interface ShareDetailView : BaseView
