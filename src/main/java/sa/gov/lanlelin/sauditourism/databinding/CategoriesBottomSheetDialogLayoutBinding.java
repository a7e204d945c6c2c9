/*
 * Binds the categories_bottom_sheet_dialog_layout tree to a holder with two CustomButtonView
 * buttons, a RecyclerView and two CustomTextView labels under a LinearLayout root. Inflation goes
 * through the three-argument inflate, which hands the new root to bind. bind resolves the five
 * children in a fixed order and either returns a fully populated holder or throws. Because the
 * lookups are typed only by the variable they are assigned to, the view types in the layout must
 * match the field types.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class CategoriesBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonView applyButton;

  @NonNull
  public final CustomButtonView clearAllButton;

  @NonNull
  public final RecyclerView ivRecycleView;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView tvSelectAll;

  private CategoriesBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonView applyButton, @NonNull CustomButtonView clearAllButton,
      @NonNull RecyclerView ivRecycleView, @NonNull CustomTextView tvCategory,
      @NonNull CustomTextView tvSelectAll) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearAllButton = clearAllButton;
    this.ivRecycleView = ivRecycleView;
    this.tvCategory = tvCategory;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesBottomSheetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attaching
    // happens in the next step. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.categories_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. If applyButton and clearAllButton are found but ivRecycleView is
    // not, the message names ivRecycleView.
    missingId: {
      id = R.id.applyButton;

      // The result is assigned straight to CustomButtonView; if the view with this ID is some
      // other type, a ClassCastException is raised here rather than the missing-view exception.
      CustomButtonView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clearAllButton;

      CustomButtonView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.ivRecycleView;

      RecyclerView ivRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (ivRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_category;

      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_select_all;

      CustomTextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new CategoriesBottomSheetDialogLayoutBinding((LinearLayout) rootView, applyButton,
          clearAllButton, ivRecycleView, tvCategory, tvSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
