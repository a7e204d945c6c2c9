/*
 * Binds the views of the fragment_essentials_learn_more_tabs layout, which holds a RecyclerView, a
 * TabLayout and a group of tab text, image and progress views, to final typed fields. inflate
 * builds the tree from the layout resource and then calls bind. bind can also be called on its own
 * for an already built tree. bind checks the seven required children in a fixed order and stops at
 * the first missing one, throwing NullPointerException with that ID's resource name. Otherwise it
 * passes all of them, with the root cast to RelativeLayout, to the private constructor.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentEssentialsLearnMoreTabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView externalPagesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView tabDescription;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView tabTitle;

  @NonNull
  public final LinearLayout tabViewLayout;

  private FragmentEssentialsLearnMoreTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView externalPagesRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView tabDescription, @NonNull ImageView tabImage,
      @NonNull TabLayout tabLayout, @NonNull CustomTextView tabTitle,
      @NonNull LinearLayout tabViewLayout) {
    this.rootView = rootView;
    this.externalPagesRecyclerView = externalPagesRecyclerView;
    this.progressBar = progressBar;
    this.tabDescription = tabDescription;
    this.tabImage = tabImage;
    this.tabLayout = tabLayout;
    this.tabTitle = tabTitle;
    this.tabViewLayout = tabViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssentialsLearnMoreTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the returned
    // root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssentialsLearnMoreTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added by hand below, so the
    // binding is built the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_essentials_learn_more_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssentialsLearnMoreTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes its ID into id before the lookup, so if tabImage is the first absent view,
    // id still equals R.id.tabImage when the break lands after the block.
    missingId: {
      id = R.id.externalPagesRecyclerView;
      RecyclerView externalPagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (externalPagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabDescription;
      CustomTextView tabDescription = ViewBindings.findChildViewById(rootView, id);
      if (tabDescription == null) {
        break missingId;
      }

      id = R.id.tabImage;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      CustomTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.tabViewLayout;
      LinearLayout tabViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLayout == null) {
        break missingId;
      }

      // The cast succeeds only if the view given to bind is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentEssentialsLearnMoreTabsBinding((RelativeLayout) rootView,
          externalPagesRecyclerView, progressBar, tabDescription, tabImage, tabLayout, tabTitle,
          tabViewLayout);
    }
    // getResourceName turns the integer ID into its full name of the form package:id/entry, which
    // makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
