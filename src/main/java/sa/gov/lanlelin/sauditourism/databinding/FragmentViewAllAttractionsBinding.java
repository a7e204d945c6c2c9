/*
 * Gives typed access to the views of the all-attractions layout: a title, a list, a tab strip, an
 * intro container and two included sub-layouts. Both inflate overloads end in bind, which resolves
 * the six children in a fixed order and either builds the binding or throws, naming the first one
 * missing. The included empty-state and progress layouts are exposed as their own binding objects,
 * so their inner views are reached through those fields.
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

import com.google.android.material.tabs.TabLayout;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentViewAllAttractionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView attractionTitle;

  @NonNull
  public final RecyclerView attractionsRecycler;

  /**
   * Binding of the included empty-state layout rather than the raw view; its children are reached
   * through it.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final ProgressViewComponentBinding progressView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentViewAllAttractionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView attractionTitle, @NonNull RecyclerView attractionsRecycler,
      @NonNull EmptyLayoutComponentBinding emptyLayout, @NonNull LinearLayout introLayout,
      @NonNull ProgressViewComponentBinding progressView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.attractionTitle = attractionTitle;
    this.attractionsRecycler = attractionsRecycler;
    this.emptyLayout = emptyLayout;
    this.introLayout = introLayout;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllAttractionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllAttractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, not the parent, so the optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_all_attractions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllAttractionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Check order decides the reported ID. With everything present except tabLayout, all five
    // earlier lookups pass, id ends as R.id.tabLayout and that name goes into the exception.
    missingId: {
      id = R.id.attractionTitle;
      CustomTextView attractionTitle = ViewBindings.findChildViewById(rootView, id);
      if (attractionTitle == null) {
        break missingId;
      }

      id = R.id.attractionsRecycler;
      RecyclerView attractionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attractionsRecycler == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View, then wrapped by the included layout's own binding.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      ProgressViewComponentBinding binding_progressView = ProgressViewComponentBinding.bind(progressView);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentViewAllAttractionsBinding((RelativeLayout) rootView, attractionTitle,
          attractionsRecycler, binding_emptyLayout, introLayout, binding_progressView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
