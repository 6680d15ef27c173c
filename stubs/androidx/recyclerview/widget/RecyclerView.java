// Stand-in for the outside RecyclerView: a plain vertical list that shows every row of its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) { super(context); setOrientation(VERTICAL); }

    /**
     * Ignored here; the library's RecyclerView shows no rows without a layout manager.
     */
    public void setLayoutManager(LayoutManager layout) {}

    public void addItemDecoration(ItemDecoration decoration) {
        setDividerDrawable(decoration.divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public Adapter getAdapter() { return adapter; }

    /**
     * Builds and binds a row for every item at once, unlike the library, which makes only visible
     * rows.
     */
    public void setAdapter(Adapter a) {
        for (ViewHolder h : holders) adapter.onViewRecycled(h);
        holders.clear();
        removeAllViews();
        adapter = a;
        a.view = this;
        for (int i = 0; i < a.getItemCount(); i++) {
            ViewHolder h = a.onCreateViewHolder(this, i);
            a.onBindViewHolder(h, i);
            holders.add(h);
            addView(h.itemView);
        }
    }

    public abstract static class Adapter {
        private RecyclerView view;
        public abstract int getItemCount();
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int position);
        public abstract void onBindViewHolder(ViewHolder holder, int position);
        public abstract void onViewRecycled(ViewHolder holder);
        public void notifyDataSetChanged() { if (view != null) view.setAdapter(this); }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        public ViewHolder(View itemView) { this.itemView = itemView; }
    }

    public abstract static class LayoutManager {}

    public abstract static class ItemDecoration { protected Drawable divider; }
}
