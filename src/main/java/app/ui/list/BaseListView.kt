package app.ui.list

import baseview.BaseView

/** A paged list screen, as the callbacks of its list requests see it. */
interface BaseListView : BaseView
