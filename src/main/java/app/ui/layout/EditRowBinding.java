/*
 * Abstract holder for an EditText and TextView row, with no observed fields. bind passes the view
 * to DataBindingUtil and casts the result, throwing ClassCastException if the view's binding is of
 * another type.
 */
package app.ui.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditRowBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  static {
    DEFAULT_FLAGS = 0;
  }

  public EditRowBinding(View view, @NonNull EditText input, @NonNull TextView label) {
    super(null, view, 0);
    this.input = input;
    this.label = label;
  }

  public static EditRowBinding bind(@NonNull View view) {
    return (EditRowBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
