/*
 * Wraps a CardView row that holds an icon and a text label, built either directly or through bind.
 * bind looks up both children under the given root and passes the root itself as both rootView and
 * cardView. It throws a NullPointerException with the resource name of the first id it cannot
 * find.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

public final class CardRowBinding implements ViewBinding {
  // Set to 5 by bind().
  public final int variant;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final CardView cardView;

  public CardRowBinding(@NonNull CardView rootView, @NonNull ImageView icon, @NonNull TextView label,
      @NonNull CardView cardView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    int variant = this.variant;
    return rootView;
  }

  @NonNull
  public static CardRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the missing id; a row
    // with icRow but without tvSettingLabel reports tvSettingLabel's name.
    missingId: {
      id = R.id.icRow;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icRow);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvSettingLabel;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSettingLabel);
      if (label == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after both children were
      // found.
      CardView cardView = (CardView) rootView;

      return new CardRowBinding(cardView, icon, label, cardView, 5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
