/*
 * Abstract base that forwards a binding component, the root view and the observed-field count to
 * ViewDataBinding, and declares no view fields.
 */
package app.ui.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  public ProgressItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
