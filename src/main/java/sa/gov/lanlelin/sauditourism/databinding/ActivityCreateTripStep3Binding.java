/*
 * Binds the activity_create_trip_step3 layout, a RelativeLayout root with a days RecyclerView
 * inside a NestedScrollView, header and title texts, and back and continue buttons. Inflation
 * always flows through bind, which resolves each of the thirteen required children by ID before
 * building the object. The first child that cannot be found stops the lookup and raises an
 * exception naming its ID, so a returned binding never has a null field. Callers keep the binding
 * for the lifetime of its view tree and access views through the public final fields.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * All public fields are guaranteed non-null since construction happens only after every lookup in
 * bind succeeds.
 */
public final class ActivityCreateTripStep3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomButtonView continueButton;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final LinearLayout introLayout;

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
   * Private so the only way to get an instance is through bind and its all-or-nothing check.
   */
  private ActivityCreateTripStep3Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView backButton, @NonNull LinearLayout bottomLayout,
      @NonNull CustomButtonView continueButton, @NonNull RecyclerView daysRecyclerView,
      @NonNull ImageView exitIcon, @NonNull FrameLayout headerContainer,
      @NonNull LinearLayout headerTitleLayout, @NonNull LinearLayout introLayout,
      @NonNull NestedScrollView scrollMain, @NonNull CustomTextView subTitle,
      @NonNull CustomTextView subTitleTV, @NonNull CustomTextView title,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.continueButton = continueButton;
    this.daysRecyclerView = daysRecyclerView;
    this.exitIcon = exitIcon;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.introLayout = introLayout;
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
  public static ActivityCreateTripStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are dropped, which suits callers that hand
    // the root to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTripStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the RelativeLayout root itself;
    // attaching is done afterwards with addView. A null parent combined with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_create_trip_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTripStep3Binding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so a break leaves it pointing at the first absent
    // view.
    int id;
    missingId: {
      id = R.id.backButton;
      CustomButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.daysRecyclerView;
      // For example, if daysRecyclerView is absent, id is R.id.daysRecyclerView at the break and
      // the remaining nine lookups never run.
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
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

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      // Field subTitle maps the layout ID sub_title; subTitleTV is looked up separately.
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

      // ClassCastException results here if the bound root is not a RelativeLayout, even after all
      // thirteen children were found.
      return new ActivityCreateTripStep3Binding((RelativeLayout) rootView, backButton, bottomLayout,
          continueButton, daysRecyclerView, exitIcon, headerContainer, headerTitleLayout,
          introLayout, scrollMain, subTitle, subTitleTV, title, titleTV);
    }
    // The resolved entry name appears in the message; the NullPointerException is unchecked, so a
    // layout change that removes a required ID surfaces only at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
