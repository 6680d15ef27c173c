// Stand-in for the outside SearchView, whose listener has short names; hands on to the platform's.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public interface OnQueryTextListener { boolean a(String query); boolean b(String newText); }

    public SearchView(Context context) { super(context); }

    public void setOnQueryTextListener(OnQueryTextListener l) {
        super.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) { return l.a(query); }
            @Override public boolean onQueryTextChange(String newText) { return l.b(newText); }
        });
    }
}
