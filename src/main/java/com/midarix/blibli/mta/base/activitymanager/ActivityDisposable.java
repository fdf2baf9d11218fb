/*
 * Contract for collecting Rx disposables, binding the collection to an activity, and clearing it
 * for a given activity.
 */
package com.midarix.blibli.mta.base.activitymanager;

import io.reactivex.disposables.Disposable;

import android.app.Activity;

import androidx.annotation.Keep;

@Keep
public interface ActivityDisposable {
    void addDisposable(Disposable disposable);

    void bindWithActivity(Activity activity);

    void clear(Activity activity);
}
