package textlink

/**
 * A text link that a ClickableLinkSpan of kind 0 carries: the span only holds it (its tap does
 * nothing), and no caller reads a member of it.
 */
class TextLink
