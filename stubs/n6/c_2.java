// Stand-in for the outside item adapter type that click listeners receive.
package n6;

import androidx.recyclerview.widget.RecyclerView;

public abstract class c_2 extends RecyclerView.Adapter {}
