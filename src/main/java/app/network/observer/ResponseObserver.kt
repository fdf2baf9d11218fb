package app.network.observer

/** The observer that awaitSubscription (app.util4.AppUtils) hands to ResponseSubscriber: a response callback. */
typealias ResponseObserver = callback.ResponseCallback<Any?>
