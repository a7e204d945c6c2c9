/*
 * Gives typed access to the views of the user-location layout: an image, a card container and two
 * custom text views. Both inflate overloads end in bind, which looks up each required child by ID
 * and either builds the binding or throws, naming the first one absent. The root LinearLayout is
 * held twice, as rootView and as mainAnnouncement.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentUserLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Same object as rootView; bind takes it from the root itself instead of searching the children.
   */
  @NonNull
  public final LinearLayout mainAnnouncement;

  @NonNull
  public final CardView mainViewContainer;

  @NonNull
  public final CustomTextView userLocationSubtitle;

  @NonNull
  public final CustomTextView userLocationTitle;

  private FragmentUserLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView4, @NonNull LinearLayout mainAnnouncement,
      @NonNull CardView mainViewContainer, @NonNull CustomTextView userLocationSubtitle,
      @NonNull CustomTextView userLocationTitle) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.mainAnnouncement = mainAnnouncement;
    this.mainViewContainer = mainViewContainer;
    this.userLocationSubtitle = userLocationSubtitle;
    this.userLocationTitle = userLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root instead of the parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLocationBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id keeps the last ID tried, so a break reports the view that failed. If imageView4 and
    // mainViewContainer resolve but userLocationSubtitle does not, the message names
    // userLocationSubtitle and userLocationTitle is never checked.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view error.
      LinearLayout mainAnnouncement = (LinearLayout) rootView;

      id = R.id.mainViewContainer;
      CardView mainViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewContainer == null) {
        break missingId;
      }

      id = R.id.userLocationSubtitle;
      CustomTextView userLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (userLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.userLocationTitle;
      CustomTextView userLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (userLocationTitle == null) {
        break missingId;
      }

      return new FragmentUserLocationBinding((LinearLayout) rootView, imageView4, mainAnnouncement,
          mainViewContainer, userLocationSubtitle, userLocationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
