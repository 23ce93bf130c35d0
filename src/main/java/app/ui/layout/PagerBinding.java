/*
 * Abstract binding that holds an AppCompatButton, a FrameLayout and a ViewPager2 passed to its
 * constructor, and registers no observed fields. The subclass maps the views from the tree and
 * manages the dirty flags.
 */
package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 pager;

  static {
    DEFAULT_FLAGS = 0;
  }

  public PagerBinding(View view, @NonNull AppCompatButton button, @NonNull FrameLayout container,
      @NonNull ViewPager2 pager) {
    super(null, view, 0);
    this.button = button;
    this.container = container;
    this.pager = pager;
  }
}
