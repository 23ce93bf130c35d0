/*
 * Concrete binding for a RelativeLayout-rooted layout with an image, a progress bar and a text
 * view. The public constructor maps the tree into four slots. The private one reads them, tags the
 * root with this binding and marks itself dirty before requesting a rebind. Its base holds no view
 * fields, and with no variables or observed fields executeBindings only clears the flags.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.textview.BaseTextview;

public final class ProgressItemBinding extends ProgressItemBindingBase{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgSplashLogo, 1);
        sViewsWithIds.put(R.id.progressSplash, 2);
        sViewsWithIds.put(R.id.tvSplashMessage, 3);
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

    public ProgressItemBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ProgressItemBinding(View view, Object[] bindings) {
        // ProgressItemBindingBase forwards these values to ViewDataBinding: no binding component
        // and 0 observed local fields.
        super(null, view, 0);
        // The casts follow sViewsWithIds: slot 1 (imgSplashLogo) as ImageView, slot 2
        // (progressSplash) as ProgressBar and slot 3 (tvSplashMessage) as BaseTextview. A mismatch
        // throws ClassCastException.
        ImageView iconView = (ImageView) bindings[1];
        ProgressBar progressBar = (ProgressBar) bindings[2];
        BaseTextview message = (BaseTextview) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Drops the all-ones initial value to bit 0 alone; hasPendingBindings stays true until executeBindings runs.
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
