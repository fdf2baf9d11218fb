package sheet

import androidx.core.os.bundleOf
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet

/**
 * An information sheet showing [title] as its title and [description] as its text; a null
 * description shows an empty text.
 */
fun createBasicTitleAndDescriptionBottomSheet(title: String, description: String?): BasicTitleAndDescriptionBottomSheet =
    BasicTitleAndDescriptionBottomSheet().apply {
        arguments = bundleOf(
            "TITLE_ARGUMENT" to title,
            "DESCRIPTION_ARGUMENT" to (description ?: ""),
        )
    }
