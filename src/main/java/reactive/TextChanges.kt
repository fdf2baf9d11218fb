package reactive

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

/**
 * The text of this view as an observable: the current text on subscribe, then the new text on
 * every change. The watcher is removed when the subscription is disposed.
 */
fun TextView.observeTextChanges(): Observable<CharSequence> = Observable.create { emitter ->
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!emitter.isDisposed) emitter.onNext(s)
        }

        override fun afterTextChanged(s: Editable) {}
    }
    addTextChangedListener(watcher)
    emitter.setCancellable { removeTextChangedListener(watcher) }
    emitter.onNext(text)
}
