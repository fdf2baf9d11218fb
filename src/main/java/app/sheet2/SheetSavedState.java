package app.sheet2;

import A4.q_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSavedState extends z2.b_2 {
   public static final Parcelable.Creator<SheetSavedState> CREATOR = new q_2(7);
   public final int peekHeight;
   public final boolean fitToContents;
   public final boolean hideable;
   public final boolean skipCollapsed;
   public final int state;

   public SheetSavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      // The read order must match writeToParcel: state, peekHeight, then the three flags.
      this.state = source.readInt();
      this.peekHeight = source.readInt();
      // Flags travel as ints, and only 1 reads back as true.
      this.fitToContents = source.readInt() == 1;
      this.hideable = source.readInt() == 1;
      this.skipCollapsed = source.readInt() == 1;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(this.state);
      dest.writeInt(this.peekHeight);
      dest.writeInt(this.fitToContents ? 1 : 0);
      dest.writeInt(this.hideable ? 1 : 0);
      dest.writeInt(this.skipCollapsed ? 1 : 0);
   }

   /**
    * Snapshot of the behavior at save time; later changes to the behavior don't reach this object.
    */
   public SheetSavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
      super(superState);
      this.state = behavior.L;
      this.peekHeight = behavior.e;
      this.fitToContents = behavior.b;
      this.hideable = behavior.I;
      this.skipCollapsed = behavior.J;
   }
}
