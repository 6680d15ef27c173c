/*
 * Holds the prefixes layout's root with its list and loading view, each looked up by id once when
 * the binding is made.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.RefreshRecyclerView;

import com.belledor.iuob2.R;

public class FragmentPrefixesBinding {
    private final View root;
    public final RefreshRecyclerView recyclerView;
    public final View loadingView;

    private FragmentPrefixesBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        loadingView = root.findViewById(R.id.loadingView);
    }

    public static FragmentPrefixesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so root would be the container
        // and the id lookups would search it instead.
        return new FragmentPrefixesBinding(inflater.inflate(R.layout.fragment_prefixes, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
