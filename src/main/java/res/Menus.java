package res;

import com.belledor.iuob2.R;

/**
 * Re-exports the search menu resource id from the generated R class.
 */
public final class Menus {
    public static final int menu_search = R.menu.menu_search;
}
