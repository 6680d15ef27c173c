/*
 * Wraps an already inflated section row and caches its title text, timing text and selection icon
 * by id, so binding code skips repeated lookups; bind creates no view itself.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belledor.iuob2.R;

public class ItemSectionBinding {
    private final View root;
    public final TextView titleText;
    public final TextView timingText;
    public final ImageView selectedIcon;

    private ItemSectionBinding(View root) {
        this.root = root;
        titleText = root.findViewById(R.id.titleText);
        timingText = root.findViewById(R.id.timingText);
        selectedIcon = root.findViewById(R.id.selectedIcon);
    }

    public static ItemSectionBinding bind(View view) {
        return new ItemSectionBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
