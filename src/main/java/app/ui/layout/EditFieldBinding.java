/*
 * Abstract holder for an EditText and a TextView label. bind hands the view to DataBindingUtil and
 * casts the binding it returns, so the view must belong to a layout bound by a subclass of this
 * type.
 */
package app.ui.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  public EditFieldBinding(View view, @NonNull EditText input, @NonNull TextView label) {
    super(null, view, 0);
    this.input = input;
    this.label = label;
  }

  public static EditFieldBinding bind(@NonNull View view) {
    return (EditFieldBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
