// Stand-in for the gift-burst RewardLayout (com.zhangyf.gift, not served by Maven): a vertical layout
// that shows a row per gift. The row view (stubs/res/layout/zyfgift_item.xml) is filled by the app's
// GiftAdapter (onInit, addAnim); a gift that checkUnique matches a shown row is merged into it as a combo
// (onUpdate). A row stays STAY_MS after its last gift, then ends its combo (onComboEnd) and leaves with
// outAnim; when MAX_ROWS are shown, the oldest row is kicked out for a new gift (onKickEnd).
package com.zhangyf.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RewardLayout extends LinearLayout {

    public interface GiftAdapter<T> {
        /** Fills a new row for the bean. */
        View onInit(View view, T bean);

        /** Merges a new gift into the shown row of oldBean. */
        View onUpdate(View view, T oldBean, T newBean);

        /** The row of this bean was pushed out by a newer gift. */
        void onKickEnd(T bean);

        /** No more gifts came for this row in time; its combo is over and it leaves. */
        void onComboEnd(T bean);

        /** Starts the entry animation of a new row. */
        void addAnim(View view);

        /** The animation a row leaves with. */
        AnimationSet outAnim();

        /** Whether two gifts belong to the same combo row. */
        boolean checkUnique(T left, T right);

        /** The bean a new row keeps (a copy of the one put). */
        T generateBean(T origin);
    }

    private static final int MAX_ROWS = 3;
    private static final long STAY_MS = 3000;

    private final class Row implements Runnable {
        final View view;
        final Object bean;

        Row(View view, Object bean) {
            this.view = view;
            this.bean = bean;
        }

        @Override
        public void run() {
            rows.remove(this);
            adapter.onComboEnd(bean);
            leave(this);
        }
    }

    private GiftAdapter<Object> adapter;
    private final List<Row> rows = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.START);
    }

    @SuppressWarnings("unchecked")
    public <T> void setGiftAdapter(GiftAdapter<T> adapter) {
        this.adapter = (GiftAdapter<Object>) adapter;
    }

    public GiftAdapter<?> getAdapter() {
        return adapter;
    }

    /** Shows a gift: merged into its combo row when one is shown, else in a new row. */
    public void put(Object bean) {
        if (adapter == null || bean == null) return;
        for (Row row : rows) {
            if (adapter.checkUnique(row.bean, bean)) {
                adapter.onUpdate(row.view, row.bean, bean);
                handler.removeCallbacks(row);
                handler.postDelayed(row, STAY_MS);
                return;
            }
        }
        if (rows.size() >= MAX_ROWS) {
            Row oldest = rows.remove(0);
            handler.removeCallbacks(oldest);
            adapter.onKickEnd(oldest.bean);
            leave(oldest);
        }
        Object kept = adapter.generateBean(bean);
        if (kept == null) kept = bean;
        View view = LayoutInflater.from(getContext()).inflate(org.song.videoplayer.R.layout.zyfgift_item, this, false);
        View shown = adapter.onInit(view, kept);
        if (shown == null) shown = view;
        Row row = new Row(shown, kept);
        rows.add(row);
        addView(shown);
        adapter.addAnim(shown);
        handler.postDelayed(row, STAY_MS);
    }

    private void leave(final Row row) {
        AnimationSet out = adapter.outAnim();
        if (out == null || row.view.getParent() != this || getWindowToken() == null) {
            removeView(row.view);
            return;
        }
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                post(() -> removeView(row.view));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        row.view.startAnimation(out);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (Row row : rows) handler.removeCallbacks(row);
        rows.clear();
        removeAllViews();
    }
}
