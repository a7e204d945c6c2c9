/*
 * Wraps the top_header layout in typed view references: both inflate overloads inflate the layout
 * and pass its root to bind. bind fetches each required child by id and either builds the binding
 * or throws naming the first id it could not find. The root must be a FrameLayout because bind
 * casts it unchecked. Fields are assigned once in the private constructor, so a binding stays tied
 * to one view tree.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class TopHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final CustomTextView titleTV;

  private TopHeaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView backArrow,
      @NonNull FrameLayout headerContainer, @NonNull ImageView helpButton,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.headerContainer = headerContainer;
    this.helpButton = helpButton;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; the root is added by hand
    // afterwards, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The root layout itself serves as the header container
      FrameLayout headerContainer = (FrameLayout) rootView;

      id = R.id.helpButton;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new TopHeaderBinding((FrameLayout) rootView, backArrow, headerContainer, helpButton,
          titleTV);
    }
    // id still holds the lookup that failed: with backArrow found but helpButton absent, the
    // message ends with helpButton's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
