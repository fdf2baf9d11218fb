/*
 * A no-argument action bound to a ReturnListFragment that performs one of eight UI steps picked by
 * kind. Kinds 0 to 3 and 4 to 7 repeat the same four steps: press back on the host activity, hide
 * the main bottom navigation, show it, and mark a tutorial seen. Kind 3 marks the
 * direct-return-to-seller mode-and-list tutorial, while the default, kind 7 and above, marks the
 * return address tutorial.
 */
package com.midarix.blibli.mta.returns.view.list;

import com.midarix.blibli.mta.root.module.main.view.MainActivity;
import component.ComponentHolder;
import kotlin.jvm.functions.Function0;
import main.MainViewHost;
import kotlin.Unit;

public final class ReturnListNavigationAction implements Function0 {
   public final int kind;
   public final ReturnListFragment fragment;

   public ReturnListNavigationAction(ReturnListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         ComponentHolder activity = this.fragment.getActivity();
         // A fragment with no activity attached skips the back press instead of throwing.
         if (activity != null) {
            activity.onBackPressed();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         MainViewHost mainView = this.fragment.mainView;
         // mainView may be null; when set it is cast to MainActivity, so another MainViewHost
         // implementation would fail the cast.
         if (mainView != null) {
            ((MainActivity)mainView).hideBottomNavigation();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         MainViewHost mainView = this.fragment.mainView;
         if (mainView != null) {
            ((MainActivity)mainView).showBottomNavigation();
         }

         return Unit.INSTANCE;
      }
      case 3:
         this.fragment.getAppTutorialRepository().markTutorialSeen("directReturnToSellerReturnModeAndListTutorial");
         return Unit.INSTANCE;
      case 4: {
         ComponentHolder activity = this.fragment.getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         MainViewHost mainView = this.fragment.mainView;
         if (mainView != null) {
            ((MainActivity)mainView).hideBottomNavigation();
         }

         return Unit.INSTANCE;
      }
      case 6: {
         MainViewHost mainView = this.fragment.mainView;
         if (mainView != null) {
            ((MainActivity)mainView).showBottomNavigation();
         }

         return Unit.INSTANCE;
      }
      default:
         this.fragment.getAppTutorialRepository().markTutorialSeen("returnAddressTutorial");
         return Unit.INSTANCE;
      }
   }
}
