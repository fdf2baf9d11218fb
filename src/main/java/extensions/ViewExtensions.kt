package extensions

import android.view.View

/** Makes the view visible; a view that is not there (null) is left alone. */
fun View?.showIfExists() {
    this?.visibility = View.VISIBLE
}

/** Hides the view (GONE); a view that is not there (null) is left alone. */
fun View?.hideIfExists() {
    this?.visibility = View.GONE
}

/** Runs [onClick] each time the view is clicked. */
fun View.setOnClick(onClick: () -> Unit) {
    setOnClickListener { onClick() }
}
