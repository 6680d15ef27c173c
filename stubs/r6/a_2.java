// Stand-in for the outside selection extension: y(position) toggles that item's selection.
package r6;

import u6.m_2;

public class a_2 {
    private final n6.b_2<?> adapter;

    public a_2(n6.b_2<?> adapter) { this.adapter = adapter; }

    public void y(int position) {
        m_2<?, ?> item = adapter.U().get(position);
        if (item.mSelectable) {
            item.mSelected = !item.mSelected;
            adapter.notifyDataSetChanged();
        }
    }
}
