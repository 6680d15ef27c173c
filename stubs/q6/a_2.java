// Stand-in for the outside click hook: a(holder) is the view to listen on, c(...) handles a click.
package q6;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class a_2<Item extends u6.m_2> {
    public abstract View a(RecyclerView.ViewHolder viewHolder);
    public abstract void c(View v, int position, n6.b_2<Item> fastAdapter, Item item);
}
