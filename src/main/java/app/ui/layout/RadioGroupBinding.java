/*
 * Abstract binding holding a RadioGroup and two RadioButtons given to its constructor, with no
 * observed fields. bind casts the binding DataBindingUtil returns for the view, so a view bound by
 * another type throws ClassCastException. The screen bindings use it for their vTenureType row.
 */
package app.ui.layout;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  static {
    DEFAULT_FLAGS = 0;
  }

  public RadioGroupBinding(View view, @NonNull RadioGroup group, @NonNull RadioButton firstOption,
      @NonNull RadioButton secondOption) {
    super(null, view, 0);
    this.group = group;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  public static RadioGroupBinding bind(@NonNull View view) {
    return (RadioGroupBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
