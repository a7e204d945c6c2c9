/*
 * Inflates or wraps the nav_header_main layout and exposes its eight named children plus the
 * RelativeLayout root as final fields. Callers either inflate through one of the two overloads or
 * hand an existing header view to bind. Every path ends in bind, which looks up each child in a
 * fixed order and stops at the first one missing. Once a binding is returned, every field is
 * non-null, so callers may read them without checks.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final CustomTextView initialName;

  @NonNull
  public final CustomButtonView loginButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final CustomTextView viewProfileText;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerArrow,
      @NonNull ImageView imageView19, @NonNull CustomTextView initialName,
      @NonNull CustomButtonView loginButton, @NonNull CircleImageView profileImage,
      @NonNull LinearLayout profileLayout, @NonNull CustomTextView userName,
      @NonNull CustomTextView viewProfileText) {
    this.rootView = rootView;
    this.headerArrow = headerArrow;
    this.imageView19 = imageView19;
    this.initialName = initialName;
    this.loginButton = loginButton;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.userName = userName;
    this.viewProfileText = viewProfileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to compute layout parameters, but attachment is
    // held back until the view exists and then happens only if requested.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so whichever check breaks out leaves the failing id
      // behind for the message below.
      id = R.id.headerArrow;
      ImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.initialName;
      // findChildViewById hands back the view typed as the declared local, so a view with this id
      // but a different class fails with ClassCastException rather than the missing-view message.
      CustomTextView initialName = ViewBindings.findChildViewById(rootView, id);
      if (initialName == null) {
        break missingId;
      }

      // Checks run in declaration order; if both loginButton and userName were absent, the break
      // happens here and the error names loginButton, never userName.
      id = R.id.loginButton;
      CustomButtonView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewProfileText;
      CustomTextView viewProfileText = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileText == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups succeed; the root cast happens here,
      // last, so a missing child is reported before a root of the wrong type.
      return new NavHeaderMainBinding((RelativeLayout) rootView, headerArrow, imageView19,
          initialName, loginButton, profileImage, profileLayout, userName, viewProfileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
