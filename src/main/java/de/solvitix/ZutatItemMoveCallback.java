/*
 * Connects an ItemTouchHelper to the ingredient adapter through ItemTouchHelperContract: each drag
 * step passes the from and to positions to onRowMoved, the start of a drag hands the held row to
 * onRowSelected, and clearView hands it to onRowClear when the drag ends.
 */
package de.solvitix;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the ingredients of a recipe in edit mode be dragged up and down after a long press; the
 * adapter moves the row and marks it while it is dragged. Swiping does nothing.
 */
public class ZutatItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract adapter;

    public ZutatItemMoveCallback(ItemTouchHelperContract adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags UP and DOWN with swipe flags 0, so rows only move vertically and onSwiped is
        // never reached.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // When a drag ends the idle state comes with a null holder, so only active states are
        // passed on; the end reaches the adapter through clearView, and the cast needs every
        // holder to be a ZutatViewHolder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            adapter.onRowSelected((ZutatViewHolder) viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        adapter.onRowClear((ZutatViewHolder) viewHolder);
    }

    public interface ItemTouchHelperContract {
        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(ZutatViewHolder myViewHolder);

        void onRowClear(ZutatViewHolder myViewHolder);
    }
}
