/*
 * Binds the destination details screen: a LinearLayout root with a title, close icon, description,
 * image, name, a details list, a progress component and a scroll view. inflate builds the view
 * tree unattached, attaches it when asked, and passes the root to bind. bind looks up all eight
 * children by id in a fixed order and either returns a holder with every field set or throws
 * naming the first child it could not find. Fields are final and set once, so a binding describes
 * one inflated tree.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class FragmentDestinationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView aboutTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final CustomTextView destinationDescription;

  @NonNull
  public final RecyclerView destinationDetailsRecyclerView;

  @NonNull
  public final ImageView destinationImage;

  @NonNull
  public final CustomTextView destinationName;

  /**
   * Declared as ProgressComponent, so the view at this id must be that class or the typed lookup's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ProgressComponent progress;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentDestinationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView aboutTitle, @NonNull ImageView closeIcon,
      @NonNull CustomTextView destinationDescription,
      @NonNull RecyclerView destinationDetailsRecyclerView, @NonNull ImageView destinationImage,
      @NonNull CustomTextView destinationName, @NonNull ProgressComponent progress,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.closeIcon = closeIcon;
    this.destinationDescription = destinationDescription;
    this.destinationDetailsRecyclerView = destinationDetailsRecyclerView;
    this.destinationImage = destinationImage;
    this.destinationName = destinationName;
    this.progress = progress;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestinationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestinationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps bind working on the layout root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_destination_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestinationDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order here decides the error: if both aboutTitle and scrollView are absent, only
      // aboutTitle is reported and the remaining lookups are skipped.
      id = R.id.aboutTitle;
      CustomTextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      // The looked-up id is close_icon while the field is closeIcon; the layout must keep that id
      // for this lookup to succeed.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.destinationDescription;
      CustomTextView destinationDescription = ViewBindings.findChildViewById(rootView, id);
      if (destinationDescription == null) {
        break missingId;
      }

      id = R.id.destinationDetailsRecyclerView;
      RecyclerView destinationDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.destinationImage;
      ImageView destinationImage = ViewBindings.findChildViewById(rootView, id);
      if (destinationImage == null) {
        break missingId;
      }

      id = R.id.destinationName;
      CustomTextView destinationName = ViewBindings.findChildViewById(rootView, id);
      if (destinationName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressComponent progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups succeed.
      return new FragmentDestinationDetailsBinding((LinearLayout) rootView, aboutTitle, closeIcon,
          destinationDescription, destinationDetailsRecyclerView, destinationImage, destinationName,
          progress, scrollView);
    }
    // id holds the last id assigned before the break, e.g. scrollView when only that child is
    // absent; getResourceName turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
