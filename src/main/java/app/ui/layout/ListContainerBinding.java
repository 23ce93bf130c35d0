/*
 * Holds a LinearLayout root with an AppCompatButton, a FrameLayout and a RecyclerView. inflate
 * builds the tree from a layout resource with no parent. It then finds the three children with
 * findViewById on the root rather than through a bind method. getRoot returns that root.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.cytezo.financialtools.credit.cash.pay.buy.R;

public final class ListContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView list;

  public ListContainerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton button,
      @NonNull FrameLayout container, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The currency screen's layout, with no parent. */
  @NonNull
  public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_concurrency, null, false);
    // findViewById is generic, so each result is cast to the matching constructor parameter type;
    // a view of another class under one of these ids throws ClassCastException.
    return new ListContainerBinding((LinearLayout) root, root.findViewById(R.id.btnContinue),
        root.findViewById(R.id.frAds), root.findViewById(R.id.rvCurrency));
  }
}
