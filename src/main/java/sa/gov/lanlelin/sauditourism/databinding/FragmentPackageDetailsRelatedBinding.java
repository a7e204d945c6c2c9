/*
 * Gives typed access to the fragment_package_details_related layout, a LinearLayout root holding a
 * RecyclerView of related packages and a CustomTextView heading. Either inflate overload creates
 * the root and delegates to bind, which finds both children by id. The first child not found
 * aborts construction with an exception naming its resource id, so the public fields are never
 * null once a binding is returned.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPackageDetailsRelatedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as LinearLayout; the subclass type lets callers use it as a
   * layout without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView relatedPackagesRecyclerView;

  @NonNull
  public final CustomTextView tvTitle;

  private FragmentPackageDetailsRelatedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView relatedPackagesRecyclerView, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.relatedPackagesRecyclerView = relatedPackagesRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDetailsRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, because LayoutInflater
    // has no parent to create params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDetailsRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's own root as the result, so bind gets the
    // LinearLayout instead of the caller's container.
    View root = inflater.inflate(R.layout.fragment_package_details_related, parent, false);
    // Attaching requires a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDetailsRelatedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.relatedPackagesRecyclerView;
      RecyclerView relatedPackagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedPackagesRecyclerView == null) {
        break missingId;
      }

      // The lookup uses the id tv_title even though the field is tvTitle, so renaming the id in
      // the layout means editing this line.
      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentPackageDetailsRelatedBinding((LinearLayout) rootView,
          relatedPackagesRecyclerView, tvTitle);
    }
    // The RecyclerView is checked first, so with both children absent the error names
    // relatedPackagesRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
