/*
 * Binds the gender selection layout: a title, a description, a container of options and two
 * included header and footer layouts. The included layouts are located as plain views and then
 * wrapped by their own binding classes, so their views are reachable through llHeader and
 * llFooter. bind checks each required view in order and throws a NullPointerException naming the
 * first missing one. inflate creates the tree from the layout resource and passes its root to
 * bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivitySetGenderBinding implements ViewBinding {
      @NonNull
      private final RelativeLayout rootView;

      @NonNull
      public final CustomTextView genderDescription;

      @NonNull
      public final LinearLayout genderLinear;

      @NonNull
      public final CustomTextView genderTitle;

      /**
       * A nested binding for the included footer, not a view; its own root is the view found under
       * ll_footer.
       */
      @NonNull
      public final LayoutPreferencesFooterBinding llFooter;

      @NonNull
      public final LayoutPreferencesHeaderBinding llHeader;

      /**
       * Private, so instances come only from bind once every view and nested binding exists.
       */
      private ActivitySetGenderBinding(@NonNull RelativeLayout rootView,
          @NonNull CustomTextView genderDescription, @NonNull LinearLayout genderLinear,
          @NonNull CustomTextView genderTitle, @NonNull LayoutPreferencesFooterBinding llFooter,
          @NonNull LayoutPreferencesHeaderBinding llHeader) {
        this.rootView = rootView;
        this.genderDescription = genderDescription;
        this.genderLinear = genderLinear;
        this.genderTitle = genderTitle;
        this.llFooter = llFooter;
        this.llHeader = llHeader;
      }

      @Override
      @NonNull
      public RelativeLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivitySetGenderBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the optional addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_set_gender, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static ActivitySetGenderBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides the error message: the first absent ID in this sequence is the one
        // reported.
        missingId: {
          id = R.id.genderDescription;
          CustomTextView genderDescription = ViewBindings.findChildViewById(rootView, R.id.genderDescription);
          if (genderDescription == null) {
            break missingId;
          }

          id = R.id.genderLinear;
          LinearLayout genderLinear = ViewBindings.findChildViewById(rootView, R.id.genderLinear);
          if (genderLinear == null) {
            break missingId;
          }

          id = R.id.genderTitle;
          CustomTextView genderTitle = ViewBindings.findChildViewById(rootView, R.id.genderTitle);
          if (genderTitle == null) {
            break missingId;
          }

          id = R.id.ll_footer;
          // Looked up as a plain View because the included layout's root class is handled by the
          // nested binding's own bind.
          View llFooter = ViewBindings.findChildViewById(rootView, R.id.ll_footer);
          if (llFooter == null) {
            break missingId;
          }
          // The nested bind checks the footer's own children and can throw before ll_header is
          // even searched, so a broken footer hides a missing header.
          LayoutPreferencesFooterBinding binding_llFooter = LayoutPreferencesFooterBinding.bind(llFooter);

          id = R.id.ll_header;
          View llHeader = ViewBindings.findChildViewById(rootView, R.id.ll_header);
          if (llHeader == null) {
            break missingId;
          }
          // Bound only after the footer succeeded, so both nested bindings are complete before the
          // constructor runs.
          LayoutPreferencesHeaderBinding binding_llHeader = LayoutPreferencesHeaderBinding.bind(llHeader);

          // This is the first cast of the root: unlike the road trip bindings, there is no
          // swipeLayout step, so a non-RelativeLayout root fails only after all lookups have
          // succeeded.
          return new ActivitySetGenderBinding((RelativeLayout) rootView, genderDescription,
              genderLinear, genderTitle, binding_llFooter, binding_llHeader);
        }
        // The resource name of the last ID assigned before the break, for example the name ending
        // ":id/ll_header" when only the header include is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
