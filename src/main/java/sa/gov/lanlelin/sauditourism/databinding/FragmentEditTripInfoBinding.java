/*
 * Binds the trip-info editing layout, whose root is a RelativeLayout, to eleven typed child views
 * held as final fields: a MaterialCardView, a DatePicker, a LinearLayout, five CustomTextViews, an
 * ImageView, a ProgressBar and an EditText. Both inflate overloads funnel into bind. It looks up
 * each child by id in a fixed order and builds the instance only when every lookup succeeds.
 * Callers then read the public fields directly. The binding keeps no other state, and its views
 * cannot be replaced after construction.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentEditTripInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, so getRoot can return that narrower type instead of
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView dateLayout;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView doneText;

  @NonNull
  public final CustomTextView errorTV;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView startDateLabel;

  /**
   * Typed as EditText, so callers read and change the trip text without casting.
   */
  @NonNull
  public final EditText tripET;

  @NonNull
  public final CustomTextView tripNameLabel;

  private FragmentEditTripInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView dateLayout, @NonNull DatePicker datePicker,
      @NonNull LinearLayout datePickerLayout, @NonNull CustomTextView dateText,
      @NonNull CustomTextView doneText, @NonNull CustomTextView errorTV,
      @NonNull ImageView imageView25, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView startDateLabel, @NonNull EditText tripET,
      @NonNull CustomTextView tripNameLabel) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.datePicker = datePicker;
    this.datePickerLayout = datePickerLayout;
    this.dateText = dateText;
    this.doneText = doneText;
    this.errorTV = errorTV;
    this.imageView25 = imageView25;
    this.progressBar = progressBar;
    this.startDateLabel = startDateLabel;
    this.tripET = tripET;
    this.tripNameLabel = tripNameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached root with no parent layout params, for callers that
    // add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, but inflation never attaches. The explicit
    // addView below does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_trip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTripInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing resource id. The success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.dateLayout;
      MaterialCardView dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      CustomTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.doneText;
      CustomTextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.errorTV;
      CustomTextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startDateLabel;
      CustomTextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (startDateLabel == null) {
        break missingId;
      }

      // Example: if tripET is missing but every earlier view exists, id is R.id.tripET at the
      // break. The message then names tripET, and tripNameLabel is never looked up.
      id = R.id.tripET;
      EditText tripET = ViewBindings.findChildViewById(rootView, id);
      if (tripET == null) {
        break missingId;
      }

      id = R.id.tripNameLabel;
      CustomTextView tripNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripNameLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the layout root to be
      // a RelativeLayout.
      return new FragmentEditTripInfoBinding((RelativeLayout) rootView, dateLayout, datePicker,
          datePickerLayout, dateText, doneText, errorTV, imageView25, progressBar, startDateLabel,
          tripET, tripNameLabel);
    }
    // getResourceName turns the int id into its package:type/entry text, so the exception names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
