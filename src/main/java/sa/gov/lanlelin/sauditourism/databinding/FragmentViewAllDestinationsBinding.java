/*
 * Gives typed access to the views of the all-destinations layout: a list, two text views, a map
 * button, an intro container, a scroll view and a progress component. Both inflate overloads end
 * in bind, which resolves seven children in a fixed order and either builds the binding or throws,
 * naming the first missing one. No field holds a nested binding; each is a direct view reference.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class FragmentViewAllDestinationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allDestinationsRecycler;

  @NonNull
  public final CustomTextView destinationNumber;

  @NonNull
  public final CustomTextView destinationTitle;

  @NonNull
  public final CustomButtonView exploreMapButton;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * Held as the view itself; no nested binding is built for it.
   */
  @NonNull
  public final ProgressComponent progressComponent;

  private FragmentViewAllDestinationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allDestinationsRecycler, @NonNull CustomTextView destinationNumber,
      @NonNull CustomTextView destinationTitle, @NonNull CustomButtonView exploreMapButton,
      @NonNull LinearLayout introLayout, @NonNull NestedScrollView mainScroll,
      @NonNull ProgressComponent progressComponent) {
    this.rootView = rootView;
    this.allDestinationsRecycler = allDestinationsRecycler;
    this.destinationNumber = destinationNumber;
    this.destinationTitle = destinationTitle;
    this.exploreMapButton = exploreMapButton;
    this.introLayout = introLayout;
    this.mainScroll = mainScroll;
    this.progressComponent = progressComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root rather than the parent, as bind expects. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_all_destinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllDestinationsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup order fixes which ID is reported. If the first three resolve but
    // explore_map_button does not, id equals R.id.explore_map_button and the remaining three are
    // never searched.
    missingId: {
      id = R.id.allDestinationsRecycler;
      RecyclerView allDestinationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allDestinationsRecycler == null) {
        break missingId;
      }

      id = R.id.destinationNumber;
      CustomTextView destinationNumber = ViewBindings.findChildViewById(rootView, id);
      if (destinationNumber == null) {
        break missingId;
      }

      id = R.id.destinationTitle;
      CustomTextView destinationTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitle == null) {
        break missingId;
      }

      // The resource name uses underscores, unlike the field exploreMapButton, and the lookup uses
      // the name as written.
      id = R.id.explore_map_button;
      CustomButtonView exploreMapButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreMapButton == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new FragmentViewAllDestinationsBinding((RelativeLayout) rootView,
          allDestinationsRecycler, destinationNumber, destinationTitle, exploreMapButton,
          introLayout, mainScroll, progressComponent);
    }
    // getResourceName returns the full package:type/entry name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
