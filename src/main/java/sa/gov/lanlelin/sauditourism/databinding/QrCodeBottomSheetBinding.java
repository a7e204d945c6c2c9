/*
 * Holds typed references to the qr_code_bottom_sheet tree: a LinearLayout root with a close
 * button, a text view, an ImageView named qrImage and a plain View. Both inflate overloads end in
 * bind, which requires all four children and returns a holder whose fields never change
 * afterwards.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class QrCodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonView closeBtn;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final ImageView qrImage;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private QrCodeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonView closeBtn, @NonNull CustomTextView customTextView3,
      @NonNull ImageView qrImage, @NonNull View view) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.customTextView3 = customTextView3;
    this.qrImage = qrImage;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent argument serves layout parameters only, and attaching
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.qr_code_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in this order and the first miss wins. With closeBtn and
      // customTextView3 present but qrImage absent, id is R.id.qrImage when the block exits, and
      // the last view is never searched.
      id = R.id.closeBtn;
      CustomButtonView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.customTextView3;
      CustomTextView customTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView3 == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new QrCodeBottomSheetBinding((LinearLayout) rootView, closeBtn, customTextView3,
          qrImage, view);
    }
    // getResourceName turns the numeric ID left in id into its package, type and entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
