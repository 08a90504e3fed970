/*
 * Wraps another RecyclerView adapter so its items sit between fixed header views and fixed footer
 * views. Positions run headers first, then wrapped items, then footers, and every call for a
 * wrapped item is shifted by the header count before it is delegated. Header and footer views are
 * stored in sparse arrays whose keys double as their view types, which is how onCreateViewHolder
 * recognises them. Wrapped items can get click and long-click listeners, and, when a swipe-menu
 * creator is set, a swipe container whose left and right menus are rebuilt on every bind.
 * Lifecycle calls skip header and footer holders, and grid and staggered layouts give those
 * holders a full row.
 */
package app.recyclerview.headerfooter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.libs.recyclerview.OnItemClickListener;
import com.valmetia.imemodule.libs.recyclerview.OnItemLongClickListener;
import com.valmetia.imemodule.libs.recyclerview.OnItemMenuClickListener;
import com.valmetia.imemodule.libs.recyclerview.SwipeMenu;
import com.valmetia.imemodule.libs.recyclerview.SwipeMenuCreator;
import com.valmetia.imemodule.libs.recyclerview.SwipeMenuLayout;
import com.valmetia.imemodule.libs.recyclerview.SwipeMenuView;

import java.lang.reflect.Field;
import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter {
    /**
     * 列表和网格的SwipeMenu
     */
    public SwipeMenuCreator swipeMenuCreator;
    /**
     * The wrapped adapter; it sees positions with the header count already subtracted.
     */
    public final RecyclerView.Adapter mAdapter;
    /**
     * Maps each header's view type to its view. onCreateViewHolder checks these keys before the
     * footer keys and the wrapped adapter, so a wrapped view type equal to a header key would
     * produce the header view.
     */
    public final SparseArrayCompat mHeaderViews = new SparseArrayCompat<>();
    /**
     * Maps footer view types to footer views. Keys start at K_ITEM_TYPE_FOOTER and grow by one per
     * added footer, so the sorted key order is also the display order.
     */
    public final SparseArrayCompat mFooterViews = new SparseArrayCompat<>();
    /**
     * The constant K_ITEM_TYPE_FOOTER.
     */
    private static final int K_ITEM_TYPE_FOOTER = 200000;
    /**
     * Used only to inflate the swipe container in onCreateViewHolder.
     */
    public final LayoutInflater inflater;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    /**
     * 列表和网格的SwipeMenuView，Item mClickListener
     */
    public OnItemMenuClickListener onItemMenuClickListener;
    /**
     * Wraps the RecyclerView.Adapter class to make a header and footer view.
     *
     * @param context the context
     * @param adapter the adapter
     */
    public HeaderFooterAdapter(Context context, RecyclerView.Adapter adapter) {
        this.inflater = LayoutInflater.from(context);
        mAdapter = adapter;
    }
    /**
     * Gets wrapped adapter item count.
     *
     * @return the wrapped adapter item count
     */
    public final int getWrappedItemCount() {
        // Wrapped items occupy this adapter's positions from getHeaderCount() up to
        // getHeaderCount() + this count - 1.
        return mAdapter.getItemCount();
    }
    /**
     * Is header position boolean.
     *
     * @param position the position
     * @return the boolean
     */
    public boolean isHeaderPosition(int position) {
        // Header positions are 0 through getHeaderCount() - 1; negative positions, including
        // RecyclerView's -1 for "no position", are not headers.
        return position >= 0 && position < getHeaderCount();
    }
    /**
     * Get Wrapped Adapter.
     *
     * @return RecyclerView.Adapter wrapped Adapter
     */
    public RecyclerView.Adapter getWrappedAdapter() {
        return mAdapter;
    }

    /**
     * Sets on item long click listener.
     *
     * @param onItemLongClickListener the on item long click listener
     */
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
    /**
     * Add a footer view to the adapter.
     *
     * @param v View
     */
    public void addFooterView(View v) {
        putFooterView(v);
        // The new footer is always last. For example, 1 header, 5 items and now 2 footers give an
        // inserted position of 1 + 5 + 2 - 1 = 7.
        notifyItemInserted(getHeaderCount() + getWrappedItemCount() + getFooterCount() - 1);
    }
    /**
     * Put a footer view under a view type after all existing footers.
     *
     * @param v View
     */
    public void putFooterView(View v) {
        int footerCount = getFooterCount();
        // SparseArrayCompat keeps keys sorted, so keyAt(last) is the largest key. With footers
        // keyed 200000 and 200001, the next footer gets 200002. A new footer still takes max + 1
        // after a middle footer is removed, and keys restart at 200000 once every footer is gone.
        int viewType = footerCount == 0 ? K_ITEM_TYPE_FOOTER : mFooterViews.keyAt(footerCount - 1) + 1;
        mFooterViews.put(viewType, v);
    }
    /**
     * Remove the footer view.
     *
     * @param v the v
     */
    public void removeFooterView(View v) {
        // SparseArrayCompat compares values by reference here, so only the exact View instance
        // that was added is found.
        int index = mFooterViews.indexOfValue(v);
        if (index == -1) {
            return;
        }
        mFooterViews.removeAt(index);
        // The footer's index in the sorted keys is its offset past the headers and items. With 2
        // headers, 4 items and index 1, the removed position is 7.
        notifyItemRemoved(getHeaderCount() + getWrappedItemCount() + index);
    }

    /**
     * Set a SwipeMenuCreator.
     *
     * @param swipeMenuCreator swipeMenuCreator
     */
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        this.swipeMenuCreator = swipeMenuCreator;
    }
    /**
     * Get the header view count.
     *
     * @return header views count
     */
    public int getHeaderCount() {
        return mHeaderViews.size();
    }
    /**
     * Sets on item click listener.
     *
     * @param onItemClickListener the on item click listener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Get the footer view count.
     *
     * @return footer views count
     */
    public int getFooterCount() {
        return mFooterViews.size();
    }
    /**
     * Is footer position boolean.
     *
     * @param position the position
     * @return the boolean
     */
    public boolean isFooterPosition(int position) {
        // Any position at or beyond headers plus items counts as a footer. With 2 headers and 3
        // items, position 5 is the first footer.
        return position >= getHeaderCount() + getWrappedItemCount();
    }

    /**
     * Is header or footer position boolean.
     *
     * @param position the position
     * @return the boolean
     */
    public boolean isHeaderOrFooterPosition(int position) {
        return isHeaderPosition(position) || isFooterPosition(position);
    }

    /**
     * Gets base class.
     *
     * @param z the z
     * @return the base class
     */
    public final Class getBaseClass(Class z) {
        Class superclass = z.getSuperclass();
        // Walks up the superclass chain and stops at the class just below Object. For a ViewHolder
        // subclass chain this is RecyclerView.ViewHolder, which declares itemView. Object itself
        // and interfaces are returned unchanged.
        return superclass != null && !superclass.equals(Object.class) ? getBaseClass(superclass) : z;
    }

    /**
     * Sets the listener.
     *
     * @param onItemMenuClickListener the on item menu click listener
     */
    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        this.onItemMenuClickListener = onItemMenuClickListener;
    }

    /**
     * 具体的长按方法
     *
     * @param viewHolder 选中的ViewHolder
     * @param clickView 长按的View
     */
    public final boolean handleItemLongClick(RecyclerView.ViewHolder viewHolder, View clickView) {
        final int position;
        // The absolute position counts headers, so listeners get this adapter's positions. With 2
        // headers, the first wrapped item reports 2, not 0.
        position = viewHolder.getAbsoluteAdapterPosition();
        // onCreateViewHolder attaches this handler only when the long-click listener is non-null.
        onItemLongClickListener.onItemLongClick(clickView, position);
        return true;
    }

    /**
     * 具体的点击方法
     * @param viewHolder 选中的ViewHolder
     * @param clickView 选中的View，ViewHolder中的某一个View
     */
    public final void handleItemClick(RecyclerView.ViewHolder viewHolder, View clickView) {
        final int position;
        position = viewHolder.getAbsoluteAdapterPosition();
        // onCreateViewHolder attaches this handler only when the click listener is non-null.
        onItemClickListener.onItemClick(clickView, position);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getWrappedItemCount() + getFooterCount();
    }
    @Override
    public long getItemId(int position) {
        if (isHeaderOrFooterPosition(position)) {
            // Header and footer ids are negative and unique by position: position 0 gives -1 and
            // position 3 gives -4.
            return -position - 1;
        }
        // Converts to the wrapped adapter's numbering by removing the headers in front.
        int adapterPosition = position - getHeaderCount();
        return mAdapter.getItemId(adapterPosition);
    }
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // A header's view type is its key, which is the value onCreateViewHolder later looks
            // up.
            return mHeaderViews.keyAt(position);
        }
        if (isFooterPosition(position)) {
            // Footer index is the position minus headers and items. With 1 header and 3 items,
            // position 5 maps to footer index 1.
            return mFooterViews.keyAt(position - getHeaderCount() - getWrappedItemCount());
        }
        return mAdapter.getItemViewType(position - getHeaderCount());
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Lookup order is headers, then footers, then the wrapped adapter, so fixed views win any
        // view-type clash.
        View headerView = (View) mHeaderViews.get(viewType);
        if (headerView != null) {
            return new FixedViewHolder(headerView);
        }
        View footerView = (View) mFooterViews.get(viewType);
        if (footerView != null) {
            return new FixedViewHolder(footerView);
        }
        RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(parent, viewType);
        if (onItemClickListener != null) {
            // Listeners go on the wrapped item's own view before any swipe wrapping, so taps on
            // the content still reach the handlers after it is moved into the container.
            holder.itemView.setOnClickListener(v -> handleItemClick(holder, v));
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                this.handleItemLongClick(holder, v);
                return true;
            });
        }
        if (swipeMenuCreator == null) {
            return holder;
        }
        // The inflated container becomes the row, and the original item view is moved into its
        // swipe_content group.
        View swipeMenuLayout = inflater.inflate(R.layout.x_recycler_view_item, parent, false);
        ViewGroup viewGroup = swipeMenuLayout.findViewById(R.id.swipe_content);
        viewGroup.addView(holder.itemView);
        try {
            // Reflection finds the itemView field on the base holder class and points it at the
            // container, so RecyclerView lays out and recycles the container. Any exception is
            // caught and the holder is returned as is.
            Field declaredField = getBaseClass(holder.getClass()).getDeclaredField("itemView");
            if (!declaredField.isAccessible()) {
                declaredField.setAccessible(true);
            }
            declaredField.set(holder, swipeMenuLayout);
        } catch (Exception e) {
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Header and footer views are fixed and take no binding.
        if (isHeaderOrFooterHolder(holder)) {
            return;
        }
        View view = holder.itemView;
        int adapterPosition = position - getHeaderCount();
        // This branch is taken only when the itemView swap in onCreateViewHolder succeeded and the
        // inflated container is a SwipeMenuLayout.
        if (view instanceof SwipeMenuLayout) {
            if (swipeMenuCreator != null) {
                SwipeMenuLayout rv = (SwipeMenuLayout) view;
                SwipeMenu leftMenu = new SwipeMenu();
                SwipeMenu rightMenu = new SwipeMenu();
                // Menus are rebuilt for each bind from the wrapped position, so a recycled row
                // shows the menu for its new item rather than the one from its previous binding.
                swipeMenuCreator.onCreateMenu(leftMenu, rightMenu, adapterPosition);
                // The container's child 0 holds the left menu view and child 2 the right one; the
                // container layout's child order must match these indices.
                SwipeMenuView menuView = (SwipeMenuView) rv.getChildAt(0);
                if (leftMenu.hasMenuItems()) {
                    menuView.setOrientation(leftMenu.getOrientation());
                    menuView.createMenu(holder, leftMenu, rv, onItemMenuClickListener);
                } else if (menuView.getChildCount() > 0) {
                    // When a side has no items, views left over from an earlier binding are
                    // cleared so a stale menu does not show.
                    menuView.removeAllViews();
                }
                menuView = (SwipeMenuView) rv.getChildAt(2);
                if (rightMenu.hasMenuItems()) {
                    menuView.setOrientation(rightMenu.getOrientation());
                    menuView.createMenu(holder, rightMenu, rv, onItemMenuClickListener);
                } else if (menuView.getChildCount() > 0) {
                    menuView.removeAllViews();
                }
            }
        }
        // The wrapped adapter gets the shifted position together with the payloads, so partial
        // updates still reach it.
        mAdapter.onBindViewHolder(holder, adapterPosition, payloads);
    }
    /**
     * RecyclerView's bind path calls the payload form above, whose base version is what would call
     * this one, so this override stays empty and all binding happens there.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
    @Override
    public void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        // The wrapped adapter is told first, then a grid layout's span lookup is replaced by one
        // that gives headers and footers the full span count.
        mAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The lookup in place before the replacement; wrapped items keep its span sizes, or 1
            // if it is null.
            final GridLayoutManager.SpanSizeLookup originSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderOrFooterPosition(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (originSizeLookup != null) {
                        return originSizeLookup.getSpanSize(position);
                    }
                    return 1;
                }
            });
        }
    }
    @Override
    public void onDetachedFromRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }
    @Override
    public boolean onFailedToRecycleView(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        if (isHeaderOrFooterHolder(holder)) {
            // Returning false for fixed views lets RecyclerView drop a header or footer view it
            // could not recycle, without asking the wrapped adapter.
            return false;
        }
        return mAdapter.onFailedToRecycleView(holder);
    }
    @Override
    public void onViewAttachedToWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        if (isHeaderOrFooterHolder(holder)) {
            // Staggered grids have no span lookup, so headers and footers are made full-span
            // through their layout params as they attach.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        } else {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }
    @Override
    public void onViewDetachedFromWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        if (!isHeaderOrFooterHolder(holder)) {
            mAdapter.onViewDetachedFromWindow(holder);
        }
    }
    @Override
    public void onViewRecycled(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        if (!isHeaderOrFooterHolder(holder)) {
            mAdapter.onViewRecycled(holder);
        }
    }
    /**
     * Is header or footer holder boolean.
     *
     * @param holder the holder
     * @return the boolean
     */
    public boolean isHeaderOrFooterHolder(RecyclerView.ViewHolder holder) {
        // Fixed holders are recognised by type regardless of position. Otherwise the position
        // decides; an unbound holder reports -1, which is neither a header nor a footer position,
        // so it falls through to the wrapped adapter.
        if (holder instanceof FixedViewHolder) {
            return true;
        }
        return isHeaderOrFooterPosition(holder.getAdapterPosition());
    }
    /**
     * The type Fixed view holder.
     */
    public static class FixedViewHolder extends RecyclerView.ViewHolder {
        public FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
