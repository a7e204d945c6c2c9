/*
 * Binds the attraction types screen, a frame root holding a recycler view and an included section
 * header. bind finds both children by id. The header is not kept as a plain view: it goes to
 * SectionHeaderLayoutBinding.bind, so callers reach its children through the nested headerLayout
 * binding. Both inflate methods end in bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class AttractionTypesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView attractionsRecycleView;

  /**
   * Holds a nested binding rather than a view; bind creates it from the header_layout child.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  private AttractionTypesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView attractionsRecycleView, @NonNull SectionHeaderLayoutBinding headerLayout) {
    this.rootView = rootView;
    this.attractionsRecycleView = attractionsRecycleView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttractionTypesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttractionTypesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand below, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.attraction_types_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttractionTypesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attractionsRecycleView;
      RecyclerView attractionsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (attractionsRecycleView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Found as a plain View because only its presence is checked here. The nested bind runs
      // after the null check, so it never receives null.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

      return new AttractionTypesFragmentBinding((FrameLayout) rootView, attractionsRecycleView,
          binding_headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
