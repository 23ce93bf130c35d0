/*
 * Abstract binding holding a Spinner and its TextView label, with no observed fields. bind returns
 * the binding DataBindingUtil gives for the view, cast to this type; the screen bindings use it
 * for their spinner rows.
 */
package app.ui.layout;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerRowBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView label;

  public SpinnerRowBinding(View view, @NonNull Spinner spinner, @NonNull TextView label) {
    super(null, view, 0);
    this.spinner = spinner;
    this.label = label;
  }

  public static SpinnerRowBinding bind(@NonNull View view) {
    return (SpinnerRowBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
