// Stand-in for the outside LinearLayoutManager: its orientation is always vertical here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {}
    public int getOrientation() { return LinearLayout.VERTICAL; }
}
