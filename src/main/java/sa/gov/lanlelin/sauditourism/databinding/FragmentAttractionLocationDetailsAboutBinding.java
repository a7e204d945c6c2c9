/*
 * Binds the fragment_attraction_location_details_about layout, whose only required child is a
 * CustomTextView with id description. inflate builds the view tree and passes its root to bind.
 * bind checks for that child and wraps it together with the root, which it casts to
 * RelativeLayout.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentAttractionLocationDetailsAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView description;

  private FragmentAttractionLocationDetailsAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttractionLocationDetailsAboutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionLocationDetailsAboutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent. Attaching
    // happens just below, and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_attraction_location_details_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttractionLocationDetailsAboutBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so when it fails, id can only hold R.id.description, and the
    // exception names that resource.
    missingId: {
      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout.
      return new FragmentAttractionLocationDetailsAboutBinding((RelativeLayout) rootView,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
