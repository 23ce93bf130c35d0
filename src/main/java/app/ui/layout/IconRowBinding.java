package app.ui.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class IconRowBinding extends IconRowBindingBase{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * No initializer, and the constructor never sets it, so f0 returns false until a bit is set
     * elsewhere.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362098, 1);
        sViewsWithIds.put(2131362465, 2);
        sViewsWithIds.put(2131362474, 3);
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

    public IconRowBinding(@NonNull View view, ImageView icon, LinearLayout container,
            TextView title, TextView subtitle) {
        // Views are passed in directly rather than cast from a bindings array.
        super(view, icon, container, title, subtitle);
    }

}
