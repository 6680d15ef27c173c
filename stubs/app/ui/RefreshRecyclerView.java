// Stand-in for the outside pull-to-refresh list: a RecyclerView in a ScrollView with a spinner;
// pulling down from the top while enabled starts a refresh.
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class RefreshRecyclerView extends FrameLayout {
    private final ScrollView scroll;
    private final RecyclerView list;
    private final ProgressBar spinner;
    private Runnable listener;
    private float downY;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(scroll = new ScrollView(context));
        scroll.addView(list = new RecyclerView(context));
        addView(spinner = new ProgressBar(context), new LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL));
        spinner.setVisibility(GONE);
    }

    public RefreshRecyclerView getSwipeToRefresh() { return this; }
    public void setColorSchemeColors(int... colors) { spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0])); }
    public void setOnRefreshListener(Runnable l) { listener = l; }
    public void setRefreshing(boolean refreshing) { spinner.setVisibility(refreshing ? VISIBLE : GONE); }
    public boolean isRefreshing() { return spinner.getVisibility() == VISIBLE; }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) downY = e.getY();
        else if (e.getAction() == MotionEvent.ACTION_UP && e.getY() - downY > 100) {
            e.setAction(MotionEvent.ACTION_CANCEL); // a pull is no tap on a row
            if (isEnabled() && listener != null && !isRefreshing() && !scroll.canScrollVertically(-1)) {
                setRefreshing(true);
                listener.run();
            }
        }
        return super.dispatchTouchEvent(e);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) { list.addItemDecoration(decoration); }
    public void setLayoutManager(RecyclerView.LayoutManager layout) { list.setLayoutManager(layout); }
    public void setAdapter(RecyclerView.Adapter adapter) { list.setAdapter(adapter); }
    public RecyclerView.Adapter getAdapter() { return list.getAdapter(); }
}
