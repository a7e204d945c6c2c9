/*
 * Binds the activity_languages layout: a continue button, a RecyclerView, an options row, a
 * progress view, a prompt text view and an included header. inflate creates the tree and forwards
 * its root to bind. bind looks up each view by ID and wraps the header in a TopHeaderBinding. Only
 * when all six are present does it call the private constructor; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * Root RelativeLayout returned by getRoot. Callers put this object on screen, not any inner
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView continueButton;

  /**
   * Nested binding for the included view found under R.id.header. Its inner views are accessed
   * through this object.
   */
  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final RecyclerView languageSelector;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ProgressComponent progressComponent;

  @NonNull
  public final CustomTextView selectALanguageText;

  /**
   * Private, so every instance comes from bind with all six references already checked.
   */
  private ActivityLanguagesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView continueButton, @NonNull TopHeaderBinding header,
      @NonNull RecyclerView languageSelector, @NonNull LinearLayout optionsContainer,
      @NonNull ProgressComponent progressComponent,
      @NonNull CustomTextView selectALanguageText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.header = header;
    this.languageSelector = languageSelector;
    this.optionsContainer = optionsContainer;
    this.progressComponent = progressComponent;
    this.selectALanguageText = selectALanguageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching calls parent.addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout holding all six IDs somewhere in its subtree.
   */
  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw, and success returns from inside the block. For
    // example, if languageSelector is absent, continueButton and header have already been found
    // and bound, id is R.id.languageSelector, and the three later IDs are skipped.
    missingId: {
      id = R.id.continueButton;
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View and wrapped by TopHeaderBinding.bind only after the presence check
      // passes.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      id = R.id.languageSelector;
      RecyclerView languageSelector = ViewBindings.findChildViewById(rootView, id);
      if (languageSelector == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      id = R.id.selectALanguageText;
      CustomTextView selectALanguageText = ViewBindings.findChildViewById(rootView, id);
      if (selectALanguageText == null) {
        break missingId;
      }

      return new ActivityLanguagesBinding((RelativeLayout) rootView, continueButton, binding_header,
          languageSelector, optionsContainer, progressComponent, selectALanguageText);
    }
    // Looks up the resource name of the ID that failed so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
