package brandtype

/**
 * The file types the brand request form's file pickers take; BrandEditFragment hands their names to
 * GdnFilePicker.setFileFormats. The tree names no other list for them: these are the app's document
 * extensions (app.util4.MediaConstants.documentExtensions), which the store-info pickers use.
 */
enum class BrandTypeEnum {
    jpg,
    jpeg,
    png,
    pdf
}
