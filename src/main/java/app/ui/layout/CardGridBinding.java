/*
 * Bundles views of a card layout that the caller has already found: a FrameLayout root, a close
 * image button, an inner FrameLayout, a CardView and five CardRowBinding cells. No lookup happens
 * here, so each cell must already be bound, for example through CardRowBinding.bind, before the
 * constructor runs. getRoot returns the outer FrameLayout root.
 */
package app.ui.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Each cell is its own CardRowBinding with its own CardView root; this class only keeps the
   * reference.
   */
  @NonNull
  public final CardRowBinding firstCell;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardRowBinding secondCell;

  @NonNull
  public final CardRowBinding thirdCell;

  @NonNull
  public final CardRowBinding fourthCell;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardRowBinding fifthCell;

  public CardGridBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull CardRowBinding firstCell,
      @NonNull FrameLayout container, @NonNull CardRowBinding secondCell,
      @NonNull CardRowBinding thirdCell, @NonNull CardRowBinding fourthCell,
      @NonNull CardView card, @NonNull CardRowBinding fifthCell) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.firstCell = firstCell;
    this.container = container;
    this.secondCell = secondCell;
    this.thirdCell = thirdCell;
    this.fourthCell = fourthCell;
    this.card = card;
    this.fifthCell = fifthCell;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
