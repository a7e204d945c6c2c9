/*
 * Binds a header layout whose RelativeLayout root holds QR, join, welcome and title views,
 * exposing fourteen of them as typed final fields. inflate builds the tree from the layout
 * resource and optionally attaches it, then hands it to bind. bind takes the root by a cast, then
 * searches thirteen child ids in order. It fails on the first absent one with a
 * NullPointerException naming it. A caller holding an instance can therefore use any field without
 * a null check, and changes made through a field act on the live views of that one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root by a cast rather than by an
   * id search.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final CustomButtonView joinButton;

  @NonNull
  public final MaterialCardView qrCardView;

  @NonNull
  public final ImageView qrErrorImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final ProgressBar qrProgressBar;

  @NonNull
  public final LinearLayout reloadQrCodeLayout;

  @NonNull
  public final CustomTextView reloadQrCodeText;

  @NonNull
  public final CustomTextView sspText;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomButtonView tapToViewButton;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout welcomeLayout;

  /**
   * Private: reached only through bind, after every argument has been checked non-null.
   */
  private FragmentAccountHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull CustomButtonView joinButton,
      @NonNull MaterialCardView qrCardView, @NonNull ImageView qrErrorImage,
      @NonNull ImageView qrImage, @NonNull LinearLayout qrLayout, @NonNull ProgressBar qrProgressBar,
      @NonNull LinearLayout reloadQrCodeLayout, @NonNull CustomTextView reloadQrCodeText,
      @NonNull CustomTextView sspText, @NonNull CustomTextView subTitle,
      @NonNull CustomButtonView tapToViewButton, @NonNull CustomTextView title,
      @NonNull LinearLayout welcomeLayout) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.joinButton = joinButton;
    this.qrCardView = qrCardView;
    this.qrErrorImage = qrErrorImage;
    this.qrImage = qrImage;
    this.qrLayout = qrLayout;
    this.qrProgressBar = qrProgressBar;
    this.reloadQrCodeLayout = reloadQrCodeLayout;
    this.reloadQrCodeText = reloadQrCodeText;
    this.sspText = sspText;
    this.subTitle = subTitle;
    this.tapToViewButton = tapToViewButton;
    this.title = title;
    this.welcomeLayout = welcomeLayout;
  }

  /**
   * Returns the same RelativeLayout that the public itemView field holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The root is cast here rather than found by id because findChildViewById searches only the
      // views beneath the one it is given, so the root itself would never match. A root that is
      // not a RelativeLayout throws ClassCastException at this line, before any lookup runs.
      final RelativeLayout itemView = (RelativeLayout) rootView;

      // Lookups run from joinButton to welcomeLayout, and each view is required. For example, a
      // layout lacking only qrProgressBar fails after five successful lookups, with a message
      // ending in id/qrProgressBar.
      id = R.id.joinButton;
      CustomButtonView joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.qrCardView;
      // findChildViewById is generic, so a view with this id but of a different class throws
      // ClassCastException on assignment instead of returning null.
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

      id = R.id.qrLayout;
      LinearLayout qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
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

      id = R.id.sspText;
      CustomTextView sspText = ViewBindings.findChildViewById(rootView, id);
      if (sspText == null) {
        break missingId;
      }

      id = R.id.subTitle;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tapToViewButton;
      CustomButtonView tapToViewButton = ViewBindings.findChildViewById(rootView, id);
      if (tapToViewButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.welcomeLayout;
      LinearLayout welcomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, while the earlier cast is passed as
      // itemView, so both fields hold the same view.
      return new FragmentAccountHeaderBinding((RelativeLayout) rootView, itemView, joinButton,
          qrCardView, qrErrorImage, qrImage, qrLayout, qrProgressBar, reloadQrCodeLayout,
          reloadQrCodeText, sspText, subTitle, tapToViewButton, title, welcomeLayout);
    }
    // Turns the int id of the failed lookup into its package:id/entry resource name, so the
    // exception message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
