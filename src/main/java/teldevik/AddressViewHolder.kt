package teldevik

import android.view.View
import recycler.BaseViewHolder

/** A row of [AddressAdapter]: one address name in a plain list item, bound by the adapter. */
class AddressViewHolder(view: View) : BaseViewHolder(view)
