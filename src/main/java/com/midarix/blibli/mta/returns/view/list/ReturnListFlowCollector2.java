/*
 * A flow collector tied to a ReturnListFragment that reacts to each emitted value according to
 * kind. Kinds 0 and 1 expect a Boolean and ask the fragment's seller feedback controller to show
 * the survey for key RETURN_LANDING on the fragment's screen name. Any other kind expects a String
 * and only asks the fragment to track the screen opening.
 */
package com.midarix.blibli.mta.returns.view.list;

import coroutines.Continuation2;
import feedback.SellerFeedbackController;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.feedback.SellerFenviVoController;

public final class ReturnListFlowCollector2 implements FlowCollector {
   public final int kind;
   public final ReturnListFragment fragment;

   public ReturnListFlowCollector2(ReturnListFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation2 continuation) {
      switch(this.kind) {
      case 0: {
         ((Boolean)value).booleanValue();
         ReturnListFragment fragment = this.fragment;
         SellerFeedbackController controller = fragment.getSellerFeedbackController();
         String screenName = fragment.getScreenName();
         ((SellerFenviVoController)controller).showSurveyForKey(fragment, screenName, "RETURN_LANDING");
         return Unit.INSTANCE;
      }
      case 1: {
         ((Boolean)value).booleanValue();
         ReturnListFragment fragment = this.fragment;
         SellerFeedbackController controller = fragment.getSellerFeedbackController();
         String screenName = fragment.getScreenName();
         ((SellerFenviVoController)controller).showSurveyForKey(fragment, screenName, "RETURN_LANDING");
         return Unit.INSTANCE;
      }
      default: {
         String screen = (String)value;
         this.fragment.trackOpenScreen();
         return Unit.INSTANCE;
      }
      }
   }
}
