/*
 * Concrete binding for a RelativeLayout-rooted layout with a ViewPager2, a FrameLayout and a
 * button. The public constructor maps the tree into four slots. The private one passes them to the
 * base, clears the root's tag, stores this binding on the root and sets the flags to 1 before
 * requesting a rebind. With no variables, executeBindings only resets the flags.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

public final class PagerBindingImpl extends PagerBinding{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.frAds, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PagerBindingImpl(@NonNull View view) {
        // Four slots: the root at 0, and viewPager, frAds and btnNext at 1, 2 and 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private PagerBindingImpl(View view, Object[] bindings) {
        // The arguments run against slot order: slot 3 (btnNext) becomes button, slot 2 (frAds)
        // becomes container and slot 1 (viewPager) becomes pager.
        super(view, (AppCompatButton) bindings[3], (FrameLayout) bindings[2],
                (ViewPager2) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // After this only bit 0 is set; hasPendingBindings returns true until executeBindings clears it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
