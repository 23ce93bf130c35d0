/*
 * Binds a screen with ten looked-up parts in a set order: inflate builds the tree with no parent
 * and passes its root to bind. Three LinearLayouts, a FrameLayout and the HeaderView are taken
 * straight from findChildViewById. Two title rows, a spinner row and two edit rows are wrapped by
 * their own bind methods. Any null lookup ends the labelled block and becomes a
 * NullPointerException naming that id.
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

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated tree is returned detached; it shows only
    // once getRoot() is added to a window or parent.
    return bind(inflater.inflate(R.layout.activity_markup_calculator, null, false));
  }

  /**
   * Looks up each child by id; the first one missing is reported by its resource name.
   */
  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure message after the block names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.btnCalculate;
      // The generic lookup casts to LinearLayout here; another view class under btnCalculate
      // throws ClassCastException, not the NullPointerException below.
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

      id = R.id.resultProfit;
      View firstRowView = ViewBindings.findChildViewById(rootView, id);
      if (firstRowView == null) {
        break missingId;
      }
      // A failure inside TitleRowBinding.bind, such as a missing tvRowLabel, throws from there
      // with that child's name instead of resultProfit.
      TitleRowBinding firstRow = TitleRowBinding.bind(firstRowView);

      id = R.id.resultRevenue;
      View secondRowView = ViewBindings.findChildViewById(rootView, id);
      if (secondRowView == null) {
        break missingId;
      }
      TitleRowBinding secondRow = TitleRowBinding.bind(secondRowView);

      id = R.id.vCostAmount;
      View inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }
      // vCostAmount is wrapped as an EditFieldBinding and vMarkup below as an EditRowBinding; each
      // cast holds only if the layout behind that id is bound by the same type.
      EditFieldBinding input = EditFieldBinding.bind(inputView);

      id = R.id.vCurrency;
      View spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }
      SpinnerRowBinding spinner = SpinnerRowBinding.bind(spinnerView);

      id = R.id.vMarkup;
      View labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      EditRowBinding label = EditRowBinding.bind(labelView);

      id = R.id.vResult;
      LinearLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      // Only when all ten parts exist is the root cast to LinearLayout and the binding built.
      return new DetailScreenBinding((LinearLayout) rootView, topSection, middleSection, container, header, firstRow, secondRow, input, spinner, label, bottomSection);
    }
    // getResourceName converts the numeric id left by the failed step into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
