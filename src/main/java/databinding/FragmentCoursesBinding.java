/*
 * View binding for the courses layout, whose inflated root is itself the pull-to-refresh list, so
 * the root is cast directly and getRoot returns that same list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.RefreshRecyclerView;

import com.belledor.iuob2.R;

public class FragmentCoursesBinding {
    public final RefreshRecyclerView recyclerView;

    private FragmentCoursesBinding(View root) {
        recyclerView = (RefreshRecyclerView) root;
    }

    public static FragmentCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent instead of the new view, so
        // callers pass false.
        return new FragmentCoursesBinding(inflater.inflate(R.layout.fragment_courses, parent, attachToParent));
    }

    public View getRoot() {
        return recyclerView;
    }
}
