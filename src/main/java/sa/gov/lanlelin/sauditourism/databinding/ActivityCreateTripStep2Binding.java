/*
 * Holds typed references to the views of the activity_create_trip_step2 layout: a RelativeLayout
 * root holding a cities RecyclerView, a ProgressBar, a NestedScrollView, header and title texts,
 * and back and continue buttons. Both inflate overloads end in bind, which looks up each required
 * child by resource ID and hands them all to the private constructor. An instance therefore exists
 * only after every view has been found; if any lookup returns null, bind throws instead of
 * returning a partly filled object. The fields are final and set once, so callers read views
 * straight from them for the life of the inflated tree.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Every public field is non-null once constructed, because bind leaves its labeled block before
 * reaching the constructor whenever a view is absent.
 */
public final class ActivityCreateTripStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final CustomButtonView continueButton;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Called only from bind; the arguments arrive in the same order as the fields, each already
   * checked for null.
   */
  private ActivityCreateTripStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView backButton, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView citiesRecyclerView, @NonNull CustomButtonView continueButton,
      @NonNull ImageView exitIcon, @NonNull FrameLayout headerContainer,
      @NonNull LinearLayout headerTitleLayout, @NonNull LinearLayout introLayout,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollMain,
      @NonNull CustomTextView subTitle, @NonNull CustomTextView subTitleTV,
      @NonNull CustomTextView title, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.citiesRecyclerView = citiesRecyclerView;
    this.continueButton = continueButton;
    this.exitIcon = exitIcon;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.introLayout = introLayout;
    this.progressBar = progressBar;
    this.scrollMain = scrollMain;
    this.subTitle = subTitle;
    this.subTitleTV = subTitleTV;
    this.title = title;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTripStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTripStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while still returning the layout root rather than parent itself; the root is then
    // added by hand, so bind always receives the RelativeLayout. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_create_trip_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTripStep2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the first
    // lookup that came back null, which the error message below reports.
    int id;
    missingId: {
      id = R.id.backButton;
      // findChildViewById looks among rootView's descendants. Lookups run in field order and stop
      // at the first failure, so if both backButton and titleTV are absent only backButton is
      // reported.
      CustomButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.citiesRecyclerView;
      RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      // The layout's sub_title ID backs the subTitle field; it is a separate view from subTitleTV
      // below.
      id = R.id.sub_title;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // fourteen children were found.
      return new ActivityCreateTripStep2Binding((RelativeLayout) rootView, backButton, bottomLayout,
          citiesRecyclerView, continueButton, exitIcon, headerContainer, headerTitleLayout,
          introLayout, progressBar, scrollMain, subTitle, subTitleTV, title, titleTV);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the message
    // identifies exactly which view was absent; an unchecked NullPointerException means callers
    // need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
