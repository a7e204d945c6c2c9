/*
 * Exposes typed references to the deals filter bottom sheet, whose root is a NestedScrollView. It
 * has two parallel sections, categories and cities, each made of an arrow image, a RecyclerView, a
 * container layout and a text label. These sit alongside a close icon, a header and an included
 * footer with its own binding. Both inflate methods end in bind, which checks all eleven lookups
 * in order and throws a NullPointerException naming the first child it cannot find. A returned
 * instance therefore has every field populated.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class BottomSheetFiltersDealsEntertainerBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView, so callers get the scrolling container
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The first of four categories fields whose shape is mirrored by the four cities fields below.
   * bind checks all of the categories views before any of the cities views.
   */
  @NonNull
  public final ImageView categoriesArrowImage;

  @NonNull
  public final RecyclerView categoriesDynamicRV;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final CustomTextView categoriesText;

  @NonNull
  public final ImageView citiesArrowImage;

  /**
   * The cities list, held separately from categoriesDynamicRV. This class attaches no adapter to
   * either list.
   */
  @NonNull
  public final RecyclerView citiesDynamicRV;

  @NonNull
  public final LinearLayout citiesLayout;

  @NonNull
  public final CustomTextView citiesText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A nested binding for the included footer rather than a bare View, so the footer's children are
   * reached through it.
   */
  @NonNull
  public final LayoutPreferencesFooterBinding footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  private BottomSheetFiltersDealsEntertainerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView categoriesArrowImage, @NonNull RecyclerView categoriesDynamicRV,
      @NonNull LinearLayout categoriesLayout, @NonNull CustomTextView categoriesText,
      @NonNull ImageView citiesArrowImage, @NonNull RecyclerView citiesDynamicRV,
      @NonNull LinearLayout citiesLayout, @NonNull CustomTextView citiesText,
      @NonNull ImageView closeIcon, @NonNull LayoutPreferencesFooterBinding footerLayout,
      @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.categoriesArrowImage = categoriesArrowImage;
    this.categoriesDynamicRV = categoriesDynamicRV;
    this.categoriesLayout = categoriesLayout;
    this.categoriesText = categoriesText;
    this.citiesArrowImage = citiesArrowImage;
    this.citiesDynamicRV = citiesDynamicRV;
    this.citiesLayout = citiesLayout;
    this.citiesText = citiesText;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFiltersDealsEntertainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFiltersDealsEntertainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and addView below does the attaching. Passing true for attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_filters_deals_entertainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFiltersDealsEntertainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order runs through the four categories views, then the four cities views, then the close
    // icon, footer and header. If categoriesText and citiesText are both absent, only
    // categoriesText is reported.
    missingId: {
      id = R.id.categoriesArrowImage;
      ImageView categoriesArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (categoriesArrowImage == null) {
        break missingId;
      }

      id = R.id.categoriesDynamicRV;
      RecyclerView categoriesDynamicRV = ViewBindings.findChildViewById(rootView, id);
      if (categoriesDynamicRV == null) {
        break missingId;
      }

      id = R.id.categoriesLayout;
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.categoriesText;
      CustomTextView categoriesText = ViewBindings.findChildViewById(rootView, id);
      if (categoriesText == null) {
        break missingId;
      }

      id = R.id.citiesArrowImage;
      ImageView citiesArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (citiesArrowImage == null) {
        break missingId;
      }

      id = R.id.citiesDynamicRV;
      RecyclerView citiesDynamicRV = ViewBindings.findChildViewById(rootView, id);
      if (citiesDynamicRV == null) {
        break missingId;
      }

      id = R.id.citiesLayout;
      LinearLayout citiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (citiesLayout == null) {
        break missingId;
      }

      id = R.id.citiesText;
      CustomTextView citiesText = ViewBindings.findChildViewById(rootView, id);
      if (citiesText == null) {
        break missingId;
      }

      // The resource id is close_icon while the field is closeIcon, so a search for the field name
      // will not find the id in the layout.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      // The footer is fetched as a plain View first so that its absence is reported under
      // R.id.footerLayout before the nested bind runs.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // An exception raised inside this nested bind bypasses the missingId block and reaches the
      // caller directly.
      LayoutPreferencesFooterBinding binding_footerLayout = LayoutPreferencesFooterBinding.bind(footerLayout);

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new BottomSheetFiltersDealsEntertainerBinding((NestedScrollView) rootView,
          categoriesArrowImage, categoriesDynamicRV, categoriesLayout, categoriesText,
          citiesArrowImage, citiesDynamicRV, citiesLayout, citiesText, closeIcon,
          binding_footerLayout, headerLayout);
    }
    // id is still set to the failed lookup, for example id/citiesLayout when that container is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
