/*
 * Reads image guideline items from the tracker repository and appends their content to the
 * activity's four lists. The CORRECT item feeds guideLinePages and guideLineSteps, and the WRONG
 * item feeds guideLineImages and guideLineTips. With fewer than two items it falls back to fixed
 * string resources and leaves steps and tips empty. It only appends, so a second call duplicates
 * entries.
 */
package app.sort

import com.midarix.blibli.mta.imagepicker.gallery.ImageGuideLineActivity
import com.midarix.blibli.mta.R

suspend fun LoadGuidelinesCoroutine(activity: ImageGuideLineActivity) {
    val guideLineItems = activity.appTrackerRepository.getImageGuideLineItems()
    val correctGuideLine = guideLineItems.find { it.type == "CORRECT" }
    val wrongGuideLine = guideLineItems.find { it.type == "WRONG" }

    // The size <= 1 check already covers empty. A lone item, even a CORRECT one, is dropped in
    // favour of the defaults.
    if (guideLineItems.isEmpty() || guideLineItems.size <= 1) {
        val defaultCorrectPages = listOf(
            activity.getString(R.string.pdp_add_photo_kind_of_good_photo_solid_background),
            activity.getString(R.string.pdp_add_photo_kind_of_good_photo_photo_mini),
            activity.getString(R.string.pdp_add_photo_kind_of_good_photo_good_quality),
        )
        val defaultWrongPages = listOf(
            activity.getString(R.string.pdp_add_photo_kind_of_bad_photo_text),
            activity.getString(R.string.pdp_add_photo_kind_of_bad_photo_watermark),
            activity.getString(R.string.pdp_add_photo_kind_of_bad_photo_logo),
        )

        activity.guideLinePages.addAll(defaultCorrectPages)
        // Default bad-photo texts go to guideLineImages, the same list WRONG watermarks fill
        // below.
        activity.guideLineImages.addAll(defaultWrongPages)
        return
    }

    val helper = activity.guideLineHelper

    // Watermark text follows the helper's language and skips null texts. For any other language no
    // text is added, but image links below still are.
    if (helper.isEnglish()) {
        correctGuideLine?.waterMarks?.forEach { w -> w.en?.let { activity.guideLinePages.add(it) } }
        wrongGuideLine?.waterMarks?.forEach { w -> w.en?.let { activity.guideLineImages.add(it) } }
    } else if (helper.isIndonesian()) {
        correctGuideLine?.waterMarks?.forEach { w -> w.id?.let { activity.guideLinePages.add(it) } }
        wrongGuideLine?.waterMarks?.forEach { w -> w.id?.let { activity.guideLineImages.add(it) } }
    }

    // Each image link goes through activity.buildUrl. If the CORRECT or WRONG item is missing, its
    // list stays empty.
    correctGuideLine?.imageLinks?.forEach { activity.guideLineSteps.add(activity.buildUrl(it)) }
    wrongGuideLine?.imageLinks?.forEach { activity.guideLineTips.add(activity.buildUrl(it)) }
}
