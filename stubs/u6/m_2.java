// Stand-in for the outside list item: its layout b(), holder p(View), binding k/e and selection.
package u6;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public abstract class m_2<Item, VH extends RecyclerView.ViewHolder> {
    public boolean mSelected;
    public boolean mSelectable;

    public abstract VH p(View v);
    public abstract int b();
    public int getType() { return b(); }
    public void k(VH holder, List<Object> payloads) {}
    public void e(VH holder) {}
    public boolean j() { return mSelected; }
}
