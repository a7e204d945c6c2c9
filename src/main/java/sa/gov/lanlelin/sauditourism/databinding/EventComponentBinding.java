/*
 * Binds the event_component layout, a MaterialCardView root, to typed references for its event
 * category, city name, date, image and title, plus a bottom LinearLayout, an icon image and a
 * plain View. Callers either inflate the layout, which passes the new root to bind, or pass an
 * existing root to bind directly. bind checks all eight children in a fixed order, leaves the
 * block at the first one not found and throws with its name. So an instance exists only when every
 * field refers to a real child view.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class EventComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView eventCategory;

  @NonNull
  public final CustomTextView eventCityName;

  @NonNull
  public final CustomTextView eventDate;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final CustomTextView eventTitle;

  /**
   * linearBottom is a container inside the card, not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final ImageView mapsIndoorIcon;

  /**
   * Typed only as View, so just View members are available through it without a cast.
   */
  @NonNull
  public final View view;

  private EventComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView eventCategory, @NonNull CustomTextView eventCityName,
      @NonNull CustomTextView eventDate, @NonNull ImageView eventImage,
      @NonNull CustomTextView eventTitle, @NonNull LinearLayout linearBottom,
      @NonNull ImageView mapsIndoorIcon, @NonNull View view) {
    this.rootView = rootView;
    this.eventCategory = eventCategory;
    this.eventCityName = eventCityName;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventTitle = eventTitle;
    this.linearBottom = linearBottom;
    this.mapsIndoorIcon = mapsIndoorIcon;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it to a
    // container with layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is the card root; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.event_component, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or this throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventComponentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The eight lookups run in the order written, so with several children absent the first in
    // this order is the one reported, for example eventCategory ahead of eventDate.
    missingId: {
      id = R.id.eventCategory;
      CustomTextView eventCategory = ViewBindings.findChildViewById(rootView, id);
      if (eventCategory == null) {
        break missingId;
      }

      id = R.id.eventCityName;
      CustomTextView eventCityName = ViewBindings.findChildViewById(rootView, id);
      if (eventCityName == null) {
        break missingId;
      }

      id = R.id.eventDate;
      CustomTextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      CustomTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.mapsIndoorIcon;
      ImageView mapsIndoorIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapsIndoorIcon == null) {
        break missingId;
      }

      id = R.id.view;
      // The local named view is the child with ID view, found below rootView; it is not rootView
      // itself.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root, otherwise ClassCastException is thrown here
      // after all eight lookups pass.
      return new EventComponentBinding((MaterialCardView) rootView, eventCategory, eventCityName,
          eventDate, eventImage, eventTitle, linearBottom, mapsIndoorIcon, view);
    }
    // Example: if only mapsIndoorIcon is missing, the first six lookups pass, id is
    // R.id.mapsIndoorIcon here, and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
