/*
 * Wraps the view tree of the item_trip_day_details layout and exposes its nine child views as
 * final fields, so callers need no findViewById lookups of their own. Both inflate overloads
 * create the layout and hand its root to bind. bind looks each child up by id and constructs the
 * object only after every lookup succeeds. If a lookup fails, bind throws NullPointerException
 * naming the first missing id. The root stays private and is reached through getRoot.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemTripDayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final LinearLayout addActivityLayout;

  @NonNull
  public final CustomButtonView customButtonView;

  @NonNull
  public final CustomTextView dayNumber;

  @NonNull
  public final View extraPathView;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final CustomTextView tripDate;

  @NonNull
  public final View view26;

  /**
   * The constructor is private and bind calls it only after every lookup returned a view, so each
   * public field is non-null for the object's lifetime.
   */
  private ItemTripDayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activitiesRecyclerView, @NonNull LinearLayout addActivityLayout,
      @NonNull CustomButtonView customButtonView, @NonNull CustomTextView dayNumber,
      @NonNull View extraPathView, @NonNull ImageView imageView29, @NonNull ImageView imageView33,
      @NonNull CustomTextView tripDate, @NonNull View view26) {
    this.rootView = rootView;
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.addActivityLayout = addActivityLayout;
    this.customButtonView = customButtonView;
    this.dayNumber = dayNumber;
    this.extraPathView = extraPathView;
    this.imageView29 = imageView29;
    this.imageView33 = imageView33;
    this.tripDate = tripDate;
    this.view26 = view26;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemTripDayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripDayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is always
    // false. LayoutInflater would otherwise return the parent, not the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.item_trip_day_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. With attachToParent true and a null parent, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripDayDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activitiesRecyclerView;
      // Lookups run in field order and stop at the first null. If both customButtonView and
      // tripDate are absent, the error names customButtonView.
      RecyclerView activitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.addActivityLayout;
      LinearLayout addActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActivityLayout == null) {
        break missingId;
      }

      id = R.id.customButtonView;
      CustomButtonView customButtonView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonView == null) {
        break missingId;
      }

      id = R.id.dayNumber;
      CustomTextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      id = R.id.extraPathView;
      View extraPathView = ViewBindings.findChildViewById(rootView, id);
      if (extraPathView == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.tripDate;
      CustomTextView tripDate = ViewBindings.findChildViewById(rootView, id);
      if (tripDate == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException, but only when no child is missing.
      return new ItemTripDayDetailsBinding((LinearLayout) rootView, activitiesRecyclerView,
          addActivityLayout, customButtonView, dayNumber, extraPathView, imageView29, imageView33,
          tripDate, view26);
    }
    // For example, if tripDate is absent, id is R.id.tripDate and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName can itself throw if the id is unknown to the root's resources, before this
    // line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
