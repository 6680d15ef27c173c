// Stand-in for the outside SearchView: the platform's, under the class name that the menu gives.
package androidx.appcompat.widget;

import android.content.Context;

/**
 * This SearchView extends the platform one; the AndroidX class extends LinearLayoutCompat instead.
 */
public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) { super(context); }
}
