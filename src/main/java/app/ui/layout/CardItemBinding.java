/*
 * Binds a CardView-rooted layout with four mapped children and no variables or observed fields.
 * The public constructor maps the view tree into slots, and the private one reads them, tags the
 * root and marks the binding dirty. The requested rebind ends in executeBindings, which only
 * clears the flags.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

/**
 * Dirty state lives in mDirtyFlags. executeBindings clears every bit and hasPendingBindings reports whether any bit is set,
 * both while holding the lock on this.
 */
public final class CardItemBinding extends CardBindingBase{
    /**
     * Maps each child id to its slot in the array that mapBindings fills; slot 0 belongs to the
     * root, so children start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.vItemLanguage, 1);
        sViewsWithIds.put(R.id.imgLanguage, 2);
        sViewsWithIds.put(R.id.tvLabel, 3);
        sViewsWithIds.put(R.id.imgSelect, 4);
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

    public CardItemBinding(@NonNull View view) {
        // Five slots cover the root at index 0 and the four ids of sViewsWithIds at 1 through 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private CardItemBinding(View view, Object[] bindings) {
        super(null, view, 0);
        // Each cast follows the slot numbers above: 2 is imgLanguage, 4 is imgSelect, 3 is tvLabel
        // and 1 is vItemLanguage. A view of another class under one of those ids throws
        // ClassCastException.
        ImageView bindingImage1 = (ImageView) bindings[2];
        ImageView actionIcon = (ImageView) bindings[4];
        TextView bindingText1 = (TextView) bindings[3];
        LinearLayout cardItemLayout = (LinearLayout) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value with bit 0 alone, so hasPendingBindings returns true until executeBindings runs.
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
