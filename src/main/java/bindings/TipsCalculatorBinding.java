/*
 * Holds the Tips screen's views as typed fields: the header, the bill, tip and people inputs, the
 * currency row, four result rows with the result card, the calculate and reset buttons, and the ad
 * frame. It has no inflate or bind of its own, so the screen's code finds each view and passes it
 * to the constructor.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.ui.layout.EditFieldBinding;
import app.ui.layout.EditInputBinding;
import app.ui.layout.SpinnerRowBinding;
import app.ui.layout.TitleRowBinding;
import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

/**
 * The Tips screen (activity_tips_calculator); TipsCalculatorActivity looks its views up by number.
 */
public final class TipsCalculatorBinding implements ViewBinding {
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
   * The result and input rows are child bindings of included layouts; vBillAmount and vTip both
   * use EditFieldBinding, while vPeople uses EditInputBinding.
   */
  @NonNull
  public final TitleRowBinding resultTip;

  @NonNull
  public final TitleRowBinding resultTipAmount;

  @NonNull
  public final TitleRowBinding resultTotal;

  @NonNull
  public final TitleRowBinding resultTotalPerPerson;

  @NonNull
  public final EditFieldBinding vBillAmount;

  @NonNull
  public final SpinnerRowBinding vCurrency;

  @NonNull
  public final EditInputBinding vPeople;

  @NonNull
  public final CardView vResult;

  @NonNull
  public final EditFieldBinding vTip;

  /**
   * Only stores the references it is given; the fourteen arguments share few types, so two
   * TitleRowBinding or two LinearLayout arguments can be swapped without a compile error.
   */
  public TipsCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCalculate,
      @NonNull LinearLayout btnReset,
      @NonNull FrameLayout frAds,
      @NonNull HeaderView mHeader,
      @NonNull TitleRowBinding resultTip,
      @NonNull TitleRowBinding resultTipAmount,
      @NonNull TitleRowBinding resultTotal,
      @NonNull TitleRowBinding resultTotalPerPerson,
      @NonNull EditFieldBinding vBillAmount,
      @NonNull SpinnerRowBinding vCurrency,
      @NonNull EditInputBinding vPeople,
      @NonNull CardView vResult,
      @NonNull EditFieldBinding vTip) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.btnReset = btnReset;
    this.frAds = frAds;
    this.mHeader = mHeader;
    this.resultTip = resultTip;
    this.resultTipAmount = resultTipAmount;
    this.resultTotal = resultTotal;
    this.resultTotalPerPerson = resultTotalPerPerson;
    this.vBillAmount = vBillAmount;
    this.vCurrency = vCurrency;
    this.vPeople = vPeople;
    this.vResult = vResult;
    this.vTip = vTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
