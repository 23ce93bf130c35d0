/*
 * Abstract holder for an EditText and its TextView label, with no observed fields. bind casts
 * whatever binding DataBindingUtil returns for the view, so the view must belong to a layout bound
 * by a subclass of this type.
 */
package app.ui.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label;

  static {
    DEFAULT_FLAGS = 0;
  }

  public EditInputBinding(View view, @NonNull EditText input, @NonNull TextView label) {
    super(null, view, 0);
    this.input = input;
    this.label = label;
  }

  public static EditInputBinding bind(@NonNull View view) {
    return (EditInputBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
