/*
 * Concrete binding for a RelativeLayout-rooted layout with three images and three text views. The
 * public constructor maps seven slots. The private one hands five of them to the base class in an
 * order that differs from the slot numbers, then tags the root and sets the flags to 1 before
 * requesting a rebind. executeBindings has no expressions and only clears the flags.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.textview.BaseTextview;

public final class TextItemBinding extends TextItemBindingBase{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgHeaderLeft, 1);
        sViewsWithIds.put(R.id.tvHeaderTitle, 2);
        sViewsWithIds.put(R.id.tvHeaderRight, 3);
        sViewsWithIds.put(R.id.tvHeaderCenter, 4);
        sViewsWithIds.put(R.id.imgHeaderRight, 5);
        sViewsWithIds.put(R.id.imgHeaderExtra, 6);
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

    public TextItemBinding(@NonNull View view) {
        // Seven slots: the root at 0 and the six ids of sViewsWithIds at 1 to 6.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private TextItemBinding(View view, Object[] bindings) {
        // Traced through sViewsWithIds: icon gets imgHeaderLeft (1), actionIcon gets
        // imgHeaderRight (5), title gets tvHeaderCenter (4), subtitle gets tvHeaderRight (3) and
        // caption gets tvHeaderTitle (2).
        super(view, (ImageView) bindings[1]
, (ImageView) bindings[5]
, (BaseTextview) bindings[4]
, (BaseTextview) bindings[3]
, (BaseTextview) bindings[2]
);
        ImageView extraIcon = (ImageView) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Only bit 0 remains set, so hasPendingBindings reports true until executeBindings clears it.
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
