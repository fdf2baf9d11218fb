package app.sort

import app.binding5.ImagePickerGalleryBinding as DetailLayoutBinding
import app.util4.AppUtils2

/** Kind 0 opens the folder dropdown (the title's tap); any other kind hides the preview. */
class PreviewVisibilityAction(private val binding: DetailLayoutBinding, private val type: Int) : () -> Unit {
    private fun showDropdown() {
        binding.dropdown.show()
    }
    private fun hidePreview() {
        AppUtils2.setGone(binding.clImagePreview)
    }
    override operator fun invoke() {
        return when (type) {
            0 -> showDropdown()
            else -> hidePreview()
        }
    }
}
