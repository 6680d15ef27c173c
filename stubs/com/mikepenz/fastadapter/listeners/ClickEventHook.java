// Stand-in for the outside click hook: onBind gives the view to listen on, onClick handles a tap.
package com.mikepenz.fastadapter.listeners;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

public abstract class ClickEventHook<Item extends AbstractItem> {
    public abstract View onBind(RecyclerView.ViewHolder viewHolder);
    public abstract void onClick(View v, int position, FastAdapter<Item> fastAdapter, Item item);
}
