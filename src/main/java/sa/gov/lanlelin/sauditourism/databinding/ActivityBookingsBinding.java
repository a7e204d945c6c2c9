/*
 * Gives typed access to the views of the activity_bookings layout, whose root is a
 * NestedScrollView. inflate builds the view tree and passes its root to bind. bind looks up 15
 * child ids in a fixed order and hands them to the private constructor. Two of them, header and
 * header_layout, are wrapped in their own binding classes instead of being stored as plain views.
 * A binding is returned only when every id was found; otherwise a NullPointerException names the
 * first id that was missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.EmptyCustomLayout;

public final class ActivityBookingsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts its argument to NestedScrollView, so the
   * layout's top element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EmptyCustomLayout emptyComponent;

  @NonNull
  public final RelativeLayout headRelative;

  /**
   * Holds a nested binding for the view with id header rather than the view itself; widgets inside
   * that header are reached through this object.
   */
  @NonNull
  public final TopHeaderBinding header;

  /**
   * Bound from the id header_layout and, like header, stored as its own binding rather than as a
   * View.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView qrCardView;

  @NonNull
  public final ImageView qrErrorImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ProgressBar qrProgressBar;

  @NonNull
  public final LinearLayout reloadQrCodeLayout;

  @NonNull
  public final CustomTextView reloadQrCodeText;

  @NonNull
  public final RecyclerView upcomingBookingsRecyclerView;

  @NonNull
  public final CustomButtonView viewHistoryButton;

  /**
   * Private, so only bind creates instances, and only with views and nested bindings it has
   * already null-checked.
   */
  private ActivityBookingsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull EmptyCustomLayout emptyComponent,
      @NonNull RelativeLayout headRelative, @NonNull TopHeaderBinding header,
      @NonNull SectionHeaderLayoutBinding headerLayout, @NonNull ImageView imageView2,
      @NonNull ProgressBar progressBar, @NonNull MaterialCardView qrCardView,
      @NonNull ImageView qrErrorImage, @NonNull ImageView qrImage, @NonNull ProgressBar qrProgressBar,
      @NonNull LinearLayout reloadQrCodeLayout, @NonNull CustomTextView reloadQrCodeText,
      @NonNull RecyclerView upcomingBookingsRecyclerView,
      @NonNull CustomButtonView viewHistoryButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyComponent = emptyComponent;
    this.headRelative = headRelative;
    this.header = header;
    this.headerLayout = headerLayout;
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.qrCardView = qrCardView;
    this.qrErrorImage = qrErrorImage;
    this.qrImage = qrImage;
    this.qrProgressBar = qrProgressBar;
    this.reloadQrCodeLayout = reloadQrCodeLayout;
    this.reloadQrCodeText = reloadQrCodeText;
    this.upcomingBookingsRecyclerView = upcomingBookingsRecyclerView;
    this.viewHistoryButton = viewHistoryButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root itself, which bind needs; parent still
    // shapes the root's layout params when given.
    View root = inflater.inflate(R.layout.activity_bookings, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so true must come with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyComponent;
      EmptyCustomLayout emptyComponent = ViewBindings.findChildViewById(rootView, id);
      if (emptyComponent == null) {
        break missingId;
      }

      id = R.id.headRelative;
      RelativeLayout headRelative = ViewBindings.findChildViewById(rootView, id);
      if (headRelative == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the nested binding does the typed lookups inside it; the
      // null check runs first so a missing header is reported with this id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped at once, so an exception thrown from TopHeaderBinding.bind leaves this method
      // directly, skips the missing-id message, and later ids are never checked.
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Same pattern as header: any failure inside SectionHeaderLayoutBinding.bind stops binding
      // before imageView2 and the rest are looked up.
      SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qrCardView;
      MaterialCardView qrCardView = ViewBindings.findChildViewById(rootView, id);
      if (qrCardView == null) {
        break missingId;
      }

      id = R.id.qrErrorImage;
      ImageView qrErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (qrErrorImage == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.qrProgressBar;
      ProgressBar qrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (qrProgressBar == null) {
        break missingId;
      }

      id = R.id.reloadQrCodeLayout;
      LinearLayout reloadQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.reloadQrCodeText;
      CustomTextView reloadQrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (reloadQrCodeText == null) {
        break missingId;
      }

      id = R.id.upcomingBookingsRecyclerView;
      // The RecyclerView is stored without an adapter or layout manager; this binding sets none,
      // so the caller must set them.
      RecyclerView upcomingBookingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingBookingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewHistoryButton;
      CustomButtonView viewHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryButton == null) {
        break missingId;
      }

      // Reached only after all 15 lookups and both nested binds succeed; the cast throws
      // ClassCastException if rootView is not a NestedScrollView.
      return new ActivityBookingsBinding((NestedScrollView) rootView, contentLayout, emptyComponent,
          headRelative, binding_header, binding_headerLayout, imageView2, progressBar, qrCardView,
          qrErrorImage, qrImage, qrProgressBar, reloadQrCodeLayout, reloadQrCodeText,
          upcomingBookingsRecyclerView, viewHistoryButton);
    }
    // Example: with header present but qrImage and viewHistoryButton both missing, the lookups
    // stop at qrImage, and only its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
