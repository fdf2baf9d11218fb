package app.sort

import app.binding5.DetailLayoutBinding
import app.util4.AppUtils2

/** Fecha o dropdown ou esconde o preview */
class PreviewVisibilityAction(private val binding: DetailLayoutBinding, private val type: Int) : () -> Any {
    private fun dismissDropdown() {
        binding.dropdown.dismiss()
    }
    private fun hidePreview() {
        AppUtils2.setGone(binding.clImagePreview)
    }
    override operator fun invoke(): Any {
        return when (type) {
            0 -> dismissDropdown()
            else -> hidePreview()
        }
    }
}
