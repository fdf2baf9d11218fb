package app.text2;

import androidx.compose.ui.layout.LayoutCoordinates;

import j1.a0_2;

import androidx.compose.ui.text.TextLayoutResult;

public final class SelectionState {
   /**
    * Holds neither coordinates nor a layout, so copy with either mask bit set carries that null
    * forward.
    */
   public static final SelectionState UNSET = new SelectionState(null, null);
   public final LayoutCoordinates coordinates;
   public final TextLayoutResult textLayout;

   public SelectionState(LayoutCoordinates coordinates, TextLayoutResult textLayout) {
      this.coordinates = coordinates;
      this.textLayout = textLayout;
   }

   // Bit 1 keeps the current coordinates, bit 2 keeps the current text layout.
   public static SelectionState copy(SelectionState state, a0_2 coordinates, TextLayoutResult textLayout, int mask) {
      // A clear bit takes the argument as given, even when it is null.
      LayoutCoordinates newCoordinates = (mask & 1) != 0 ? state.coordinates : coordinates;
      TextLayoutResult newTextLayout = (mask & 2) != 0 ? state.textLayout : textLayout;
      return new SelectionState(newCoordinates, newTextLayout);
   }
}
