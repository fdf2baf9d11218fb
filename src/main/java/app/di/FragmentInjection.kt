package app.di

import androidx.fragment.app.Fragment
import app.helper.injectFragment

/** Injects this fragment's members from the nearest injector (parent fragment, activity, application). */
fun Fragment.inject() {
    injectFragment(this)
}
