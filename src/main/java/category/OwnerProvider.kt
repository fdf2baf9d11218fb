package category

import app.ui.binding.ScreenBinding

/** Hands out [owner], the binding that built it (ScreenBinding kind 2 keeps it lazily). */
class OwnerProvider(val owner: ScreenBinding, val kind: Int) : () -> Any {
    override fun invoke(): Any = owner
}
