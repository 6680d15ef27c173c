package res;

import com.belledor.iuob2.R;

/**
 * Re-exports the section row layout id from the generated R class.
 */
public final class Layouts {
    public static final int item_section = R.layout.item_section;
}
