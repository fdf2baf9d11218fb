package app.dragdrop2;

import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;

import g4.D_2;
import g4.F_2;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DragLongClickListener implements View.OnLongClickListener {
    public final ReorderMoreMenuAdapter owner;
    public final ReorderMoreMenuViewHolder holder;

    public DragLongClickListener(ReorderMoreMenuAdapter owner, ReorderMoreMenuViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * Starts an item drag only when the touch helper allows dragging and the holder belongs to its
     * RecyclerView.
     */
    public boolean onLongClick(View view) {
        F_2 touchHelper = this.owner.model.getItemTouchHelper();
        if (touchHelper != null) {
            View recyclerView = touchHelper.r;
            ViewHolder viewHolder = this.holder;
            // Masks the drag flags out of the movement flags; zero means dragging is disabled.
            if (((D_2.b(196611, recyclerView.getLayoutDirection()) & 0xff0000) != 0 ? 1 : 0) == 0) {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            } else if (viewHolder.itemView.getParent() != touchHelper.r) {
                Log.e("ItemTouchHelper",
                        "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            } else {
                // A previous tracker is recycled before obtaining a new one, so velocity from an
                // earlier gesture never leaks into this drag.
                VelocityTracker tracker = touchHelper.t;
                if (tracker != null) {
                    tracker.recycle();
                }
                touchHelper.t = VelocityTracker.obtain();
                // Resets the accumulated drag offsets so the item starts at its current position.
                touchHelper.i = 0.0F;
                touchHelper.h = 0.0F;
                touchHelper.r(viewHolder, 2);
            }
        }

        // Always consumes the long click, even when no drag starts.
        return true;
    }
}
