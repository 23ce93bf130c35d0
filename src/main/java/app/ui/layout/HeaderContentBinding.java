/*
 * Abstract binding that holds a HeaderView, a LinearLayout and a TextView passed to its
 * constructor, and registers no observed fields. It has no bind or inflate factory, so a subclass
 * constructor must find and supply all three views.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

public abstract class HeaderContentBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  static {
    DEFAULT_FLAGS = 0;
  }

  public HeaderContentBinding(View view, @NonNull HeaderView header, @NonNull LinearLayout content,
      @NonNull TextView title) {
    super(null, view, 0);
    this.header = header;
    this.content = content;
    this.title = title;
  }
}
