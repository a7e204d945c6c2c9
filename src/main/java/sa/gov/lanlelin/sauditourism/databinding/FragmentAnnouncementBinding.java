/*
 * Binds the announcement layout. `inflate` builds `R.layout.fragment_announcement` and passes its
 * root to `bind`, which finds `announcementDescription`, `imageView4` and `mainViewContainer` and
 * builds the binding through the private constructor. The `mainAnnouncement` field is the root
 * `LinearLayout` itself rather than a looked-up child, so it refers to the same view that
 * `getRoot` returns.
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

public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView announcementDescription;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout mainAnnouncement;

  @NonNull
  public final CardView mainViewContainer;

  /**
   * `bind` passes the same object as both `rootView` and `mainAnnouncement`.
   */
  private FragmentAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView announcementDescription, @NonNull ImageView imageView4,
      @NonNull LinearLayout mainAnnouncement, @NonNull CardView mainViewContainer) {
    this.rootView = rootView;
    this.announcementDescription = announcementDescription;
    this.imageView4 = imageView4;
    this.mainAnnouncement = mainAnnouncement;
    this.mainViewContainer = mainViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the branch below so that
    // `root` is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    // When this is true the parent must be non-null, since `addView` is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.announcementDescription;
      CustomTextView announcementDescription = ViewBindings.findChildViewById(rootView, id);
      if (announcementDescription == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Taken straight from the root, so it needs no id and cannot be reported missing. A root
      // that is not a `LinearLayout` throws `ClassCastException` here, before `mainViewContainer`
      // is checked.
      LinearLayout mainAnnouncement = (LinearLayout) rootView;

      id = R.id.mainViewContainer;
      CardView mainViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewContainer == null) {
        break missingId;
      }

      return new FragmentAnnouncementBinding((LinearLayout) rootView, announcementDescription,
          imageView4, mainAnnouncement, mainViewContainer);
    }
    // Reached only through a break, with `id` naming the first child not found, e.g. a missing
    // `imageView4` yields a message ending in ":id/imageView4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
