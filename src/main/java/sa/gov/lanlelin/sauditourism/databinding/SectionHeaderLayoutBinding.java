/*
 * Binds one section header view tree, holding the title text, the view-all container with its text
 * and the next arrow as typed final fields. The inflate overloads build the tree and call bind.
 * bind resolves all four children by id in a fixed order and fails on the first absent one, so a
 * returned binding has every field set.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class SectionHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final CustomTextView sectionTitleText;

  @NonNull
  public final CustomTextView viewAllText;

  private SectionHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llViewAll, @NonNull ImageView nextArrow,
      @NonNull CustomTextView sectionTitleText, @NonNull CustomTextView viewAllText) {
    this.rootView = rootView;
    this.llViewAll = llViewAll;
    this.nextArrow = nextArrow;
    this.sectionTitleText = sectionTitleText;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params. Adding the
    // root to the parent happens next, when asked.
    View root = inflater.inflate(R.layout.section_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so it names the missing one on failure.
    int id;
    // Lookups run in field order: ll_viewAll, nextArrow, sectionTitleText, viewAllText. If the
    // first two resolve and sectionTitleText does not, id stays at R.id.sectionTitleText and the
    // viewAllText lookup is never tried.
    missingId: {
      id = R.id.ll_viewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      CustomTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      CustomTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // The root is not looked up but cast, so the layout's top view must be a RelativeLayout or
      // ClassCastException is thrown here.
      return new SectionHeaderLayoutBinding((RelativeLayout) rootView, llViewAll, nextArrow,
          sectionTitleText, viewAllText);
    }
    // getResourceName turns the numeric id into its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
