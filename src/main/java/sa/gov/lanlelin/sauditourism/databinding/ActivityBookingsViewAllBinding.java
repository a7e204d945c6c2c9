/*
 * Binds the views of the bookings list layout to typed fields, so callers reach each widget
 * without doing their own id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass a root they already inflated straight to bind.
 * Bind looks up nine required children in a fixed order and wraps the included header in its own
 * binding. It builds the instance only when every view is found. The instance holds no other
 * state: every field is final and set once by the private constructor.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.EmptyCustomLayout;

public final class ActivityBookingsViewAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bookingsRecyclerView;

  @NonNull
  public final EmptyCustomLayout emptyComponent;

  @NonNull
  public final EmptyCustomLayout emptyLayout;

  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final LinearLayout loggedInLayout;

  @NonNull
  public final CustomButtonView loginButton;

  @NonNull
  public final LinearLayout notLoggedInLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityBookingsViewAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bookingsRecyclerView, @NonNull EmptyCustomLayout emptyComponent,
      @NonNull EmptyCustomLayout emptyLayout, @NonNull TopHeaderBinding header,
      @NonNull LinearLayout loggedInLayout, @NonNull CustomButtonView loginButton,
      @NonNull LinearLayout notLoggedInLayout, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bookingsRecyclerView = bookingsRecyclerView;
    this.emptyComponent = emptyComponent;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.loggedInLayout = loggedInLayout;
    this.loginButton = loginButton;
    this.notLoggedInLayout = notLoggedInLayout;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater can still build layout params
    // from it while attaching stays under this method's control. If attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_bookings_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingsViewAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookingsRecyclerView;
      RecyclerView bookingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyComponent;
      EmptyCustomLayout emptyComponent = ViewBindings.findChildViewById(rootView, id);
      if (emptyComponent == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyCustomLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is first found as a plain View and only then wrapped. A missing header is
      // therefore reported under R.id.header before the nested binding runs.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      TopHeaderBinding header = TopHeaderBinding.bind(headerView);

      id = R.id.loggedInLayout;
      LinearLayout loggedInLayout = ViewBindings.findChildViewById(rootView, id);
      if (loggedInLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      CustomButtonView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.notLoggedInLayout;
      LinearLayout notLoggedInLayout = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedInLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. Lookup order matters only for choosing which
      // missing id gets reported.
      return new ActivityBookingsViewAllBinding((RelativeLayout) rootView, bookingsRecyclerView,
          emptyComponent, emptyLayout, header, loggedInLayout, loginButton, notLoggedInLayout,
          progressBar, tabLayout);
    }
    // getResourceName returns the full package:type/entry name. For example, if emptyComponent is
    // present but emptyLayout is absent, id still holds R.id.emptyLayout here, and the message
    // ends in id/emptyLayout. When several views are absent, only the first in lookup order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
