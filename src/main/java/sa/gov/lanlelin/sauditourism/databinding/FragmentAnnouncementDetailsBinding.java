/*
 * Binds the announcement details layout. `inflate` builds `R.layout.fragment_announcement_details`
 * and passes its root to `bind`. `bind` finds the description, image, scroll view, title and close
 * icon by id and hands them, with the root, to the private constructor. A missing child stops
 * `bind` with a `NullPointerException` naming it, so a built binding always has all five fields
 * set.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentAnnouncementDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView announcementDescription;

  @NonNull
  public final ImageView announcementImage;

  @NonNull
  public final ScrollView announcementScroll;

  @NonNull
  public final CustomTextView announcementTitle;

  @NonNull
  public final ImageView closeIcon;

  /**
   * `announcementImage` and `closeIcon` share the type `ImageView`, as do the description and
   * title with `CustomTextView`. Swapping either pair at the call in `bind` would compile but
   * attach fields to the wrong views.
   */
  private FragmentAnnouncementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView announcementDescription, @NonNull ImageView announcementImage,
      @NonNull ScrollView announcementScroll, @NonNull CustomTextView announcementTitle,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.announcementDescription = announcementDescription;
    this.announcementImage = announcementImage;
    this.announcementScroll = announcementScroll;
    this.announcementTitle = announcementTitle;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps `root` as the layout's top view; with attaching on, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_announcement_details, parent, false);
    // Requires a non-null parent when true, because `addView` is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks here with `id` left at the id that was not found; a full pass returns
    // from inside the block instead.
    missingId: {
      id = R.id.announcementDescription;
      CustomTextView announcementDescription = ViewBindings.findChildViewById(rootView, id);
      if (announcementDescription == null) {
        break missingId;
      }

      id = R.id.announcementImage;
      ImageView announcementImage = ViewBindings.findChildViewById(rootView, id);
      if (announcementImage == null) {
        break missingId;
      }

      id = R.id.announcementScroll;
      ScrollView announcementScroll = ViewBindings.findChildViewById(rootView, id);
      if (announcementScroll == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      CustomTextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      // The resource id is `close_icon`, not the field name, so a missing view is reported as
      // ":id/close_icon", and renaming the field leaves the looked-up id unchanged.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root must be a `LinearLayout`; otherwise the cast throws `ClassCastException` after
      // all five lookups have passed.
      return new FragmentAnnouncementDetailsBinding((LinearLayout) rootView, announcementDescription,
          announcementImage, announcementScroll, announcementTitle, closeIcon);
    }
    // `getResourceName` turns the failing id into a "package:type/entry" string for the message,
    // e.g. ending in ":id/announcementTitle" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
