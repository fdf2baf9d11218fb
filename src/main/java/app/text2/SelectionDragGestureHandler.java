/*
 * Drag callbacks for one selectable, identified by selectionId, that feed positions into the
 * shared a0_2 state. b records a start position and reports it through the state's f callback. e
 * adds each delta to pendingDelta and asks the state's b to accept the combined position. a and
 * onCancel run the same end handling, and c and d do nothing.
 */
package app.text2;

import h1.r_2;

import m0.r0_2;

import q0.a0_2;
import q0.c0_2;
import q0.d0_2;
import q0.s_2;
import q0.w_2;

public final class SelectionDragGestureHandler implements r0_2 {
   public final CoordinatesProvider localCoordinatesProvider;
   public final a0_2 state;
   public final long selectionId;
   /**
    * Last position the state accepted; e measures each new position from here.
    */
   public long startOffset;
   /**
    * Deltas not yet accepted by the state, combined with Q0.b_2.i.
    */
   public long pendingDelta;

   public SelectionDragGestureHandler(CoordinatesProvider localCoordinatesProvider, a0_2 state, long selectionId) {
      this.localCoordinatesProvider = localCoordinatesProvider;
      this.state = state;
      this.selectionId = selectionId;
      this.startOffset = 0L;
      this.pendingDelta = 0L;
   }

   @Override
   public final void a() {
      a0_2 state = this.state;
      if (d0_2.a(state, this.selectionId)) {
         w_2 onDragEnd = ((c0_2)state).h;
         if (onDragEnd != null) {
            onDragEnd.invoke();
         }
      }

   }

   @Override
   public final void b(long position) {
      r_2 coordinates = (r_2)this.localCoordinatesProvider.invoke();
      a0_2 state = this.state;
      if (coordinates != null) {
         // Coordinates that fail l() end the call before startOffset or pendingDelta change.
         if (!coordinates.l()) {
            return;
         }

         q0.r_2 adjustment = s_2.e;
         A1.c_2 dragCallback = ((c0_2)state).f;
         if (dragCallback != null) {
            dragCallback.d(Boolean.TRUE, coordinates, new Q0.b_2(position), adjustment);
         }

         this.startOffset = position;
      }

      // This point is reached even with null coordinates, so pendingDelta can be reset without a
      // new startOffset.
      if (!d0_2.a(state, this.selectionId)) {
         return;
      }

      this.pendingDelta = 0L;
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d() {
   }

   @Override
   public final void e(long delta) {
      r_2 coordinates = (r_2)this.localCoordinatesProvider.invoke();
      if (coordinates != null) {
         if (!coordinates.l()) {
            return;
         }

         a0_2 state = this.state;
         if (!d0_2.a(state, this.selectionId)) {
            return;
         }

         long accumulated = this.pendingDelta = Q0.b_2.i(this.pendingDelta, delta);
         long position = Q0.b_2.i(this.startOffset, accumulated);
         long previous = this.startOffset;
         q0.r_2 adjustment = s_2.e;
         // Only an accepted move advances startOffset and clears pendingDelta. A rejected move
         // keeps the sum, so the next delta is added to it and measured from the same start.
         if (((c0_2)state).b(coordinates, position, previous, adjustment, true)) {
            this.startOffset = position;
            this.pendingDelta = 0L;
         }
      }

   }

   @Override
   public final void onCancel() {
      a0_2 state = this.state;
      if (d0_2.a(state, this.selectionId)) {
         w_2 onDragEnd = ((c0_2)state).h;
         if (onDragEnd != null) {
            onDragEnd.invoke();
         }
      }

   }
}
