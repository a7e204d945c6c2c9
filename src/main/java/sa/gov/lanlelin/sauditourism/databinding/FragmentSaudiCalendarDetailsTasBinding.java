/*
 * Looks up the twenty-one child views of the calendar details layout by ID and keeps them in
 * public final fields, with the root LinearLayout returned by getRoot. Callers either pass an
 * existing root view to bind, or call inflate, which inflates the layout, adds it to the parent if
 * asked, and then goes through bind. bind checks the IDs one at a time in field order and stops at
 * the first one it cannot find. It turns that ID into its resource name for an exception, so a
 * returned binding never holds a null view.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * View binding for the fragment_saudi_calendar_details_tas layout.
 */
public final class FragmentSaudiCalendarDetailsTasBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts whatever view it is given to LinearLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audienceLayout;

  @NonNull
  public final CustomTextView audienceTextView;

  /**
   * Held as a plain View rather than a text or layout type, so only View methods are available on
   * it without a cast; the same holds for seasonView and timeView.
   */
  @NonNull
  public final View audienceView;

  @NonNull
  public final CustomTextView audiencesText;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final CustomTextView endTime;

  @NonNull
  public final CustomTextView endTimeTextView;

  @NonNull
  public final CustomTextView fromDate;

  @NonNull
  public final CustomTextView fromTextView;

  @NonNull
  public final LinearLayout seasonLayout;

  @NonNull
  public final CustomTextView seasonTextView;

  @NonNull
  public final View seasonView;

  @NonNull
  public final CustomTextView seasonsText;

  @NonNull
  public final CustomTextView startTime;

  @NonNull
  public final CustomTextView startTimeTextView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final View timeView;

  @NonNull
  public final CustomTextView toDate;

  @NonNull
  public final CustomTextView toTextView;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   * It only stores the references it is given.
   */
  private FragmentSaudiCalendarDetailsTasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audienceLayout, @NonNull CustomTextView audienceTextView,
      @NonNull View audienceView, @NonNull CustomTextView audiencesText,
      @NonNull CustomTextView customTextView, @NonNull LinearLayout dateLayout,
      @NonNull LinearLayout endDateLayout, @NonNull CustomTextView endTime,
      @NonNull CustomTextView endTimeTextView, @NonNull CustomTextView fromDate,
      @NonNull CustomTextView fromTextView, @NonNull LinearLayout seasonLayout,
      @NonNull CustomTextView seasonTextView, @NonNull View seasonView,
      @NonNull CustomTextView seasonsText, @NonNull CustomTextView startTime,
      @NonNull CustomTextView startTimeTextView, @NonNull LinearLayout timeLayout,
      @NonNull View timeView, @NonNull CustomTextView toDate, @NonNull CustomTextView toTextView) {
    this.rootView = rootView;
    this.audienceLayout = audienceLayout;
    this.audienceTextView = audienceTextView;
    this.audienceView = audienceView;
    this.audiencesText = audiencesText;
    this.customTextView = customTextView;
    this.dateLayout = dateLayout;
    this.endDateLayout = endDateLayout;
    this.endTime = endTime;
    this.endTimeTextView = endTimeTextView;
    this.fromDate = fromDate;
    this.fromTextView = fromTextView;
    this.seasonLayout = seasonLayout;
    this.seasonTextView = seasonTextView;
    this.seasonView = seasonView;
    this.seasonsText = seasonsText;
    this.startTime = startTime;
    this.startTimeTextView = startTimeTextView;
    this.timeLayout = timeLayout;
    this.timeView = timeView;
    this.toDate = toDate;
    this.toTextView = toTextView;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout instead of plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters resolved against a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentSaudiCalendarDetailsTasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root's layout parameters are
   * resolved against it without attaching. Attaching is done separately by addView when
   * attachToParent is true, and this happens before bind runs.
   */
  @NonNull
  public static FragmentSaudiCalendarDetailsTasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saudi_calendar_details_tas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaudiCalendarDetailsTasBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was not found.
    int id;
    // Each lookup sets id first and breaks out of the block on null. Reaching the return at the
    // end means all twenty-one views were found.
    missingId: {
      id = R.id.audienceLayout;
      // Searches the views below rootView for this ID. The result type is inferred from the
      // variable, so a view of a different class with the same ID would fail at this assignment.
      LinearLayout audienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (audienceLayout == null) {
        break missingId;
      }

      id = R.id.audienceTextView;
      CustomTextView audienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (audienceTextView == null) {
        break missingId;
      }

      id = R.id.audienceView;
      View audienceView = ViewBindings.findChildViewById(rootView, id);
      if (audienceView == null) {
        break missingId;
      }

      id = R.id.audiencesText;
      CustomTextView audiencesText = ViewBindings.findChildViewById(rootView, id);
      if (audiencesText == null) {
        break missingId;
      }

      id = R.id.customTextView;
      CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.endDateLayout;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.endTime;
      CustomTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      CustomTextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.fromDate;
      CustomTextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      CustomTextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.seasonLayout;
      LinearLayout seasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.seasonTextView;
      CustomTextView seasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (seasonTextView == null) {
        break missingId;
      }

      id = R.id.seasonView;
      View seasonView = ViewBindings.findChildViewById(rootView, id);
      if (seasonView == null) {
        break missingId;
      }

      id = R.id.seasonsText;
      CustomTextView seasonsText = ViewBindings.findChildViewById(rootView, id);
      if (seasonsText == null) {
        break missingId;
      }

      id = R.id.startTime;
      CustomTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      CustomTextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeView;
      View timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.toDate;
      CustomTextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toTextView;
      CustomTextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Swapping two views of the
      // same type, such as fromDate and toDate, would still compile but bind the wrong views.
      return new FragmentSaudiCalendarDetailsTasBinding((LinearLayout) rootView, audienceLayout,
          audienceTextView, audienceView, audiencesText, customTextView, dateLayout, endDateLayout,
          endTime, endTimeTextView, fromDate, fromTextView, seasonLayout, seasonTextView, seasonView,
          seasonsText, startTime, startTimeTextView, timeLayout, timeView, toDate, toTextView);
    }
    // Reached only through a break. For example, if audienceLayout is found but audienceTextView
    // is not, id still equals R.id.audienceTextView, and the message ends with that resource's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
