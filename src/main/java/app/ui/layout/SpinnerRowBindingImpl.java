/*
 * Concrete binding for a LinearLayout row with tvRowLabel and spnRowUnit. The public constructor
 * maps three slots. The private one passes slot 2 as the spinner and slot 1 as the label, then
 * tags the root and sets the flags to 1 before requesting a rebind. executeBindings only clears
 * the flags.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

 public final class SpinnerRowBindingImpl extends SpinnerRowBinding{
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            if(dirtyFlags!=0)
                return true;
        }
        return false;
    }
 public SpinnerRowBindingImpl(@NonNull View view)
 {
    this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
 }
 private SpinnerRowBindingImpl(View view, Object[] bindings)
 {
    super(view, (Spinner) bindings[2], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // The -1L initializer of dirtyFlags runs right after the super call returns, so this write of
    // 1 replaces it; declaring the field further down does not change that order.
    synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
 /**
  * Filled in the static block during class initialization, which happens before either constructor
  * can pass it to mapBindings.
  */
 public static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRowLabel, 1);
        sViewsWithIds.put(R.id.spnRowUnit, 2);
    }
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
