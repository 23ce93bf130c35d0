package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

/**
 * Same fields as ScreenBinding except the second SpinnerRowBinding. Here group is the
 * RadioGroupBinding row, and label holds an EditFieldBinding, not a text view.
 */
public final class CompactScreenBinding implements ViewBinding {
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
  public final RadioGroupBinding group;

  @NonNull
  public final TitleRowBinding firstRow;

  @NonNull
  public final TitleRowBinding secondRow;

  @NonNull
  public final TitleRowBinding thirdRow;

  @NonNull
  public final SpinnerRowBinding spinner;

  @NonNull
  public final EditRowBinding input;

  @NonNull
  public final EditFieldBinding label;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final EditInputBinding secondInput;

  /**
   * Three TitleRowBinding parameters come in a row, so a swap among them compiles without error.
   */
  public CompactScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topSection,
      @NonNull LinearLayout middleSection, @NonNull FrameLayout container,
      @NonNull HeaderView header, @NonNull RadioGroupBinding group,
      @NonNull TitleRowBinding firstRow, @NonNull TitleRowBinding secondRow,
      @NonNull TitleRowBinding thirdRow, @NonNull SpinnerRowBinding spinner,
      @NonNull EditRowBinding input, @NonNull EditFieldBinding label,
      @NonNull LinearLayout bottomSection, @NonNull EditInputBinding secondInput) {
    this.rootView = rootView;
    this.topSection = topSection;
    this.middleSection = middleSection;
    this.container = container;
    this.header = header;
    this.group = group;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.spinner = spinner;
    this.input = input;
    this.label = label;
    this.bottomSection = bottomSection;
    this.secondInput = secondInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
