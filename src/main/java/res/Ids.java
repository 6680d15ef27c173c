package res;

import com.belledor.iuob2.R;

/**
 * Re-exports two menu item ids from the generated R class.
 */
public final class Ids {
    public static final int action_search = R.id.action_search;
    public static final int action_semesters = R.id.action_semesters;
}
