package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBindingImpl extends PagerBinding{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362526, 1);
        sViewsWithIds.put(2131362070, 2);
        sViewsWithIds.put(2131361935, 3);
    }

    @Override
    public final void e0() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean f0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PagerBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.h0(view, 4, sViewsWithIds));
    }

    private PagerBindingImpl(View view, Object[] bindings) {
        // Slots run opposite to the argument order: pager is slot 1, container 2, button 3. Slot 0
        // is the RelativeLayout root, hence length 4.
        super(view, (AppCompatButton) bindings[3], (FrameLayout) bindings[2],
                (ViewPager2) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        j0(view);
        // After this only bit 0 is set; f0 returns true until e0 clears it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        i0();
    }

}
