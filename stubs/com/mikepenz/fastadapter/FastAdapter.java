// Stand-in for the outside list adapter: holds the items, filters them by a rule, binds each as a
// row, and passes row clicks to its listener, click hooks and extensions.
package com.mikepenz.fastadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

public class FastAdapter<Item extends AbstractItem> extends RecyclerView.Adapter implements IAdapter<Item> {
    public interface OnClickListener<Item> { boolean onClick(View v, IAdapter<Item> adapter, Item item, int position); }

    private List<Item> items = new ArrayList<>();
    private List<Item> shown = items;
    private BiPredicate<Item, CharSequence> rule;
    private CharSequence constraint;
    private OnClickListener<Item> listener;
    private final List<ClickEventHook<Item>> hooks = new ArrayList<>();
    private final List<Object> extensions = new ArrayList<>();

    public void withOnClickListener(OnClickListener<Item> l) { listener = l; }
    public FastAdapter<Item> getItemFilter() { return this; }
    public void withFilterPredicate(BiPredicate<Item, CharSequence> filterRule) { rule = filterRule; }
    /**
     * Filters at once on the calling thread; the library's item filter runs through Android's
     * Filter and publishes results later.
     */
    public void filter(CharSequence query) { constraint = query; setNewList(items); }
    public List<Item> getAdapterItems() { return shown; }
    public void withEventHook(ClickEventHook<Item> hook) { hooks.add(hook); }
    /**
     * Extensions are only stored for getExtension; the library's FastAdapter also passes row
     * clicks to them.
     */
    public void addExtension(Object extension) { extensions.add(extension); }

    public void setNewList(List<Item> list) {
        items = list;
        shown = new ArrayList<>();
        for (Item i : list) if (rule == null || rule.test(i, constraint)) shown.add(i);
        notifyDataSetChanged();
    }

    public <T> T getExtension(Class<T> type) {
        for (Object e : extensions) if (type.isInstance(e)) return type.cast(e);
        return null;
    }

    @Override public int getItemCount() { return shown.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        Item item = shown.get(position);
        return item.getViewHolder(LayoutInflater.from(parent.getContext()).inflate(item.getLayoutRes(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = shown.get(position);
        holder.itemView.setTag(item);
        if (listener != null) holder.itemView.setOnClickListener(v -> listener.onClick(v, this, item, position));
        for (ClickEventHook<Item> hook : hooks) {
            View v = hook.onBind(holder);
            if (v != null) v.setOnClickListener(x -> hook.onClick(x, position, this, item));
        }
        item.bindView(holder, new ArrayList<>());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) { ((Item) holder.itemView.getTag()).unbindView(holder); }
}
