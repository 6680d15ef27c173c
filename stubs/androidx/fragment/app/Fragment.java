// Stand-in for the outside Fragment: the platform's android.app.Fragment, with require* getters.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    /**
     * These return null where the AndroidX require methods throw IllegalStateException.
     */
    public Bundle requireArguments() { return getArguments(); }
    public Context requireContext() { return getContext(); }
    public Activity requireActivity() { return getActivity(); }
}
