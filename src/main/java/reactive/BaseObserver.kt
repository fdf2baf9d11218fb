package reactive

import io.reactivex.observers.DisposableObserver

/**
 * Base of the app's response observers: a disposable RxJava observer of [T], so a subscription
 * made with subscribeWith can be added to a view model's or presenter's disposables.
 */
abstract class BaseObserver<T> : DisposableObserver<T>()
