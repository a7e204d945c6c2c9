/*
 * Binds the item_search_query_result layout: a section with a title, a recycler for results, and
 * footer views with view-all text and an arrow. Callers inflate or bind once, then use the six
 * public fields directly, while the root LinearLayout stays behind getRoot. bind checks all six
 * children in a fixed order and builds the holder only when every one is present, so a returned
 * holder never carries a null field.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemSearchQueryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final ImageView nextArrow;

  /**
   * The binding sets no adapter or layout manager on this recycler; it only holds the reference.
   */
  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final CustomTextView sectionTitle;

  @NonNull
  public final CustomTextView viewAllText;

  private ItemSearchQueryResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerView, @NonNull LinearLayout llBottomView,
      @NonNull ImageView nextArrow, @NonNull RecyclerView searchRecycler,
      @NonNull CustomTextView sectionTitle, @NonNull CustomTextView viewAllText) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.llBottomView = llBottomView;
    this.nextArrow = nextArrow;
    this.searchRecycler = searchRecycler;
    this.sectionTitle = sectionTitle;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_query_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchQueryResultBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run footerView, ll_bottomView, nextArrow, searchRecycler, sectionTitle, viewAllText,
    // and the first null stops the chain. If both nextArrow and viewAllText were missing, only
    // nextArrow would be reported, because id still holds it at the break.
    missingId: {
      id = R.id.footerView;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The resource ID is ll_bottomView while the field is llBottomView; renaming the ID in the
      // layout requires changing this reference too.
      id = R.id.ll_bottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.searchRecycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      CustomTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      CustomTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      return new ItemSearchQueryResultBinding((LinearLayout) rootView, footerView, llBottomView,
          nextArrow, searchRecycler, sectionTitle, viewAllText);
    }
    // The resource name is resolved only on failure, so the success path does no resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
