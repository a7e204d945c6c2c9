/*
 * Binds the empty_layout_component layout, a LinearLayout root with an image, a title and a
 * description, to typed fields. inflate creates the views and hands the root to bind; bind may
 * also be given a root inflated elsewhere. bind checks the children in the order description,
 * image, title, and throws at the first one absent, so a returned binding always holds all three
 * views.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class EmptyLayoutComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final CustomTextView emptyTitle;

  private EmptyLayoutComponentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView emptyDescription, @NonNull ImageView emptyImage,
      @NonNull CustomTextView emptyTitle) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so a caller adding the root
    // later must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the layout root is returned; with a non-null
    // parent it still builds matching layout params.
    View root = inflater.inflate(R.layout.empty_layout_component, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutComponentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Because emptyDescription is checked first, a layout missing every child reports
    // emptyDescription rather than emptyTitle.
    missingId: {
      id = R.id.emptyDescription;
      CustomTextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      CustomTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a root of another type raises ClassCastException here.
      return new EmptyLayoutComponentBinding((LinearLayout) rootView, emptyDescription, emptyImage,
          emptyTitle);
    }
    // The numeric ID is turned into its package:id/name form for the message; an ID with no
    // matching resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
