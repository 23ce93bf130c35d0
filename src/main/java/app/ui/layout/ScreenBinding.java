/*
 * Binds a screen layout: inflate builds the tree with no parent, and bind looks up fourteen views
 * in a fixed order. Three LinearLayouts, a FrameLayout and the HeaderView come straight from
 * findChildViewById. A radio group, three title rows, two spinner rows and three edit rows are
 * first found as plain views and then wrapped by their own bind methods. The first null lookup
 * ends the labelled block and throws a NullPointerException naming that id. getRoot returns the
 * LinearLayout root.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.financialtools.credit.cash.pay.buy.R;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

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

  @NonNull
  public static ScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns a detached tree, so it appears
    // only after getRoot() is added to a window or parent.
    return bind(inflater.inflate(R.layout.activity_fd_calculator, null, false));
  }

  /**
   * Looks up each child by id; the first one missing is reported by its resource name.
   */
  @NonNull
  public static ScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the missing id, which the failure
    // message below resolves to a name.
    int id;
    missingId: {
      id = R.id.btnCalculate;
      // The generic lookup casts to LinearLayout on assignment, so a view of another class under
      // btnCalculate throws ClassCastException rather than breaking out.
      LinearLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.btnReset;
      LinearLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mHeader;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.vTenureType;
      View firstRowView = ViewBindings.findChildViewById(rootView, id);
      if (firstRowView == null) {
        break missingId;
      }
      // The vTenureType row is bound as a RadioGroupBinding and kept in firstRow. An exception
      // from this bind leaves the method directly, without the resource-name message.
      RadioGroupBinding firstRow = RadioGroupBinding.bind(firstRowView);

      id = R.id.resultInvestment;
      View secondRowView = ViewBindings.findChildViewById(rootView, id);
      if (secondRowView == null) {
        break missingId;
      }
      // TitleRowBinding.bind checks tvRowValue and tvRowLabel itself, so a row missing either
      // fails there with that child's name rather than resultInvestment.
      TitleRowBinding secondRow = TitleRowBinding.bind(secondRowView);

      id = R.id.resultInterest;
      View thirdRowView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowView == null) {
        break missingId;
      }
      TitleRowBinding thirdRow = TitleRowBinding.bind(thirdRowView);

      id = R.id.resultMaturity;
      View fourthRowView = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowView == null) {
        break missingId;
      }
      TitleRowBinding fourthRow = TitleRowBinding.bind(fourthRowView);

      id = R.id.vCurrency;
      View firstSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinnerView == null) {
        break missingId;
      }
      // vCurrency and vTimes below are both wrapped by SpinnerRowBinding.bind, which returns the
      // binding data binding has for each view, cast to SpinnerRowBinding.
      SpinnerRowBinding firstSpinner = SpinnerRowBinding.bind(firstSpinnerView);

      id = R.id.vInterestRate;
      View firstInputView = ViewBindings.findChildViewById(rootView, id);
      if (firstInputView == null) {
        break missingId;
      }
      EditRowBinding firstInput = EditRowBinding.bind(firstInputView);

      id = R.id.vInvestAmount;
      View secondInputView = ViewBindings.findChildViewById(rootView, id);
      if (secondInputView == null) {
        break missingId;
      }
      // Three edit rows use three binding types: vInterestRate as EditRowBinding, vInvestAmount as
      // EditFieldBinding and vTenure as EditInputBinding. Each cast holds only if the layout
      // behind the id is bound by that type.
      EditFieldBinding secondInput = EditFieldBinding.bind(secondInputView);

      id = R.id.vResult;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.vTenure;
      View thirdInputView = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputView == null) {
        break missingId;
      }
      EditInputBinding thirdInput = EditInputBinding.bind(thirdInputView);

      id = R.id.vTimes;
      View secondSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinnerView == null) {
        break missingId;
      }
      SpinnerRowBinding secondSpinner = SpinnerRowBinding.bind(secondSpinnerView);

      // Reached only after all fourteen lookups succeed; the root cast to LinearLayout can still
      // throw ClassCastException here.
      return new ScreenBinding((LinearLayout) rootView, topSection, middleSection, container, header, firstRow, secondRow, thirdRow, fourthRow, firstSpinner, firstInput, secondInput, bottomSection, thirdInput, secondSpinner);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
