package app.mta.callbacks

import android.view.View
import recycler.BaseViewHolder

/** A row of the bank list: the platform's one-line item, whose text view the adapter fills. */
class BankViewHolder(view: View) : BaseViewHolder(view)
