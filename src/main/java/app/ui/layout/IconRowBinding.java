/*
 * Concrete binding for a row with an icon, a LinearLayout and two text views, all handed to the
 * constructor already found. The constructor stores them through the base class without tagging
 * the root or requesting a rebind. The flags therefore stay 0 and hasPendingBindings stays false
 * until invalidateAll sets bit 0; executeBindings then only clears it.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

public final class IconRowBinding extends IconRowBindingBase{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * No initializer, and the constructor never sets it, so hasPendingBindings returns false until a bit is set
     * elsewhere.
     */
    public long mDirtyFlags;

    static {
        // Slot numbers for icRow, tvCode and tvName; the constructor here takes its views directly
        // and does not consult this table.
        sViewsWithIds.put(R.id.icRow, 1);
        sViewsWithIds.put(R.id.tvCode, 2);
        sViewsWithIds.put(R.id.tvName, 3);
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

    public IconRowBinding(@NonNull View view, ImageView icon, LinearLayout container,
            TextView title, TextView subtitle) {
        super(view, icon, container, title, subtitle);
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
