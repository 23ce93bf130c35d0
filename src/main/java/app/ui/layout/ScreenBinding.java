package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

/**
 * Combines plain views with nested row bindings. Each nested binding keeps its own root, so
 * getRoot() returns only this outer LinearLayout.
 */
public final class ScreenBinding implements ViewBinding {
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
  public final RadioGroupBinding firstRow;

  @NonNull
  public final TitleRowBinding secondRow;

  @NonNull
  public final TitleRowBinding thirdRow;

  @NonNull
  public final TitleRowBinding fourthRow;

  @NonNull
  public final SpinnerRowBinding firstSpinner;

  @NonNull
  public final EditRowBinding firstInput;

  @NonNull
  public final EditFieldBinding secondInput;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final EditInputBinding thirdInput;

  @NonNull
  public final SpinnerRowBinding secondSpinner;

  /**
   * Arguments are stored in order with no checks. Three TitleRowBinding and two SpinnerRowBinding
   * parameters share types, so swapping them still compiles.
   */
  public ScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topSection,
      @NonNull LinearLayout middleSection, @NonNull FrameLayout container,
      @NonNull HeaderView header, @NonNull RadioGroupBinding firstRow,
      @NonNull TitleRowBinding secondRow, @NonNull TitleRowBinding thirdRow,
      @NonNull TitleRowBinding fourthRow, @NonNull SpinnerRowBinding firstSpinner,
      @NonNull EditRowBinding firstInput, @NonNull EditFieldBinding secondInput,
      @NonNull LinearLayout bottomSection, @NonNull EditInputBinding thirdInput,
      @NonNull SpinnerRowBinding secondSpinner) {
    this.rootView = rootView;
    this.topSection = topSection;
    this.middleSection = middleSection;
    this.container = container;
    this.header = header;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.firstSpinner = firstSpinner;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.bottomSection = bottomSection;
    this.thirdInput = thirdInput;
    this.secondSpinner = secondSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
