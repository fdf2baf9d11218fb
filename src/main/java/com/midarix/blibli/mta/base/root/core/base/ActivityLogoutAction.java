/*
 * Deferred session-ending action for a BaseActivity: each call shows a dialog and then logs the
 * activity out. Kind 0 shows the invalid-session dialog and any other kind shows the
 * session-expired dialog; both pass the activity, its error tracker and its screen name.
 */
package com.midarix.blibli.mta.base.root.core.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import kotlin.Unit;

public final class ActivityLogoutAction implements Function0 {
   public final int kind;
   public final BaseActivity activity;

   public ActivityLogoutAction(BaseActivity activity, int kind) {
       this.kind = kind;
       this.activity = activity;
   }

   @Override
   public final Object invoke() {
       switch (this.kind) {
           case 0:
               {
                   BaseActivity activity = this.activity;
                   ErrorDialogs.showInvalidSessionDialog(activity, activity.errorTrackerController, activity.getScreenName());
                   // Logout runs right after the dialog call returns, in both branches. Unit is
                   // returned so Kotlin callers get a proper Function0 result.
                   activity.logout();
                   return Unit.INSTANCE;
               }
           default:
               {
                   BaseActivity activity = this.activity;
                   ErrorDialogs.showSessionExpiredDialog(activity, activity.errorTrackerController, activity.getScreenName());
                   activity.logout();
                   return Unit.INSTANCE;
               }
       }
   }
}
