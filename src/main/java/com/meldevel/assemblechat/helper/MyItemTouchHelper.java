/*
 * Drag-to-reorder behaviour for the applet list shown by AppAddedListAdapter. A long press starts
 * a drag in any of four directions, and swiping is turned off. Each move reorders the shared data
 * list first and then tells the adapter, so the list and the view stay in step. The dragged view
 * is enlarged to 1.2 while selected and reset to 1.0 when the move or the drag ends.
 */
package com.meldevel.assemblechat.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.entity.JuxinAppletBean;
import com.meldevel.assemblechat.fragment.adapter.AppAddedListAdapter;
import com.meldevel.assemblechat.view.flowcamera.util.LogUtil;

import java.util.Collections;
import java.util.List;

public class MyItemTouchHelper extends ItemTouchHelper.Callback {
  Context mContext;

  /**
   * The same list the adapter displays; onMove reorders it in place.
   */
  private List<JuxinAppletBean> pictureBeans;
  private AppAddedListAdapter recycleViewAdapter;

  public MyItemTouchHelper(Context context, List<JuxinAppletBean> data, AppAddedListAdapter adapter) {
    pictureBeans = data;
    recycleViewAdapter = adapter;
    mContext = context;
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  /**
   * Swipe flags are 0, so ItemTouchHelper never swipes items away.
   */
  @Override
  public int getMovementFlags(RecyclerView recyclerView,
                              RecyclerView.ViewHolder viewHolder) {
    // 支持上下左右的移动
    return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
  }

  /**
   * Left empty because swiping is disabled in getMovementFlags.
   */
  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
  }


  /**
   * Moving from 1 to 3 in [A,B,C,D] removes B to give [A,C,D], then inserts it at 3 to give
   * [A,C,D,B].
   */
  @Override
  public boolean onMove(RecyclerView recyclerView,
                        RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder toViewHolder) {
    //目标位置是没有名称的占位item时不允许移动
    if (TextUtils.isEmpty(pictureBeans.get(toViewHolder.getAdapterPosition()).getName())) {
      return false;
    }
    int fromPosition = fromViewHolder.getAdapterPosition();
    int toPosition = toViewHolder.getAdapterPosition();

    // The list is moved before notifying, so the adapter rebinds with the new order.
    pictureBeans.add(toPosition, pictureBeans.remove(fromPosition));
    // notifyItemMoved lets RecyclerView animate the single move instead of rebinding every row.
    recycleViewAdapter.notifyItemMoved(fromPosition, toPosition);

    // The scale is not touched during a layout pass; clearView resets it again when the drag ends.
    if (!recyclerView.isComputingLayout()) {
      //还原拖动项的 UI
      fromViewHolder.itemView.setScaleX(1.0f);
      fromViewHolder.itemView.setScaleY(1.0f);
    }

    LogUtil.d("dddd", " fromPosition = " + fromPosition + " toPosition" + toPosition);

    return true;
  }

  @Override
  public void onSelectedChanged(@androidx.annotation.Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
    //长按选中时的 UI
    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
      // ItemTouchHelper passes a null holder only in the idle state, so viewHolder is non-null
      // here.
      viewHolder.itemView.setScaleX(1.2f);
      viewHolder.itemView.setScaleY(1.2f);
    }
    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    //拖拽结束的 UI 还原
    super.clearView(recyclerView, viewHolder);
    // Same layout-pass guard as in onMove before the scale is reset.
    if (!recyclerView.isComputingLayout()) {
      viewHolder.itemView.setScaleX(1.0f);
      viewHolder.itemView.setScaleY(1.0f);
    }
  }
}
