/*
 * Binds a full screen layout: inflate creates the tree with no parent and hands it to bind, which
 * looks up thirteen views in a fixed order. Plain widgets are taken straight from the lookup. The
 * radio group, three title rows, spinner row and three edit rows are first found as a View and
 * then wrapped by their own binding's bind. The first null lookup leaves the labelled block, and
 * the id it was looking for names the NullPointerException thrown below.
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

  @NonNull
  public static CompactScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached; getRoot() must be added to a
    // window or parent before it shows.
    return bind(inflater.inflate(R.layout.activity_rd_calculator, null, false));
  }

  /**
   * Looks up each child by id; the first one missing is reported by its resource name.
   */
  @NonNull
  public static CompactScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCalculate;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // another class under this id throws ClassCastException instead of breaking out.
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
      View groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }
      // An exception from a nested bind leaves this method unchanged; only null lookups in this
      // block lead to the resource-name message.
      RadioGroupBinding group = RadioGroupBinding.bind(groupView);

      id = R.id.resultReturns;
      View firstRowView = ViewBindings.findChildViewById(rootView, id);
      if (firstRowView == null) {
        break missingId;
      }
      // TitleRowBinding.bind checks its own children, so a row lacking tvRowValue or tvRowLabel
      // fails there and names that child rather than resultReturns.
      TitleRowBinding firstRow = TitleRowBinding.bind(firstRowView);

      id = R.id.resultInvestment;
      View secondRowView = ViewBindings.findChildViewById(rootView, id);
      if (secondRowView == null) {
        break missingId;
      }
      TitleRowBinding secondRow = TitleRowBinding.bind(secondRowView);

      id = R.id.resultTotalValue;
      View thirdRowView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowView == null) {
        break missingId;
      }
      TitleRowBinding thirdRow = TitleRowBinding.bind(thirdRowView);

      id = R.id.vCurrency;
      View spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }
      // SpinnerRowBinding.bind returns the binding that data binding has for this view, cast to
      // SpinnerRowBinding, so the view must come from a layout bound by that type.
      SpinnerRowBinding spinner = SpinnerRowBinding.bind(spinnerView);

      id = R.id.vInterestRate;
      View inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      EditRowBinding input = EditRowBinding.bind(inputView);

      id = R.id.vInvestAmount;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      // The three edit rows use three binding types: EditRowBinding for vInterestRate,
      // EditFieldBinding for vInvestAmount and EditInputBinding for vTenure. Because each result
      // is cast, each call must match the layout behind its id.
      EditFieldBinding label = EditFieldBinding.bind(labelView);

      id = R.id.vResult;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.vTenure;
      View secondInputView = ViewBindings.findChildViewById(rootView, id);
      if (secondInputView == null) {
        break missingId;
      }
      EditInputBinding secondInput = EditInputBinding.bind(secondInputView);

      // The root is cast only after all thirteen children were found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new CompactScreenBinding((LinearLayout) rootView, topSection, middleSection, container, header, group, firstRow, secondRow, thirdRow, spinner, input, label, bottomSection, secondInput);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
