/*
 * Deferred error-dialog action for a BaseMtaActivity, which serves as the dialog context itself.
 * The message and code are captured at construction, and the error tracker and screen name are
 * read on invoke. Kind 0 shows the general error dialog, and any other kind shows the connection
 * error dialog.
 */
package com.midarix.blibli.mta.base.root.core.base;

import kotlin.jvm.functions.Function0;

import app.startup2.ErrorDialogs;

import controller.ErrorTrackerController;

import kotlin.Unit;

public final class FragmentErrorReportAction implements Function0<Unit> {
   public final int kind;
   public final BaseMtaActivity activity;
   public final String message;
   public final Integer code;

   /**
    * Both message and code are stored unchanged. The Integer code can therefore be null and
    * reaches the dialog that way.
    */
   public FragmentErrorReportAction(BaseMtaActivity activity, String message, Integer code, int kind) {
       this.kind = kind;
       this.activity = activity;
       this.message = message;
       this.code = code;
   }

   @Override
   public final Unit invoke() {
       switch (this.kind) {
           case 0:
               {
                   ErrorDialogs dialogs = ErrorDialogs.INSTANCE;
                   BaseMtaActivity activity = this.activity;
                   ErrorTrackerController errorTrackerController = activity.getErrorTrackerController();
                   String screenName = activity.getScreenName();
                   // The activity is passed directly as the context, unlike the fragment variants,
                   // which look a context up at call time.
                   dialogs.showErrorDialog(activity, errorTrackerController, message, code, screenName);
                   return Unit.INSTANCE;
               }
           default:
               {
                   ErrorDialogs dialogs = ErrorDialogs.INSTANCE;
                   BaseMtaActivity activity = this.activity;
                   ErrorTrackerController errorTrackerController = activity.getErrorTrackerController();
                   String screenName = activity.getScreenName();
                   dialogs.showConnectionErrorDialog(activity, errorTrackerController, message, code, screenName);
                   return Unit.INSTANCE;
               }
       }
   }
}
