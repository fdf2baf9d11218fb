/*
 * Emits the image list paired with an integer to imagesFlow on ReturnDetailViewModelV2.
 */
package directreturn.viewmodel

internal suspend fun ReturnDetailViewModelV2.updateError(images: Pair<List<Image>, Int>) {
    imagesFlow.emit(images)
}
