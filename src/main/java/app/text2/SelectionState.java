/*
 * Immutable pair of coordinates and text layout. copy builds a new state, taking each part either
 * from the old state or from the arguments, as the mask says.
 */
package app.text2;

import h1.r_2;

import j1.a0_2;

import s1.F_2;

public final class SelectionState {
   public static final SelectionState UNSET = new SelectionState(null, null);
   public final r_2 coordinates;
   public final F_2 textLayout;

   public SelectionState(r_2 coordinates, F_2 textLayout) {
      this.coordinates = coordinates;
      this.textLayout = textLayout;
   }

   // Bit 1 keeps the current coordinates, bit 2 keeps the current text layout.
   public static SelectionState copy(SelectionState state, a0_2 coordinates, F_2 textLayout, int mask) {
      // E.g. mask 2 takes the new coordinates and keeps the old layout; mask 0 takes both parts
      // from the arguments.
      r_2 newCoordinates = (mask & 1) != 0 ? state.coordinates : coordinates;
      F_2 newTextLayout = (mask & 2) != 0 ? state.textLayout : textLayout;
      return new SelectionState(newCoordinates, newTextLayout);
   }
}
