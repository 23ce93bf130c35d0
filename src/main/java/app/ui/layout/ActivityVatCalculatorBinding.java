/*
 * Binds the VAT screen's layout to typed fields whose names differ from the ids: header from
 * mHeader, unitSection from vCurrency, amountSection, rateSection and vatTypeSection from vAmount,
 * vVatRate and vVatType, the five result rows from the result ids, and the two buttons from
 * btnCalculate and btnReset. inflate loads activity_vat_calculator with no parent and passes its
 * root to bind, which looks up each child, wraps included rows in their own bindings and builds
 * the object. The first id not found stops bind with a NullPointerException that names it.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cytezo.financialtools.credit.cash.pay.buy.R;
import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

/**
 * The VAT screen (activity_vat_calculator).
 */
public final class ActivityVatCalculatorBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the root it is given to LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final SpinnerRowBinding unitSection;

  @NonNull
  public final EditFieldBinding amountSection;

  @NonNull
  public final EditRowBinding rateSection;

  @NonNull
  public final RadioGroupBinding vatTypeSection;

  /**
   * The five result rows are child bindings of included layouts; the vResult card is looked up on
   * its own, after them.
   */
  @NonNull
  public final TitleRowBinding amountRow;

  @NonNull
  public final TitleRowBinding vatPercentageRow;

  @NonNull
  public final TitleRowBinding vatAmountRow;

  @NonNull
  public final TitleRowBinding amountIncludingVatRow;

  @NonNull
  public final TitleRowBinding netAmountRow;

  @NonNull
  public final CardView vResult;

  @NonNull
  public final LinearLayout calculateButton;

  @NonNull
  public final LinearLayout resetButton;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Only stores references; bind passes fifteen arguments in this order, and since several share a
   * type, swapping two of them compiles but binds the wrong views.
   */
  public ActivityVatCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView header,
      @NonNull SpinnerRowBinding unitSection,
      @NonNull EditFieldBinding amountSection,
      @NonNull EditRowBinding rateSection,
      @NonNull RadioGroupBinding vatTypeSection,
      @NonNull TitleRowBinding amountRow,
      @NonNull TitleRowBinding vatPercentageRow,
      @NonNull TitleRowBinding vatAmountRow,
      @NonNull TitleRowBinding amountIncludingVatRow,
      @NonNull TitleRowBinding netAmountRow,
      @NonNull CardView vResult,
      @NonNull LinearLayout calculateButton,
      @NonNull LinearLayout resetButton,
      @NonNull FrameLayout frAds) {
    this.rootView = rootView;
    this.header = header;
    this.unitSection = unitSection;
    this.amountSection = amountSection;
    this.rateSection = rateSection;
    this.vatTypeSection = vatTypeSection;
    this.amountRow = amountRow;
    this.vatPercentageRow = vatPercentageRow;
    this.vatAmountRow = vatAmountRow;
    this.amountIncludingVatRow = amountIncludingVatRow;
    this.netAmountRow = netAmountRow;
    this.vResult = vResult;
    this.calculateButton = calculateButton;
    this.resetButton = resetButton;
    this.frAds = frAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVatCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false: the root comes back unattached, with no layout params
    // from a parent.
    return bind(inflater.inflate(R.layout.activity_vat_calculator, null, false));
  }

  /**
   * Looks up each child by id; the first one missing is reported by its resource name.
   */
  @NonNull
  public static ActivityVatCalculatorBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after a break out of the labeled block the
    // error names the exact view that was missing.
    int id;
    missingId: {
      // The header is looked up first, under the id mHeader, so a missing header is reported
      // before any other missing view.
      id = R.id.mHeader;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.vCurrency;
      // Included row: found as a plain View, then wrapped by its binding's bind; the currency row
      // is stored as unitSection.
      View unitSectionView = ViewBindings.findChildViewById(rootView, id);
      if (unitSectionView == null) {
        break missingId;
      }
      SpinnerRowBinding unitSection = SpinnerRowBinding.bind(unitSectionView);

      id = R.id.vAmount;
      View amountSectionView = ViewBindings.findChildViewById(rootView, id);
      if (amountSectionView == null) {
        break missingId;
      }
      EditFieldBinding amountSection = EditFieldBinding.bind(amountSectionView);

      id = R.id.vVatRate;
      View rateSectionView = ViewBindings.findChildViewById(rootView, id);
      if (rateSectionView == null) {
        break missingId;
      }
      EditRowBinding rateSection = EditRowBinding.bind(rateSectionView);

      id = R.id.vVatType;
      View vatTypeSectionView = ViewBindings.findChildViewById(rootView, id);
      if (vatTypeSectionView == null) {
        break missingId;
      }
      RadioGroupBinding vatTypeSection = RadioGroupBinding.bind(vatTypeSectionView);

      // Result rows come after the inputs in lookup order; their ids start with result while the
      // fields end in Row.
      id = R.id.resultAmount;
      View amountRowView = ViewBindings.findChildViewById(rootView, id);
      if (amountRowView == null) {
        break missingId;
      }
      TitleRowBinding amountRow = TitleRowBinding.bind(amountRowView);

      id = R.id.resultVatPercentage;
      View vatPercentageRowView = ViewBindings.findChildViewById(rootView, id);
      if (vatPercentageRowView == null) {
        break missingId;
      }
      TitleRowBinding vatPercentageRow = TitleRowBinding.bind(vatPercentageRowView);

      id = R.id.resultVatAmount;
      View vatAmountRowView = ViewBindings.findChildViewById(rootView, id);
      if (vatAmountRowView == null) {
        break missingId;
      }
      TitleRowBinding vatAmountRow = TitleRowBinding.bind(vatAmountRowView);

      id = R.id.resultAmountIncludingVat;
      View amountIncludingVatRowView = ViewBindings.findChildViewById(rootView, id);
      if (amountIncludingVatRowView == null) {
        break missingId;
      }
      TitleRowBinding amountIncludingVatRow = TitleRowBinding.bind(amountIncludingVatRowView);

      id = R.id.resultNetAmount;
      View netAmountRowView = ViewBindings.findChildViewById(rootView, id);
      if (netAmountRowView == null) {
        break missingId;
      }
      TitleRowBinding netAmountRow = TitleRowBinding.bind(netAmountRowView);

      id = R.id.vResult;
      CardView vResult = ViewBindings.findChildViewById(rootView, id);
      if (vResult == null) {
        break missingId;
      }

      // The button ids keep the btn prefix, while the fields are named calculateButton and
      // resetButton.
      id = R.id.btnCalculate;
      LinearLayout calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.btnReset;
      LinearLayout resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ActivityVatCalculatorBinding((LinearLayout) rootView, header, unitSection, amountSection, rateSection, vatTypeSection, amountRow, vatPercentageRow, vatAmountRow, amountIncludingVatRow, netAmountRow, vResult, calculateButton, resetButton, frAds);
    }
    // getResourceName gives the id's package:type/name form for the message, for example one
    // ending in id/resultVatAmount if that row was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
