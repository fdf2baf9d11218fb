/*
 * Composable content for ReturnSearchActivityV2, chosen by kind. Kind 0 builds a ReturnNavigator
 * and passes its navController, the route "returnListSearchV2" and a graph builder to Lu.l_2.h.
 * Other kinds wrap a fresh kind-0 instance. In both branches, when the low two bits of the flags
 * are 2 and E() returns true, only R() runs.
 */
package app.returns.ui;

import app.returns.filter.ReturnNavigator;
import app.support2.AppHelpers;
import app.ui.callbacks.ActionLambda;

import com.midarix.blibli.mta.directreturn.view.search.ReturnSearchActivityV2;

import xt.A_2;

public final class ReturnSearchActivityLambda implements Kt.p_2 {
   public final int kind;
   public final ReturnSearchActivityV2 activity;

   public ReturnSearchActivityLambda(ReturnSearchActivityV2 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 hosts the search navigation graph; any other kind wraps kind 0 in an outer composable.
      switch (this.kind) {
         case 0: {
            x0.l_2 composer = (x0.l_2) composerArg;
            x0.o skippingComposer;
            // changedArg must be a Number; with flags 2 (binary 10) and E() true the body is
            // skipped, while flags 0, 1 or 3 always build.
            if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (x0.o) composer).E()) {
               skippingComposer.R();
            } else {
               ReturnSearchActivityV2 activity = this.activity;
               ReturnNavigator navigator = AppHelpers.rememberActivityHelper(activity, composer);
               W3.F_2 navController = navigator.navController;
               x0.o composerImpl = (x0.o) composer;
               composerImpl.X(486751462);
               // A single | rather than || makes both g(navigator) and i(activity) run every time,
               // even when the first returns true.
               boolean invalid = composerImpl.g(navigator) | composerImpl.i(activity);
               Object builder = composerImpl.N();
               // A new ActionLambda of kind 10 is made and passed to h0 only when either check was
               // true or N() returned the x0.k_2.a marker; otherwise the object from N() is reused
               // as the graph builder.
               if (invalid || builder == x0.k_2.a) {
                  builder = new ActionLambda(10, navigator, activity);
                  composerImpl.h0(builder);
               }
               Kt.l_2 graphBuilder = (Kt.l_2) builder;
               composerImpl.q(false);
               Lu.l_2.h(navController, "returnListSearchV2", null, null, graphBuilder, composerImpl, 48);
            }
            return A_2.a;
         }
         default: {
            x0.l_2 composer = (x0.l_2) composerArg;
            x0.o skippingComposer;
            if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (x0.o) composer).E()) {
               skippingComposer.R();
            } else {
               // Each non-zero kind wraps the same activity in a newly made kind-0 lambda, so all
               // of them render identical inner content.
               androidx.camera.core.c_2.p(F0.f_2.d(1697563751, new ReturnSearchActivityLambda(this.activity, 0), composer), composer, 6);
            }
            return A_2.a;
         }
      }
   }
}
