// Stand-in for the outside list adapter: holds the items, filters them by a rule, binds each as a
// row, and passes row clicks to its listener, click hooks and extensions.
package n6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

public class b_2<Item extends u6.m_2> extends c_2 {
    public interface OnClickListener<Item> { boolean a(View v, c_2 adapter, Item item, int position); }

    private List<Item> items = new ArrayList<>();
    private List<Item> shown = items;
    private BiPredicate<Item, CharSequence> rule;
    private CharSequence constraint;
    private OnClickListener<Item> listener;
    private final List<q6.a_2<Item>> hooks = new ArrayList<>();
    private final List<Object> extensions = new ArrayList<>();

    public void O(OnClickListener<Item> l) { listener = l; }
    public b_2<Item> W() { return this; }
    public void b(BiPredicate<Item, CharSequence> filterRule) { rule = filterRule; }
    public void T(CharSequence query) { constraint = query; Y(items); }
    public List<Item> U() { return shown; }
    public void addEventHook(q6.a_2<Item> hook) { hooks.add(hook); }
    public void addExtension(Object extension) { extensions.add(extension); }

    public void Y(List<Item> list) {
        items = list;
        shown = new ArrayList<>();
        for (Item i : list) if (rule == null || rule.test(i, constraint)) shown.add(i);
        notifyDataSetChanged();
    }

    public <T> T p(Class<T> type) {
        for (Object e : extensions) if (type.isInstance(e)) return type.cast(e);
        return null;
    }

    @Override public int getItemCount() { return shown.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        Item item = shown.get(position);
        return item.p(LayoutInflater.from(parent.getContext()).inflate(item.b(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = shown.get(position);
        holder.itemView.setTag(item);
        if (listener != null) holder.itemView.setOnClickListener(v -> listener.a(v, this, item, position));
        for (q6.a_2<Item> hook : hooks) {
            View v = hook.a(holder);
            if (v != null) v.setOnClickListener(x -> hook.c(x, position, this, item));
        }
        item.k(holder, new ArrayList<>());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) { ((Item) holder.itemView.getTag()).e(holder); }
}
