/*
 * Abstract binding that stores two ImageViews and three BaseTextview fields passed to its
 * constructor, and registers no observed fields with ViewDataBinding. The field names do not
 * follow the view ids: TextItemBinding puts tvHeaderCenter in title and tvHeaderTitle in caption.
 * Check the subclass's argument order before relying on a field's name.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.textview.BaseTextview;

public abstract class TextItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final BaseTextview title;

  @NonNull
  public final BaseTextview subtitle;

  @NonNull
  public final BaseTextview caption;

  static {
    DEFAULT_FLAGS = 0;
  }

  public TextItemBindingBase(View view, @NonNull ImageView icon, @NonNull ImageView actionIcon,
      @NonNull BaseTextview title, @NonNull BaseTextview subtitle, @NonNull BaseTextview caption) {
    super(null, view, 0);
    this.icon = icon;
    this.actionIcon = actionIcon;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }
}
