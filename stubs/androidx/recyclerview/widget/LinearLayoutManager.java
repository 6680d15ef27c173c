// Stand-in for the outside LinearLayoutManager: o2() is its orientation, always vertical here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {}
    public int o2() { return LinearLayout.VERTICAL; }
}
