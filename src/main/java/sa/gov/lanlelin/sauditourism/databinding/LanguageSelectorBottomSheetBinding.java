/*
 * Binds the language_selector_bottom_sheet layout, a CoordinatorLayout holding a RecyclerView, a
 * title and a save button. inflate creates the layout and calls bind. bind resolves the three
 * children by id and builds the object only if all are present, otherwise it throws
 * NullPointerException naming the missing id. The root is exposed twice: through getRoot and
 * through the public containerRoot field.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class LanguageSelectorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root cast to CoordinatorLayout for
   * both.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final RecyclerView languageSelectorRecyclerView;

  @NonNull
  public final CustomTextView languageTitle;

  @NonNull
  public final CustomButtonView saveButton;

  private LanguageSelectorBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerRoot,
      @NonNull RecyclerView languageSelectorRecyclerView, @NonNull CustomTextView languageTitle,
      @NonNull CustomButtonView saveButton) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.languageSelectorRecyclerView = languageSelectorRecyclerView;
    this.languageTitle = languageTitle;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not the parent, reaches bind. Attaching
    // happens below on request.
    View root = inflater.inflate(R.layout.language_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectorBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the child lookups, this cast runs first. A root that is not a CoordinatorLayout
      // throws ClassCastException before any id is checked.
      CoordinatorLayout containerRoot = (CoordinatorLayout) rootView;

      // Children are checked in this order. If languageTitle and saveButton are both absent, the
      // error names languageTitle.
      id = R.id.languageSelectorRecyclerView;
      RecyclerView languageSelectorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectorRecyclerView == null) {
        break missingId;
      }

      id = R.id.languageTitle;
      CustomTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.saveButton;
      CustomButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The second cast cannot fail here, because the same cast already succeeded above.
      return new LanguageSelectorBottomSheetBinding((CoordinatorLayout) rootView, containerRoot,
          languageSelectorRecyclerView, languageTitle, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
