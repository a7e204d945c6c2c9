/*
 * Binds the fragment_partner_header layout, a RelativeLayout root with seven children: a back
 * arrow image, a partner image, a title and category, an earning points text, and two views kept
 * under their layout ids. Both inflate overloads end in bind, which finds the seven children in a
 * fixed order and throws at the first missing one, naming its id. A binding is built only when
 * every lookup succeeds, so callers can use any field without a null check. The class holds
 * references only; listeners and content are left to its callers.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPartnerHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, so callers can place or measure the
   * header without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomTextView earningPoints;

  /**
   * Named after its layout id, imageView36; renaming the field without renaming the id makes the
   * lookup in bind fail.
   */
  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final CustomTextView partnerCategory;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final CustomTextView partnerTitle;

  /**
   * Declared as plain View, so any view type in the layout under the id view28 satisfies the
   * lookup.
   */
  @NonNull
  public final View view28;

  private FragmentPartnerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull CustomTextView earningPoints,
      @NonNull ImageView imageView36, @NonNull CustomTextView partnerCategory,
      @NonNull ImageView partnerImage, @NonNull CustomTextView partnerTitle, @NonNull View view28) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.earningPoints = earningPoints;
    this.imageView36 = imageView36;
    this.partnerCategory = partnerCategory;
    this.partnerImage = partnerImage;
    this.partnerTitle = partnerTitle;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater skips the root's layout_ attributes, leaving layout
    // params to whoever adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the result the layout's RelativeLayout root even when a parent is
    // given; true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_partner_header, parent, false);
    // A true attachToParent with a null parent fails at addView, so attaching requires a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run backArrow, earningPoints, imageView36, partnerCategory, partnerImage,
      // partnerTitle, view28; the error names the first one in this order that is absent.
      id = R.id.backArrow;
      // findChildViewById searches the descendants of rootView, so each id must sit on a child,
      // never on the root itself.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.earningPoints;
      CustomTextView earningPoints = ViewBindings.findChildViewById(rootView, id);
      if (earningPoints == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.partnerCategory;
      CustomTextView partnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (partnerCategory == null) {
        break missingId;
      }

      id = R.id.partnerImage;
      ImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.partnerTitle;
      CustomTextView partnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerTitle == null) {
        break missingId;
      }

      // The last lookup; if it fails, id holds R.id.view28 and the message names that resource.
      id = R.id.view28;
      View view28 = ViewBindings.findChildViewById(rootView, id);
      if (view28 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is no longer a
      // RelativeLayout, even when all seven children were found.
      return new FragmentPartnerHeaderBinding((RelativeLayout) rootView, backArrow, earningPoints,
          imageView36, partnerCategory, partnerImage, partnerTitle, view28);
    }
    // For example, a layout lacking both partnerImage and partnerTitle reports partnerImage,
    // because its lookup runs first and breaks out before the second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
