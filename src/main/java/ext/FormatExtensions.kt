package ext

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This epoch time in milliseconds written with [pattern] in [locale], e.g. "2024-03-05". */
fun Long.formatMillis(pattern: String, locale: Locale): String =
    SimpleDateFormat(pattern, locale).format(Date(this))

/** The elements in a new ArrayList, as Bundle.putParcelableArrayList needs. */
fun <T : Parcelable> List<T>.makeArrayListOfParcelables(): ArrayList<T> = ArrayList(this)
