/*
 * Queries MediaStore external images, newest modified first, and groups their content URIs by
 * bucket display name. Each kept image is also added to an "all" bucket. JPEG/PNG-type MIME types
 * are always kept, and GIF types only when allowGif is set. An image is marked previously selected
 * when its numeric ID string is in selectedImageNames. After the cursor closes, the folder names
 * other than "all" are appended to the activity's folderNames in case-insensitive order.
 */
package app.sort

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import com.midarix.blibli.mta.imagepicker.gallery.ImagePickerGalleryActivity
import com.midarix.blibli.mta.imagepicker.model.ImagePickerUiModel
import app.imagepicker.ImagePickerArguments as MimeTypes
import com.midarix.blibli.mta.R

/** Query de imagens do MediaStore */
suspend fun MediaStoreLoaderCoroutine(activity: ImagePickerGalleryActivity) : HashMap<String, ArrayList<ImagePickerUiModel>> {
        val allowGif = activity.allowGif
        val selectedImageNames = activity.selectedImageNames
        val imageFolderMap = HashMap<String, ArrayList<ImagePickerUiModel>>()
        val projection = arrayOf(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE)
        val cursor = activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            "${MediaStore.Images.Media.DATE_MODIFIED} DESC",
        )
        // A null cursor or one with no rows returns an empty map, without even an "all" key.
        if (cursor != null && cursor.moveToFirst()) {
            val bucketColumn = cursor.getColumnIndex(projection[0])
            val pathColumn = cursor.getColumnIndex(projection[1])
            val mimeColumn = cursor.getColumnIndex(projection[2])
            val allPhotosFolderName = activity.getString(R.string.ph_all)
            imageFolderMap[allPhotosFolderName] = arrayListOf()
            do {
                // Skips rows whose bucket is not a string (for example a null bucket) or whose ID
                // is not an integer.
                if (Cursor.FIELD_TYPE_STRING == cursor.getType(bucketColumn) && Cursor.FIELD_TYPE_INTEGER == cursor.getType(pathColumn)) {
                    val folderName = cursor.getString(bucketColumn)
                    val imageId = cursor.getLong(pathColumn)
                    val mimeType = cursor.getString(mimeColumn)
                    // Builds a content URI from the row ID; for example, ID 42 gives the external
                    // images URI ending in /42.
                    val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId).toString()

                    // The folder entry is created before the MIME check, so a folder holding only
                    // filtered-out types still appears with an empty list.
                    if (imageFolderMap[folderName] == null) {
                        imageFolderMap[folderName] = arrayListOf()
                    }
                    val isGif = allowGif && MimeTypes.GIF_MIME_TYPES.contains(mimeType)
                    val isJpegOrPng = MimeTypes.IMAGE_MIME_TYPES.contains(mimeType)

                    if (isGif || isJpegOrPng) {
                        // The ID string is the name matched against selectedImageNames. For
                        // example, ID 42 is marked previously selected when "42" is in that list.
                        val imageName = imageId.toString()
                        imageFolderMap[folderName]?.add(
                            if (selectedImageNames != null)
                                ImagePickerUiModel(imageUri = uri,
                                        isPreviouslySelected = selectedImageNames.contains(imageName),
                                        isImageUri = true)
                            else
                                ImagePickerUiModel(imageUri = uri, isImageUri = true)
                        )
                        // A separate model object is built for the "all" list, with the same
                        // fields as the folder's copy.
                        imageFolderMap[allPhotosFolderName]?.add(
                            if (selectedImageNames != null)
                                ImagePickerUiModel(imageUri = uri,
                                        isPreviouslySelected = selectedImageNames.contains(imageName),
                                        isImageUri = true)
                            else
                                ImagePickerUiModel(imageUri = uri, isImageUri = true)
                        )
                    }
                }
            } while (cursor.moveToNext())
        }
        cursor?.close()

        val allPhotosFolderName = activity.getString(R.string.ph_all)
        imageFolderMap.keys
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it })
            .forEach { folderName ->
                if (folderName != allPhotosFolderName) {
                    activity.folderNames.add(folderName)
                }
            }
        return imageFolderMap
}
