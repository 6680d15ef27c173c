/*
 * Gives screen fragments shared setup: at creation each one finds the activity's toolbar and reads
 * its title from the "TITLE" argument. Subclasses use it to push a new screen onto the back stack
 * and to turn a theme attribute into a colour value.
 */
package com.belledor.iuob2.app;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

import com.belledor.iuob2.R;

public class BaseFragment extends Fragment {
    protected Toolbar toolbar;
    protected String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = requireActivity().findViewById(R.id.toolbar);
        title = requireArguments().getString("TITLE");
    }

    // Shows the fragment in place of the current screen; Back returns to it.
    protected void openFragment(Fragment fragment) {
        requireActivity().getFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }

    protected int resolveColor(int attr) {
        TypedValue value = new TypedValue();
        requireContext().getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
