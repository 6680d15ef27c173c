// Stand-in for outside theme colour attributes; platform ones serve.
package d;

public final class a_2 {
    public static final int t = android.R.attr.colorPrimary;
    public static final int y = android.R.attr.colorAccent;
}
