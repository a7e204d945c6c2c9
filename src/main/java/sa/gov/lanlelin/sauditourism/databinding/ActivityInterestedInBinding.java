/*
 * Binds the activity_interested_in layout: four plain views plus two included sections, each
 * wrapped in its own nested binding. inflate builds the tree and passes the root to bind. bind
 * finds every view by ID, turns the two included views into LayoutPreferencesFooterBinding and
 * LayoutPreferencesHeaderBinding objects, and only then constructs this binding. If any of the six
 * lookups comes back null, bind throws a NullPointerException naming the missing ID.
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

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityInterestedInBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView interestedInDescription;

  @NonNull
  public final LinearLayout interestedInLinear;

  @NonNull
  public final RecyclerView interestedInRecyclerView;

  @NonNull
  public final CustomTextView interestedInTitle;

  /**
   * Nested binding for the view found under R.id.ll_footer. The footer's own views are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutPreferencesFooterBinding llFooter;

  @NonNull
  public final LayoutPreferencesHeaderBinding llHeader;

  /**
   * Private. bind supplies the nested bindings already built from the included views, not the raw
   * views themselves.
   */
  private ActivityInterestedInBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView interestedInDescription, @NonNull LinearLayout interestedInLinear,
      @NonNull RecyclerView interestedInRecyclerView, @NonNull CustomTextView interestedInTitle,
      @NonNull LayoutPreferencesFooterBinding llFooter,
      @NonNull LayoutPreferencesHeaderBinding llHeader) {
    this.rootView = rootView;
    this.interestedInDescription = interestedInDescription;
    this.interestedInLinear = interestedInLinear;
    this.interestedInRecyclerView = interestedInRecyclerView;
    this.interestedInTitle = interestedInTitle;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached.
   */
  @NonNull
  public static ActivityInterestedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityInterestedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind casts and
    // searches; attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_interested_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestedInBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, which is the ID reported below. For
    // example, with both includes absent, the message names ll_footer and ll_header is never
    // searched.
    missingId: {
      id = R.id.interestedInDescription;
      CustomTextView interestedInDescription = ViewBindings.findChildViewById(rootView, id);
      if (interestedInDescription == null) {
        break missingId;
      }

      id = R.id.interestedInLinear;
      LinearLayout interestedInLinear = ViewBindings.findChildViewById(rootView, id);
      if (interestedInLinear == null) {
        break missingId;
      }

      id = R.id.interestedInRecyclerView;
      RecyclerView interestedInRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interestedInRecyclerView == null) {
        break missingId;
      }

      id = R.id.interestedInTitle;
      CustomTextView interestedInTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestedInTitle == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      // An included section is fetched as a plain View, because only its presence is checked here
      // before it is handed to the nested binding.
      View llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }
      // Built before ll_header is looked up, so the footer is bound even in a call that later
      // fails on a missing header.
      LayoutPreferencesFooterBinding binding_llFooter = LayoutPreferencesFooterBinding.bind(llFooter);

      id = R.id.ll_header;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Wraps the included header view the same way the footer was wrapped above.
      LayoutPreferencesHeaderBinding binding_llHeader = LayoutPreferencesHeaderBinding.bind(llHeader);

      return new ActivityInterestedInBinding((RelativeLayout) rootView, interestedInDescription,
          interestedInLinear, interestedInRecyclerView, interestedInTitle, binding_llFooter,
          binding_llHeader);
    }
    // id holds the ID whose lookup failed, since every exit from the block except the return is a
    // break right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
