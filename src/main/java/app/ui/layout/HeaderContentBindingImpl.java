/*
 * Concrete binding whose three views arrive already found instead of being mapped from the tree,
 * so its constructor neither tags the root nor requests a rebind. The flags go from 0 to 1 only
 * through invalidateAll, and back to 0 in executeBindings.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

public final class HeaderContentBindingImpl extends HeaderContentBinding{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * No initializer: starts at 0, so hasPendingBindings returns false until something sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are a non-volatile long, whose reads and writes Java does not promise to be
        // atomic, so this check shares the lock that every write here takes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public HeaderContentBindingImpl(@NonNull View view, HeaderView header, LinearLayout content,
            TextView title) {
        super(view, header, content, title);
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
