package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

public final class HeaderContentBindingImpl extends HeaderContentBinding{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * No initializer: starts at 0, so f0 returns false until something sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362089, 1);
        sViewsWithIds.put(2131362480, 2);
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

    /**
     * Takes views already resolved instead of a bindings array, and leaves mDirtyFlags at 0.
     */
    public HeaderContentBindingImpl(@NonNull View view, HeaderView header, LinearLayout content,
            TextView title) {
        super(view, header, content, title);
    }

}
