// Stand-in for an outside theme colour attribute; a platform one serves.
package app.ui.resources;

public final class b_2 {
    public static final int m = android.R.attr.colorPrimaryDark;
}
