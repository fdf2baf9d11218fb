package app.rx.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observable

/**
 * The text of a text view as an observable: the current text on subscribe, then the new text on
 * every change. The watcher is removed when the subscription is disposed.
 */
object TextChangeObservable {

    @JvmStatic
    fun from(view: TextView): Observable<CharSequence> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!emitter.isDisposed) emitter.onNext(s)
            }

            override fun afterTextChanged(s: Editable) {}
        }
        view.addTextChangedListener(watcher)
        emitter.setCancellable { view.removeTextChangedListener(watcher) }
        emitter.onNext(view.text)
    }
}
