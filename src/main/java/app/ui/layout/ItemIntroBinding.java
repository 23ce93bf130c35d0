/*
 * Data binding for one intro page that exposes its three views and has no variables, so a binding
 * pass only clears the dirty flag. The constructor maps the view tree once with sViewsWithIds,
 * reads the fields from fixed slots and requests a first rebind.
 */
package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cytezo.financialtools.credit.cash.pay.buy.R;

/** Binding of item_intro (one intro page): its image, title and description. */
public final class ItemIntroBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root, so
     * four slots are asked for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    @NonNull
    public final ImageView imgIntro;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtDescription;

    static {
        sViewsWithIds.put(R.id.imgIntro, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtDescription, 3);
    }

    public ItemIntroBinding(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ItemIntroBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.imgIntro = (ImageView) bindings[1];
        this.txtTitle = (TextView) bindings[2];
        this.txtDescription = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Marks a pass as pending, so hasPendingBindings stays true until the requested
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            return mDirtyFlags != 0;
        }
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
        // The layout has no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
