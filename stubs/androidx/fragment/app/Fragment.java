// Stand-in for the outside Fragment, under its short member names; hands on to android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;

public class Fragment extends android.app.Fragment {
    public Bundle F1() { return getArguments(); }
    public Context G1() { return getContext(); }
    public Context w() { return getContext(); }
    public void M1(Bundle args) { setArguments(args); }
    public void O1(boolean hasMenu) { setHasOptionsMenu(hasMenu); }
    public boolean s0() { return isAdded(); }
    public Activity E1() { return getActivity(); }
    public void B0(Bundle savedInstanceState) {}
    public void W0() {}
    public void T0(Menu menu) {}
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); B0(savedInstanceState); }
    @Override public void onResume() { super.onResume(); W0(); }
    @Override public void onPrepareOptionsMenu(Menu menu) { T0(menu); }
}
