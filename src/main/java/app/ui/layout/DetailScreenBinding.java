package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

/**
 * Smaller variant of ScreenBinding. Field names do not follow types: input is an EditFieldBinding
 * and label an EditRowBinding.
 */
public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final LinearLayout middleSection;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final TitleRowBinding firstRow;

  @NonNull
  public final TitleRowBinding secondRow;

  @NonNull
  public final EditFieldBinding input;

  @NonNull
  public final SpinnerRowBinding spinner;

  @NonNull
  public final EditRowBinding label;

  @NonNull
  public final LinearLayout bottomSection;

  /**
   * Stored as passed. The two TitleRowBinding parameters share a type, so their order is not
   * checked by the compiler.
   */
  public DetailScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topSection,
      @NonNull LinearLayout middleSection, @NonNull FrameLayout container,
      @NonNull HeaderView header, @NonNull TitleRowBinding firstRow,
      @NonNull TitleRowBinding secondRow, @NonNull EditFieldBinding input,
      @NonNull SpinnerRowBinding spinner, @NonNull EditRowBinding label,
      @NonNull LinearLayout bottomSection) {
    this.rootView = rootView;
    this.topSection = topSection;
    this.middleSection = middleSection;
    this.container = container;
    this.header = header;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.input = input;
    this.spinner = spinner;
    this.label = label;
    this.bottomSection = bottomSection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
