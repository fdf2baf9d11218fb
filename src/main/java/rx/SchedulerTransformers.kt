package rx

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Runs the work on the I/O scheduler and delivers its results on the main thread. */
fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Runs the work on the I/O scheduler and delivers its result on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Runs the work on the I/O scheduler and delivers its result on the main thread. */
fun <T> Maybe<T>.applySchedulers(): Maybe<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Runs the work on the I/O scheduler and reports its end on the main thread. */
fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Runs the work on the I/O scheduler; its results are delivered there too. */
fun <T> Observable<T>.applyIoScheduler(): Observable<T> = subscribeOn(Schedulers.io())

/** Runs the work on the I/O scheduler; its result is delivered there too. */
fun <T> Single<T>.applyIoScheduler(): Single<T> = subscribeOn(Schedulers.io())

/** Runs the work on the I/O scheduler; its result is delivered there too. */
fun <T> Maybe<T>.applyIoScheduler(): Maybe<T> = subscribeOn(Schedulers.io())

/** Runs the work on the I/O scheduler; its end is reported there too. */
fun Completable.applyIoScheduler(): Completable = subscribeOn(Schedulers.io())
