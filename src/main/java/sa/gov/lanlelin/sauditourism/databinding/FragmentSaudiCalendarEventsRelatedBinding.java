/*
 * Binds the related-events layout: bind finds a RecyclerView and a CustomTextView below the given
 * root, and wraps them with the root cast to LinearLayout. inflate creates the layout from its
 * resource, optionally adds it to the parent, and then hands it to bind. If either ID is not
 * found, bind throws and names the missing resource.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * View binding for the fragment_saudi_calendar_events_related layout.
 */
public final class FragmentSaudiCalendarEventsRelatedBinding implements ViewBinding {
  /**
   * Whatever view was given to bind. It is cast to LinearLayout, so a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView relatedEventsRecyclerView;

  @NonNull
  public final CustomTextView relatedEventsTextView;

  private FragmentSaudiCalendarEventsRelatedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView relatedEventsRecyclerView,
      @NonNull CustomTextView relatedEventsTextView) {
    this.rootView = rootView;
    this.relatedEventsRecyclerView = relatedEventsRecyclerView;
    this.relatedEventsTextView = relatedEventsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaudiCalendarEventsRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaudiCalendarEventsRelatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_saudi_calendar_events_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaudiCalendarEventsRelatedBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up first. If it is missing, the loop breaks with id still set to
    // its ID, and the text view is never searched for.
    missingId: {
      id = R.id.relatedEventsRecyclerView;
      RecyclerView relatedEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.relatedEventsTextView;
      CustomTextView relatedEventsTextView = ViewBindings.findChildViewById(rootView, id);
      if (relatedEventsTextView == null) {
        break missingId;
      }

      // Runs only after both lookups returned non-null views.
      return new FragmentSaudiCalendarEventsRelatedBinding((LinearLayout) rootView,
          relatedEventsRecyclerView, relatedEventsTextView);
    }
    // id holds the first ID that failed. getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
