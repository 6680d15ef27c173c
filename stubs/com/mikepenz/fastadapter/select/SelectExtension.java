// Stand-in for the outside selection extension: toggleSelection flips an item's selection.
package com.mikepenz.fastadapter.select;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

public class SelectExtension {
    private final FastAdapter<?> adapter;

    public SelectExtension(FastAdapter<?> adapter) { this.adapter = adapter; }

    public void toggleSelection(int position) {
        AbstractItem<?, ?> item = adapter.getAdapterItems().get(position);
        if (item.mSelectable) {
            item.mSelected = !item.mSelected;
            // Redraws every row, unlike the library, which notifies only this item.
            adapter.notifyDataSetChanged();
        }
    }
}
