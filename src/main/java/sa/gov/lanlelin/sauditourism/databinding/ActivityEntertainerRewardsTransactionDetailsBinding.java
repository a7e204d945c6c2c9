/*
 * Gives typed access to the activity_entertainer_rewards_transaction_details layout, whose root is
 * a LinearLayout with thirteen required children, including one included layout wrapped as
 * TopHeaderBinding. Construction is funnelled through bind: the inflate overloads inflate the
 * layout and hand its root to bind, which resolves every child by id in declaration order and
 * either builds the binding or throws, naming the first missing view.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.AvailableOfferView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityEntertainerRewardsTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvailableOfferView availableOfferView;

  @NonNull
  public final CustomTextView dateTime;

  @NonNull
  public final CustomTextView dateTimeText;

  @NonNull
  public final CustomTextView location;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final CustomTextView merchantName;

  @NonNull
  public final CustomTextView merchantNameText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * A binding for the included header layout rather than a view; its own fields reach the header's
   * children.
   */
  @NonNull
  public final TopHeaderBinding topHeader;

  @NonNull
  public final LinearLayout verifiedLayout;

  @NonNull
  public final CustomTextView verifiedText;

  @NonNull
  public final View view33;

  @NonNull
  public final View view34;

  /**
   * Each argument is stored as given; bind has already null-checked them, which is what makes the
   * NonNull annotations hold.
   */
  private ActivityEntertainerRewardsTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AvailableOfferView availableOfferView, @NonNull CustomTextView dateTime,
      @NonNull CustomTextView dateTimeText, @NonNull CustomTextView location,
      @NonNull CustomTextView locationText, @NonNull CustomTextView merchantName,
      @NonNull CustomTextView merchantNameText, @NonNull CustomTextView titleText,
      @NonNull TopHeaderBinding topHeader, @NonNull LinearLayout verifiedLayout,
      @NonNull CustomTextView verifiedText, @NonNull View view33, @NonNull View view34) {
    this.rootView = rootView;
    this.availableOfferView = availableOfferView;
    this.dateTime = dateTime;
    this.dateTimeText = dateTimeText;
    this.location = location;
    this.locationText = locationText;
    this.merchantName = merchantName;
    this.merchantNameText = merchantNameText;
    this.titleText = titleText;
    this.topHeader = topHeader;
    this.verifiedLayout = verifiedLayout;
    this.verifiedText = verifiedText;
    this.view33 = view33;
    this.view34 = view34;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainerRewardsTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout attributes have no container to build
    // params from and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerRewardsTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the false flag keeps the returned view
    // the layout root so bind receives it.
    View root = inflater.inflate(R.layout.activity_entertainer_rewards_transaction_details, parent, false);
    // attachToParent true with a null parent would fail at addView, so callers asking to attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerRewardsTransactionDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.availableOfferView;
      AvailableOfferView availableOfferView = ViewBindings.findChildViewById(rootView, id);
      if (availableOfferView == null) {
        break missingId;
      }

      id = R.id.dateTime;
      CustomTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.dateTimeText;
      CustomTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.location;
      CustomTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationText;
      CustomTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.merchantName;
      CustomTextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchantNameText;
      CustomTextView merchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topHeader;
      // Fetched as a View and checked for null before TopHeaderBinding.bind wraps it, so an absent
      // header is reported with this id.
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      TopHeaderBinding binding_topHeader = TopHeaderBinding.bind(topHeader);

      id = R.id.verifiedLayout;
      LinearLayout verifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLayout == null) {
        break missingId;
      }

      id = R.id.verifiedText;
      CustomTextView verifiedText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedText == null) {
        break missingId;
      }

      id = R.id.view33;
      View view33 = ViewBindings.findChildViewById(rootView, id);
      if (view33 == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires a LinearLayout root,
      // and a different root type throws ClassCastException here.
      return new ActivityEntertainerRewardsTransactionDetailsBinding((LinearLayout) rootView,
          availableOfferView, dateTime, dateTimeText, location, locationText, merchantName,
          merchantNameText, titleText, binding_topHeader, verifiedLayout, verifiedText, view33,
          view34);
    }
    // If, say, verifiedText were the first absent view, id would be R.id.verifiedText and
    // getResourceName would turn it into its full package:id/verifiedText name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
