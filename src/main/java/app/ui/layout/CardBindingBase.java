package app.ui.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of CardItemBinding (item_language): a data binding with no fields of its own. */
public abstract class CardBindingBase extends ViewDataBinding {
  public CardBindingBase(Object bindingComponent, View view, int localFieldCount) {
    super(bindingComponent, view, localFieldCount);
  }
}
