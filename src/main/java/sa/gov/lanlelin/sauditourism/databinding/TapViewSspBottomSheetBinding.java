/*
 * Binds the tap_view_ssp_bottom_sheet layout, a LinearLayout root exposed both by getRoot and as
 * bottomSheetBack. It adds typed fields for close and copy images, a RecyclerView, a QR card with
 * image, error image and progress bar, a reload row, several text views and two plain views. The
 * inflate overloads feed each new tree to bind, which resolves seventeen children by id in field
 * order. It builds the binding only if every one is found, and one missing id aborts with an
 * exception naming it.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class TapViewSspBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind sets it to the root through a cast, so it and getRoot refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheetBack;

  /**
   * Here the closeButton id must be an ImageView, while SspBottomSheetBinding expects a
   * CustomButtonView for the same id name. Each binding searches only its own root, so the type
   * must match its own layout.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView colorsRecyclerView;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final CustomTextView orText;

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
  public final CustomTextView scanMyPassText;

  @NonNull
  public final CustomTextView sspDescription;

  @NonNull
  public final CustomTextView sspNumberText;

  @NonNull
  public final CustomTextView sspText;

  @NonNull
  public final CustomTextView useGoSaudiText;

  @NonNull
  public final View view21;

  @NonNull
  public final View view27;

  /**
   * Private: instances come only from bind, which checks every child argument for null first, so
   * callers never get a partly bound sheet.
   */
  private TapViewSspBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetBack, @NonNull ImageView closeButton,
      @NonNull RecyclerView colorsRecyclerView, @NonNull ImageView copyImage,
      @NonNull CustomTextView orText, @NonNull MaterialCardView qrCardView,
      @NonNull ImageView qrErrorImage, @NonNull ImageView qrImage,
      @NonNull ProgressBar qrProgressBar, @NonNull LinearLayout reloadQrCodeLayout,
      @NonNull CustomTextView reloadQrCodeText, @NonNull CustomTextView scanMyPassText,
      @NonNull CustomTextView sspDescription, @NonNull CustomTextView sspNumberText,
      @NonNull CustomTextView sspText, @NonNull CustomTextView useGoSaudiText,
      @NonNull View view21, @NonNull View view27) {
    this.rootView = rootView;
    this.bottomSheetBack = bottomSheetBack;
    this.closeButton = closeButton;
    this.colorsRecyclerView = colorsRecyclerView;
    this.copyImage = copyImage;
    this.orText = orText;
    this.qrCardView = qrCardView;
    this.qrErrorImage = qrErrorImage;
    this.qrImage = qrImage;
    this.qrProgressBar = qrProgressBar;
    this.reloadQrCodeLayout = reloadQrCodeLayout;
    this.reloadQrCodeText = reloadQrCodeText;
    this.scanMyPassText = scanMyPassText;
    this.sspDescription = sspDescription;
    this.sspNumberText = sspNumberText;
    this.sspText = sspText;
    this.useGoSaudiText = useGoSaudiText;
    this.view21 = view21;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapViewSspBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapViewSspBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. Attaching happens on the next lines and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.tap_view_ssp_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapViewSspBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so it names the missing one on failure.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException here rather
      // than the missing-view exception.
      LinearLayout bottomSheetBack = (LinearLayout) rootView;

      // Each of the seventeen lookups follows the same shape: set id, find, break on null. So id
      // always names the child that stopped binding.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.colorsRecyclerView;
      RecyclerView colorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.copyImage;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.orText;
      CustomTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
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

      // For example, if every view up to qrImage resolves but qrProgressBar is absent, the block
      // exits here with id equal to R.id.qrProgressBar. The later lookups, reloadQrCodeLayout
      // through view27, never run.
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

      id = R.id.scanMyPassText;
      CustomTextView scanMyPassText = ViewBindings.findChildViewById(rootView, id);
      if (scanMyPassText == null) {
        break missingId;
      }

      id = R.id.sspDescription;
      CustomTextView sspDescription = ViewBindings.findChildViewById(rootView, id);
      if (sspDescription == null) {
        break missingId;
      }

      id = R.id.sspNumberText;
      CustomTextView sspNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sspNumberText == null) {
        break missingId;
      }

      id = R.id.sspText;
      CustomTextView sspText = ViewBindings.findChildViewById(rootView, id);
      if (sspText == null) {
        break missingId;
      }

      id = R.id.useGoSaudiText;
      CustomTextView useGoSaudiText = ViewBindings.findChildViewById(rootView, id);
      if (useGoSaudiText == null) {
        break missingId;
      }

      // view21 and view27 are typed View, so any widget class with these ids passes; only their
      // presence is checked.
      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bottomSheetBack, matching the cast
      // made at the start of the block.
      return new TapViewSspBottomSheetBinding((LinearLayout) rootView, bottomSheetBack, closeButton,
          colorsRecyclerView, copyImage, orText, qrCardView, qrErrorImage, qrImage, qrProgressBar,
          reloadQrCodeLayout, reloadQrCodeText, scanMyPassText, sspDescription, sspNumberText,
          sspText, useGoSaudiText, view21, view27);
    }
    // getResourceName converts the stored numeric id into a resource name for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
