/*
 * Binds the personal-info profile layout to typed fields: first and last name edit components, a
 * gender spinner with its label, a date card with two date texts, a title and an image. The
 * inflate overloads build the tree and pass it to bind. bind checks all nine children by id in
 * order and throws a NullPointerException naming the first missing one. The private constructor
 * runs only after every check passes, so all fields are non-null.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomEditTextComponent;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentProfilePersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CustomTextView, so the view under the dateET id must be that class or a subclass.
   */
  @NonNull
  public final CustomTextView dateET;

  @NonNull
  public final MaterialCardView dateLayout;

  @NonNull
  public final CustomTextView dateTV;

  @NonNull
  public final CustomEditTextComponent firstNameEditComponent;

  @NonNull
  public final CustomTextView fragmentTitle;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final CustomTextView genderTV;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final CustomEditTextComponent lastNameEditComponent;

  /**
   * Only bind calls this, with every view already found, so nothing here re-checks for null.
   */
  private FragmentProfilePersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dateET, @NonNull MaterialCardView dateLayout,
      @NonNull CustomTextView dateTV, @NonNull CustomEditTextComponent firstNameEditComponent,
      @NonNull CustomTextView fragmentTitle, @NonNull Spinner genderSpinner,
      @NonNull CustomTextView genderTV, @NonNull ImageView imageView25,
      @NonNull CustomEditTextComponent lastNameEditComponent) {
    this.rootView = rootView;
    this.dateET = dateET;
    this.dateLayout = dateLayout;
    this.dateTV = dateTV;
    this.firstNameEditComponent = firstNameEditComponent;
    this.fragmentTitle = fragmentTitle;
    this.genderSpinner = genderSpinner;
    this.genderTV = genderTV;
    this.imageView25 = imageView25;
    this.lastNameEditComponent = lastNameEditComponent;
  }

  /**
   * Returns the LinearLayout root passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here supplies only layout params. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out before the return, leaving id set to the view that was
    // missing. Because lookups follow field order, if dateTV and genderSpinner are both absent,
    // dateTV is reported.
    missingId: {
      id = R.id.dateET;
      CustomTextView dateET = ViewBindings.findChildViewById(rootView, id);
      if (dateET == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      MaterialCardView dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTV;
      CustomTextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.firstNameEditComponent;
      // The result is cast by assignment, so a view under this id of another type throws
      // ClassCastException rather than the missing-view error.
      CustomEditTextComponent firstNameEditComponent = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditComponent == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      CustomTextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.genderTV;
      CustomTextView genderTV = ViewBindings.findChildViewById(rootView, id);
      if (genderTV == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.lastNameEditComponent;
      CustomEditTextComponent lastNameEditComponent = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditComponent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentProfilePersonalInfoBinding((LinearLayout) rootView, dateET, dateLayout,
          dateTV, firstNameEditComponent, fragmentTitle, genderSpinner, genderTV, imageView25,
          lastNameEditComponent);
    }
    // The numeric id is resolved to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
