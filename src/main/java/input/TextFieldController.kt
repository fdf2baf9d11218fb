package input

/** Holds the text of an input field; setting [text] replaces what the field shows. */
interface TextFieldController {
    var text: String
}
