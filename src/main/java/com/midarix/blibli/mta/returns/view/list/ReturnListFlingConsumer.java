package com.midarix.blibli.mta.returns.view.list;

import animation.ComposeScope;
import geometry.OffsetValue;
import offsets.OffsetFactory;
import scroll.ScrollConnection;

/**
 * Scroll connection that lets the decay animation take up fling offsets with a non-positive x.
 */
public final class ReturnListFlingConsumer implements ScrollConnection {
   public final ComposeScope flingAnimation;

   public ReturnListFlingConsumer(ComposeScope flingAnimation) {
      this.flingAnimation = flingAnimation;
   }

   @Override
   public final long consumeFling(int source, long available) {
      long consumed;
      // A positive offset is left unconsumed; otherwise the decayed amount is taken.
      if (OffsetValue.xOf(available) > 0.0F) {
         consumed = 0L;
      } else {
         // The x is negated so the decay works on a non-negative amount; the result is negated
         // back and placed on the x axis with y 0.
         float delta = -OffsetValue.xOf(available);
         consumed = OffsetFactory.packOffset(-this.flingAnimation.decayAnimation.computeDecayed(delta), 0.0F);
      }

      return consumed;
   }
}
