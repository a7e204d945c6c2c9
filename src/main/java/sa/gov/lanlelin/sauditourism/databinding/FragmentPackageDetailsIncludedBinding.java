/*
 * Gives typed access to the views of the fragment_package_details_included layout, a LinearLayout
 * root holding a RecyclerView and a CustomTextView title. Both inflate overloads end in bind,
 * which can also be called on a root that is already inflated. bind looks up each child by id and
 * throws on the first one absent, so a built binding always holds non-null views. The object only
 * keeps references and adds no behavior to the views.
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

public final class FragmentPackageDetailsIncludedBinding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which returns it typed as LinearLayout
   * rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView includedRecyclerView;

  @NonNull
  public final CustomTextView title;

  private FragmentPackageDetailsIncludedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView includedRecyclerView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.includedRecyclerView = includedRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDetailsIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes, because there is
    // nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDetailsIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; with true, inflate would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_package_details_included, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDetailsIncludedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.includedRecyclerView;
      RecyclerView includedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (includedRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPackageDetailsIncludedBinding((LinearLayout) rootView, includedRecyclerView,
          title);
    }
    // Children are checked in field order, so if both are absent only includedRecyclerView is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
