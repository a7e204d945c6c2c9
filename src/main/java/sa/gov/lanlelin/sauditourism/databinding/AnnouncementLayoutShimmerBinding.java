/*
 * Binds the announcement_layout_shimmer layout, whose root is a CardView, and exposes its two
 * children view3 and view4 as plain View references. Both inflate methods end in bind, which
 * requires both IDs to be present and throws, naming the first missing one, if either is absent.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class AnnouncementLayoutShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private AnnouncementLayoutShimmerBinding(@NonNull CardView rootView, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementLayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, and a true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.announcement_layout_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementLayoutShimmerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if view3 is missing the message names view3 and view4 is
    // never looked up.
    missingId: {
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Unlike the other bindings, this cast expects the layout root to be a CardView.
      return new AnnouncementLayoutShimmerBinding((CardView) rootView, view3, view4);
    }
    // getResourceName gives the package:id/name string for the missing ID, for example one ending
    // in id/view4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
