/*
 * Wraps a LinearLayout row with two TextViews. bind looks up tvRowValue and tvRowLabel under the
 * given root and stores the first as title and the second as subtitle. It throws a
 * NullPointerException with the resource name of the first one it cannot find. The screen bindings
 * call it for each of their result rows.
 */
package app.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cytezo.financialtools.credit.cash.pay.buy.R;

public final class TitleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  // The last argument is accepted but not stored.
  public TitleRowBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, int variant) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRowValue;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRowValue);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvRowLabel;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRowLabel);
      if (subtitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new TitleRowBinding((LinearLayout) rootView, title, subtitle, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
