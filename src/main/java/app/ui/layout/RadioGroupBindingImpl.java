/*
 * Concrete binding for a LinearLayout row with rgRowType and two radio buttons. The public
 * constructor maps the tree into four slots. The private one passes slot 1 as the group and slots
 * 2 and 3 as the first and second options, then tags the root and marks itself dirty before
 * requesting a rebind. executeBindings has nothing to bind and only clears the flags.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

public final class RadioGroupBindingImpl extends RadioGroupBinding{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rgRowType, 1);
        sViewsWithIds.put(R.id.rbRowFirst, 2);
        sViewsWithIds.put(R.id.rbRowSecond, 3);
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

    public RadioGroupBindingImpl(@NonNull View view) {
        // Four slots: the root at 0, and rgRowType, rbRowFirst and rbRowSecond at 1 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private RadioGroupBindingImpl(View view, Object[] bindings) {
        super(view, (RadioGroup) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Bit 0 alone stays set, so hasPendingBindings is true until executeBindings clears the flags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0, under the lock, so hasPendingBindings becomes true until the requested
        // rebind reaches executeBindings.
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
