/*
 * Opens the app on the prefix list, with the layout's toolbar serving as the action bar.
 */
package com.belledor.iuob2.app;

import android.app.Activity;
import android.os.Bundle;

import com.belledor.iuob2.R;
import com.belledor.iuob2.features.semester_schedule.PrefixesFragment;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setActionBar(findViewById(R.id.toolbar));
        // With a saved state the fragment manager restores the shown fragments itself, so adding
        // here as well would stack a second list.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.container, PrefixesFragment.newInstance()).commit();
        }
    }
}
