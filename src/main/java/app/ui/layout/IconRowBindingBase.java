/*
 * Abstract binding that stores an ImageView, a LinearLayout and two TextViews given to its
 * constructor, and registers no observed fields with ViewDataBinding. Finding the views and the
 * rebind logic are left to a subclass.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public IconRowBindingBase(View view, @NonNull ImageView icon, @NonNull LinearLayout container,
      @NonNull TextView title, @NonNull TextView subtitle) {
    super(null, view, 0);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
