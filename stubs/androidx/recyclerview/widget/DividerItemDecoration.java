// Stand-in for the outside divider decoration: a thin grey line between rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Orientation and context are ignored here; AndroidX draws the theme's listDivider along the
     * given orientation.
     */
    public DividerItemDecoration(Context context, int orientation) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(0x1F000000);
        line.setSize(1, 1);
        divider = line;
    }
}
