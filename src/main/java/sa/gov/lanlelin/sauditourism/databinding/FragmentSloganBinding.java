/*
 * Binds the slogan layout: a LinearLayout root with a single CustomTextView, found by ID in bind.
 * If the view is absent, bind throws an exception naming that resource; inflate builds the layout,
 * optionally adds it to the parent, and then calls bind.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * View binding for the fragment_slogan layout.
 */
public final class FragmentSloganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView sloganText;

  /**
   * Private, so every instance comes through bind with a non-null text view.
   */
  private FragmentSloganBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView sloganText) {
    this.rootView = rootView;
    this.sloganText = sloganText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSloganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters during inflation. It is attached only through addView
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSloganBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means the slogan text view was not found.
    missingId: {
      id = R.id.sloganText;
      CustomTextView sloganText = ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here.
      return new FragmentSloganBinding((LinearLayout) rootView, sloganText);
    }
    // Converts the missing ID into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
