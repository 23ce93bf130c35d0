/*
 * Binds the Loan screen's layout to typed fields. inflate loads activity_loan_calculator with no
 * parent and hands its root to bind, which finds each child by id, wraps included rows in their
 * own bindings and passes everything to the constructor. A missing view ends bind with a
 * NullPointerException naming that id, so a layout edit that drops or renames an id fails at the
 * first bind, not later when a field is used. Three fields take ids of other names:
 * interestRateInput from vInterestRate, loanAmountInput from vLoanAmount, loanTermInput from
 * vTenure.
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
 * The Loan screen (activity_loan_calculator).
 */
public final class ActivityLoanCalculatorBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the root it is given to LinearLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCalculate;

  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final HeaderView mHeader;

  /**
   * The result and input rows are child bindings of included views, not plain views; their inner
   * views are reached through these objects.
   */
  @NonNull
  public final TitleRowBinding resultMonthlyEmi;

  @NonNull
  public final TitleRowBinding resultTotalInterest;

  @NonNull
  public final TitleRowBinding resultTotalPayment;

  @NonNull
  public final EditRowBinding interestRateInput;

  @NonNull
  public final EditFieldBinding loanAmountInput;

  @NonNull
  public final EditInputBinding loanTermInput;

  @NonNull
  public final SpinnerRowBinding vCurrency;

  @NonNull
  public final CardView vResult;

  @NonNull
  public final RadioGroupBinding vTenureType;

  /**
   * Only stores references; bind passes them in this exact order, so adding a field means changing
   * both the parameter list and the call at the end of bind.
   */
  public ActivityLoanCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCalculate,
      @NonNull LinearLayout btnReset,
      @NonNull FrameLayout frAds,
      @NonNull HeaderView mHeader,
      @NonNull TitleRowBinding resultMonthlyEmi,
      @NonNull TitleRowBinding resultTotalInterest,
      @NonNull TitleRowBinding resultTotalPayment,
      @NonNull EditRowBinding interestRateInput,
      @NonNull EditFieldBinding loanAmountInput,
      @NonNull EditInputBinding loanTermInput,
      @NonNull SpinnerRowBinding vCurrency,
      @NonNull CardView vResult,
      @NonNull RadioGroupBinding vTenureType) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.frAds = frAds;
    this.mHeader = mHeader;
    this.resultMonthlyEmi = resultMonthlyEmi;
    this.resultTotalInterest = resultTotalInterest;
    this.resultTotalPayment = resultTotalPayment;
    this.interestRateInput = interestRateInput;
    this.loanAmountInput = loanAmountInput;
    this.loanTermInput = loanTermInput;
    this.vCurrency = vCurrency;
    this.vResult = vResult;
    this.vTenureType = vTenureType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToRoot false: the root is returned unattached and gets no layout
    // params from a parent until the caller adds it somewhere.
    return bind(inflater.inflate(R.layout.activity_loan_calculator, null, false));
  }

  /**
   * Looks up each child by id; the first one missing is reported by its resource name.
   */
  @NonNull
  public static ActivityLoanCalculatorBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so that after a break out of the labeled block the
    // error names exactly the view that was not found.
    int id;
    // Lookups run in the order written; when several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.btnCalculate;
      LinearLayout btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.btnReset;
      LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.mHeader;
      HeaderView mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.resultMonthlyEmi;
      // Included row: found as a plain View first, then wrapped by its binding's bind.
      View resultMonthlyEmiView = ViewBindings.findChildViewById(rootView, id);
      if (resultMonthlyEmiView == null) {
        break missingId;
      }
      TitleRowBinding resultMonthlyEmi = TitleRowBinding.bind(resultMonthlyEmiView);

      id = R.id.resultTotalInterest;
      View resultTotalInterestView = ViewBindings.findChildViewById(rootView, id);
      if (resultTotalInterestView == null) {
        break missingId;
      }
      TitleRowBinding resultTotalInterest = TitleRowBinding.bind(resultTotalInterestView);

      id = R.id.resultTotalPayment;
      View resultTotalPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (resultTotalPaymentView == null) {
        break missingId;
      }
      TitleRowBinding resultTotalPayment = TitleRowBinding.bind(resultTotalPaymentView);

      // The id differs from the field: vInterestRate fills interestRateInput, as vLoanAmount and
      // vTenure below fill loanAmountInput and loanTermInput.
      id = R.id.vInterestRate;
      View interestRateInputView = ViewBindings.findChildViewById(rootView, id);
      if (interestRateInputView == null) {
        break missingId;
      }
      EditRowBinding interestRateInput = EditRowBinding.bind(interestRateInputView);

      id = R.id.vLoanAmount;
      View loanAmountInputView = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountInputView == null) {
        break missingId;
      }
      EditFieldBinding loanAmountInput = EditFieldBinding.bind(loanAmountInputView);

      id = R.id.vTenure;
      View loanTermInputView = ViewBindings.findChildViewById(rootView, id);
      if (loanTermInputView == null) {
        break missingId;
      }
      EditInputBinding loanTermInput = EditInputBinding.bind(loanTermInputView);

      id = R.id.vCurrency;
      View vCurrencyView = ViewBindings.findChildViewById(rootView, id);
      if (vCurrencyView == null) {
        break missingId;
      }
      SpinnerRowBinding vCurrency = SpinnerRowBinding.bind(vCurrencyView);

      id = R.id.vResult;
      CardView vResult = ViewBindings.findChildViewById(rootView, id);
      if (vResult == null) {
        break missingId;
      }

      id = R.id.vTenureType;
      View vTenureTypeView = ViewBindings.findChildViewById(rootView, id);
      if (vTenureTypeView == null) {
        break missingId;
      }
      RadioGroupBinding vTenureType = RadioGroupBinding.bind(vTenureTypeView);

      // Reached only when every lookup above found its view.
      return new ActivityLoanCalculatorBinding((LinearLayout) rootView, btnCalculate, btnReset, frAds, mHeader, resultMonthlyEmi, resultTotalInterest, resultTotalPayment, interestRateInput, loanAmountInput, loanTermInput, vCurrency, vResult, vTenureType);
    }
    // getResourceName turns the int id into its package:type/name form, so if the second lookup
    // failed the message ends in id/btnReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
