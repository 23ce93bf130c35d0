/*
 * Holds the settings screen's views as final fields, set once by the constructor, so callers reach
 * the header, the version text and each row without lookups. Each row is itself a CardRowBinding,
 * so a row's own views are reached through that nested binding.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.layout.CardRowBinding;

import com.cytezo.financialtools.credit.cash.pay.buy.application.base.header.HeaderView;

/**
 * The settings screen (activity_setting): header, version label and the five card rows.
 * getRoot() returns the LinearLayout root.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The object that getRoot hands back as the screen's content view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HeaderView mHeader;

  @NonNull
  public final TextView version;

  @NonNull
  public final CardRowBinding shareRow;

  @NonNull
  public final CardRowBinding moreRow;

  @NonNull
  public final CardRowBinding vRating;

  @NonNull
  public final CardRowBinding feedbackRow;

  @NonNull
  public final CardRowBinding aboutRow;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull HeaderView mHeader,
      @NonNull TextView version, @NonNull CardRowBinding shareRow, @NonNull CardRowBinding moreRow,
      @NonNull CardRowBinding vRating, @NonNull CardRowBinding feedbackRow,
      @NonNull CardRowBinding aboutRow) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.version = version;
    this.shareRow = shareRow;
    this.moreRow = moreRow;
    this.vRating = vRating;
    this.feedbackRow = feedbackRow;
    this.aboutRow = aboutRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
