/*
 * Concrete binding for a LinearLayout row holding tvRowLabel and edtRowInput. The public
 * constructor maps the tree into three slots. The private one passes slot 2 as the EditText and
 * slot 1 as the label, tags the root and marks itself dirty before requesting a rebind. With no
 * variables or observed fields, executeBindings only resets the flags.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

public final class EditFieldBindingImpl extends EditFieldBinding{
    /**
     * Slot numbers for mapBindings: 1 for tvRowLabel and 2 for edtRowInput, with 0 kept for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvRowLabel, 1);
        sViewsWithIds.put(R.id.edtRowInput, 2);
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

    public EditFieldBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private EditFieldBindingImpl(View view, Object[] bindings) {
        super(view, (EditText) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so data binding can return the same object for that
        // view later.
        setRootTag(view);
        // Only bit 0 stays set after construction; hasPendingBindings reports true until executeBindings resets it to 0.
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
