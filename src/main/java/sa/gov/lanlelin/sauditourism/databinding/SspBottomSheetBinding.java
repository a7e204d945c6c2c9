/*
 * Binds the ssp_bottom_sheet layout, a LinearLayout root holding a close button and two text views
 * for a title and a description. The inflate overloads create the tree and pass its root to bind.
 * bind looks up closeButton, description and title in that order and builds the binding only when
 * all three exist.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class SspBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomButtonView, so the child with id closeButton must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final CustomButtonView closeButton;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView title;

  private SspBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonView closeButton, @NonNull CustomTextView description,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SspBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SspBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ssp_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SspBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.closeButton;
      CustomButtonView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout. Each child was already
      // checked non-null above.
      return new SspBottomSheetBinding((LinearLayout) rootView, closeButton, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent child. For example, it names the
    // description id when closeButton resolved but description did not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
