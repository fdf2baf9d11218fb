package formatting

/**
 * Text as the product screens' rich text editor takes it back (UiCallbackLambda kinds 4 and 5 restore the
 * description / key features they opened with). The stored text is already the editor's HTML: the screens' first
 * load hands it to setHtml unchanged, so it is handed on as it is.
 */
object TextFormatter {
    @JvmStatic
    fun toEditorHtml(text: String?): String = text.orEmpty()
}
