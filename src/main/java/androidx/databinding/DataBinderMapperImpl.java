package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The mapper DataBindingUtil looks up by this name (the data-binding compiler writes it in a Gradle build): it merges
 * the app's own mapper, which adds the library's base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cytezo.financialtools.credit.cash.pay.buy.DataBinderMapperImpl());
    }

    /** ViewDataBinding's view lookup (protected there) for the app's mapper, which binds two layouts itself. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }
}
