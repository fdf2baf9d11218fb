package cylaria

/** A seller chat web page. */
interface CylaRiaPage {
    /** Whether the page keeps its web view when its view is destroyed. */
    val retainedWebView: Boolean
}
