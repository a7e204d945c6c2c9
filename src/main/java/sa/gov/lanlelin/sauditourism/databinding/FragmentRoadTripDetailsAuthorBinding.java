/*
 * Collects typed references to the seven views of the road trip author details layout: a CardView,
 * a CircleImageView, a RecyclerView, an ImageView and three CustomTextViews. Callers either
 * inflate through one of the overloads or bind an existing tree. bind checks the views in a fixed
 * order and builds the object only when none is missing.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentRoadTripDetailsAuthorBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CustomTextView authorBusinessTV;

  @NonNull
  public final CardView authorCard;

  @NonNull
  public final CustomTextView authorNameTV;

  @NonNull
  public final RecyclerView authorRecyclerView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, not from the app's own
   * components package.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CustomTextView title;

  /**
   * Reached only through bind, so every argument has already passed a null check.
   */
  private FragmentRoadTripDetailsAuthorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CustomTextView authorBusinessTV,
      @NonNull CardView authorCard, @NonNull CustomTextView authorNameTV,
      @NonNull RecyclerView authorRecyclerView, @NonNull CircleImageView profileImage,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.authorBusinessTV = authorBusinessTV;
    this.authorCard = authorCard;
    this.authorNameTV = authorNameTV;
    this.authorRecyclerView = authorRecyclerView;
    this.profileImage = profileImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripDetailsAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root the parent's layout params
    // without attaching it twice; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_road_trip_details_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadTripDetailsAuthorBinding bind(@NonNull View rootView) {
    // Holds the id last looked up; the failure path reads it to report which view is missing.
    int id;
    // A break from any check jumps past the return to the exception. If authorCard is missing,
    // arrowImage and authorBusinessTV are found first, id is R.id.authorCard and the message names
    // it.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.authorBusinessTV;
      CustomTextView authorBusinessTV = ViewBindings.findChildViewById(rootView, id);
      if (authorBusinessTV == null) {
        break missingId;
      }

      id = R.id.authorCard;
      CardView authorCard = ViewBindings.findChildViewById(rootView, id);
      if (authorCard == null) {
        break missingId;
      }

      id = R.id.authorNameTV;
      CustomTextView authorNameTV = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTV == null) {
        break missingId;
      }

      id = R.id.authorRecyclerView;
      RecyclerView authorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (authorRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A ClassCastException here means the layout root is not a LinearLayout.
      return new FragmentRoadTripDetailsAuthorBinding((LinearLayout) rootView, arrowImage,
          authorBusinessTV, authorCard, authorNameTV, authorRecyclerView, profileImage, title);
    }
    // Converts the id to its resource name, such as the entry for authorCard, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
