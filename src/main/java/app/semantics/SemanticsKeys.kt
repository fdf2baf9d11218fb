package app.semantics

/** Test tags that the Compose screens put on their parts (title, buttons, list items...). */
object SemanticsKeys {
    const val TITLE_TAG = "title"
    const val SUBTITLE_TAG = "subtitle"
    const val DESCRIPTION_TAG = "description"
    const val ICON_TAG = "icon"
    const val LABEL_TAG = "label"
    const val BUTTON_TAG = "button"
    const val INPUT_TAG = "input"
    const val ERROR_TAG = "error"
    const val CHECKBOX_TAG = "checkbox"
    const val CONTAINER_TAG = "container"
    const val HEADER_TAG = "header"
    const val FOOTER_TAG = "footer"
    const val LIST_TAG = "list"
    const val ITEM_TAG = "item"
}
