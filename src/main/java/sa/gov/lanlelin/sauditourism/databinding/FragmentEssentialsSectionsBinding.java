/*
 * Binds the views of the fragment_essentials_sections layout to final typed fields. These are a
 * contacts RecyclerView, three text and image groups, a progress bar and the two RelativeLayouts
 * rl_embassy and rl_services. inflate creates the tree from the layout resource and always routes
 * it through bind. bind checks the nine required children in the order they appear below. The
 * first missing one ends the lookup and triggers a NullPointerException carrying its resource
 * name. When all are found, the private constructor stores them together with the root, cast to
 * RelativeLayout, and the fields stay fixed for the binding's life.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentEssentialsSectionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final CustomTextView contactsTitle;

  @NonNull
  public final CustomTextView embassyTitle;

  @NonNull
  public final ImageView goArrow;

  @NonNull
  public final ImageView goArrowContacts;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the view whose ID is R.id.rl_embassy, not R.id.rlEmbassy.
   */
  @NonNull
  public final RelativeLayout rlEmbassy;

  /**
   * Filled from the view whose ID is R.id.rl_services.
   */
  @NonNull
  public final RelativeLayout rlServices;

  private FragmentEssentialsSectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactsRecyclerView, @NonNull CustomTextView contactsTitle,
      @NonNull CustomTextView embassyTitle, @NonNull ImageView goArrow,
      @NonNull ImageView goArrowContacts, @NonNull ImageView imageView18,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlEmbassy,
      @NonNull RelativeLayout rlServices) {
    this.rootView = rootView;
    this.contactsRecyclerView = contactsRecyclerView;
    this.contactsTitle = contactsTitle;
    this.embassyTitle = embassyTitle;
    this.goArrow = goArrow;
    this.goArrowContacts = goArrowContacts;
    this.imageView18 = imageView18;
    this.progressBar = progressBar;
    this.rlEmbassy = rlEmbassy;
    this.rlServices = rlServices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssentialsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssentialsSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attach false makes it build layout parameters from the
    // parent without adding the view. The manual addView below then attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_essentials_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssentialsSectionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path after it. id keeps
    // the last ID tried, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.contactsTitle;
      CustomTextView contactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitle == null) {
        break missingId;
      }

      id = R.id.embassyTitle;
      CustomTextView embassyTitle = ViewBindings.findChildViewById(rootView, id);
      if (embassyTitle == null) {
        break missingId;
      }

      id = R.id.goArrow;
      ImageView goArrow = ViewBindings.findChildViewById(rootView, id);
      if (goArrow == null) {
        break missingId;
      }

      id = R.id.goArrowContacts;
      ImageView goArrowContacts = ViewBindings.findChildViewById(rootView, id);
      if (goArrowContacts == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout IDs are snake_case in R.id (rl_embassy, rl_services), while the fields are
      // camelCase. Search for both forms when renaming.
      id = R.id.rl_embassy;
      RelativeLayout rlEmbassy = ViewBindings.findChildViewById(rootView, id);
      if (rlEmbassy == null) {
        break missingId;
      }

      id = R.id.rl_services;
      RelativeLayout rlServices = ViewBindings.findChildViewById(rootView, id);
      if (rlServices == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentEssentialsSectionsBinding((RelativeLayout) rootView, contactsRecyclerView,
          contactsTitle, embassyTitle, goArrow, goArrowContacts, imageView18, progressBar,
          rlEmbassy, rlServices);
    }
    // For example, if only rl_services were absent, id would equal R.id.rl_services and the
    // message would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
