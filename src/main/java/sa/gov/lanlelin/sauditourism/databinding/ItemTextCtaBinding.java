/*
 * Binds item_text_cta, a LinearLayout holding an or-text label and a custom TextCtaItemView. Both
 * inflate overloads funnel into bind, which looks up orText first and tcivItem second. Only when
 * both exist does it build the holder around the root; otherwise it throws a NullPointerException
 * carrying the name of the ID it failed to find.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.TextCtaItemView;

public final class ItemTextCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no state on this label, so its text and visibility are up to callers.
   */
  @NonNull
  public final CustomTextView orText;

  @NonNull
  public final TextCtaItemView tcivItem;

  private ItemTextCtaBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView orText,
      @NonNull TextCtaItemView tcivItem) {
    this.rootView = rootView;
    this.orText = orText;
    this.tcivItem = tcivItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; addView attaches it afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextCtaBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view: orText if
    // the label is missing, or tcivItem if only the custom item is.
    missingId: {
      id = R.id.orText;
      CustomTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.tcivItem;
      TextCtaItemView tcivItem = ViewBindings.findChildViewById(rootView, id);
      if (tcivItem == null) {
        break missingId;
      }

      return new ItemTextCtaBinding((LinearLayout) rootView, orText, tcivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
