package app.dragdrop2;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class DragLongClickListener implements View.OnLongClickListener {
    public final ReorderMoreMenuAdapter owner;
    public final ReorderMoreMenuViewHolder holder;

    public DragLongClickListener(ReorderMoreMenuAdapter owner, ReorderMoreMenuViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * Starts an item drag through the touch helper, which itself only drags when dragging is
     * enabled and the holder belongs to its RecyclerView (it logs the refusal otherwise).
     */
    public boolean onLongClick(View view) {
        ItemTouchHelper touchHelper = this.owner.getModel().getItemTouchHelper();
        if (touchHelper != null) {
            touchHelper.startDrag(this.holder);
        }

        // Always consumes the long click, even when no drag starts.
        return true;
    }
}
