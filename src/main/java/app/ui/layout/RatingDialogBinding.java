/*
 * Holds the rating dialog's views as typed fields. It has no inflate or bind of its own, so
 * whoever builds it must find each view and pass it to the constructor.
 */
package app.ui.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The rating dialog (rating_dialog): the two buttons, the five stars, the big rating icon and the
 * two texts. getRoot() returns the ConstraintLayout root.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final AppCompatButton btnRate;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView ic3;

  @NonNull
  public final ImageView ic4;

  @NonNull
  public final ImageView ic5;

  @NonNull
  public final ImageView icRate;

  @NonNull
  public final TextView textRatingMessage;

  @NonNull
  public final TextView textRatingTitle;

  /**
   * Arguments follow the field order; the five star images share a type with icRate, so swapping
   * two ImageView arguments compiles but mixes up the stars.
   */
  public RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNotNow,
      @NonNull AppCompatButton btnRate, @NonNull ImageView ic1, @NonNull ImageView ic2,
      @NonNull ImageView ic3, @NonNull ImageView ic4, @NonNull ImageView ic5,
      @NonNull ImageView icRate, @NonNull TextView textRatingMessage,
      @NonNull TextView textRatingTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRate = btnRate;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.ic4 = ic4;
    this.ic5 = ic5;
    this.icRate = icRate;
    this.textRatingMessage = textRatingMessage;
    this.textRatingTitle = textRatingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
