// Stand-in for the card slider library's ViewPager2 (com.github.islamkhsh.viewpager2), for local
// runs and tests under Robolectric. androidx ViewPager2 is final, so this is a FrameLayout that
// holds one and hands adapter, current item and page callbacks on to it. Java, so that Kotlin
// callers can use both `adapter` and `setAdapter(...)` as with the library's Java class.
package com.github.islamkhsh.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {

    private final androidx.viewpager2.widget.ViewPager2 pager;

    public ViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public ViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new androidx.viewpager2.widget.ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return pager.getAdapter();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        pager.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void registerOnPageChangeCallback(
            @NonNull androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    /**
     * The library's own callback type; it is an androidx callback, so both kinds register alike.
     */
    public abstract static class OnPageChangeCallback
            extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
    }
}
