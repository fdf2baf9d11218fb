package ordercommon

import androidx.compose.ui.text.AnnotatedString

/** [text] as plain annotated text, for composables that take styled text. */
fun toAnnotatedText(text: String): AnnotatedString = AnnotatedString(text)
