/*
 * Binds the header_row layout, whose root LinearLayout holds a page title and subtitle. bind uses
 * the root itself as introLayout and then looks up the two text views by id. If either is absent,
 * it throws with that id's resource name instead of returning.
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

public final class HeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final CustomTextView pageSubtitle;

  @NonNull
  public final CustomTextView pageTitle;

  private HeaderRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout introLayout,
      @NonNull CustomTextView pageSubtitle, @NonNull CustomTextView pageTitle) {
    this.rootView = rootView;
    this.introLayout = introLayout;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the header's own LinearLayout; addView attaches it
    // only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // introLayout is the root view itself, so it and rootView refer to one object. No id is
      // recorded for it because nothing is looked up, and a root that is not a LinearLayout fails
      // this cast.
      LinearLayout introLayout = (LinearLayout) rootView;

      id = R.id.pageSubtitle;
      CustomTextView pageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pageSubtitle == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      CustomTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      return new HeaderRowBinding((LinearLayout) rootView, introLayout, pageSubtitle, pageTitle);
    }
    // Reached only by a break, so id holds either R.id.pageSubtitle or R.id.pageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
