// Stand-in for an outside row type id; a platform id serves.
package d;

public final class f_2 {
    public static final int l = android.R.id.content;
}
