/*
 * Binds the views of the continents_bottom_sheet layout, whose root must be a LinearLayout holding
 * two title text views and a RecyclerView. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind checks each required view in turn and either builds
 * the binding or throws a NullPointerException naming the first absent ID.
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

public final class ContinentsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView allContinentsTitle;

  @NonNull
  public final CustomTextView continentTitle;

  @NonNull
  public final RecyclerView continentsRecyclerView;

  private ContinentsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView allContinentsTitle, @NonNull CustomTextView continentTitle,
      @NonNull RecyclerView continentsRecyclerView) {
    this.rootView = rootView;
    this.allContinentsTitle = allContinentsTitle;
    this.continentTitle = continentTitle;
    this.continentsRecyclerView = continentsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is left detached and has no parent
   * layout parameters.
   */
  @NonNull
  public static ContinentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContinentsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the root is added afterwards
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.continents_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContinentsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.allContinentsTitle;
      CustomTextView allContinentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (allContinentsTitle == null) {
        break missingId;
      }

      id = R.id.continentTitle;
      CustomTextView continentTitle = ViewBindings.findChildViewById(rootView, id);
      if (continentTitle == null) {
        break missingId;
      }

      id = R.id.continentsRecyclerView;
      RecyclerView continentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (continentsRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound root is some other view
      // type.
      return new ContinentsBottomSheetBinding((LinearLayout) rootView, allContinentsTitle,
          continentTitle, continentsRecyclerView);
    }
    // Resolves the failing ID saved in id, for example R.id.continentTitle, into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
