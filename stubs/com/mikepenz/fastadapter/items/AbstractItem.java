// Stand-in for the outside list item: its layout, holder, binding and selection.
package com.mikepenz.fastadapter.items;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class AbstractItem<Item, VH extends RecyclerView.ViewHolder> {
    public boolean mSelected;
    /**
     * Starts false here, so toggleSelection ignores new items; the library starts it true.
     */
    public boolean mSelectable;

    public abstract VH getViewHolder(View v);
    public abstract int getLayoutRes();
    public int getType() { return getLayoutRes(); }
    public void bindView(VH holder, List<Object> payloads) {}
    public void unbindView(VH holder) {}
    public boolean isSelected() { return mSelected; }
}
