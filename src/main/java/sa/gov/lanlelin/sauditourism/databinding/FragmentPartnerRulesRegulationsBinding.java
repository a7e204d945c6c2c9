/*
 * Binds the fragment_partner_rules_regulations layout: a RelativeLayout root, a heading text view,
 * a RecyclerView and a spacer view. inflate creates the tree and defers to bind. bind finds the
 * three children by id and builds the binding, throwing if any is absent. The root is reused as
 * mainView, so mainView and getRoot return the same object.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPartnerRulesRegulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final CustomTextView rulesAndRegulationsText;

  @NonNull
  public final RecyclerView rulesAndregulationsRecyclerVIew;

  @NonNull
  public final View view29;

  private FragmentPartnerRulesRegulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainView, @NonNull CustomTextView rulesAndRegulationsText,
      @NonNull RecyclerView rulesAndregulationsRecyclerVIew, @NonNull View view29) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.rulesAndRegulationsText = rulesAndRegulationsText;
    this.rulesAndregulationsRecyclerVIew = rulesAndregulationsRecyclerVIew;
    this.view29 = view29;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerRulesRegulationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerRulesRegulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_partner_rules_regulations, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerRulesRegulationsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This needs no null check because it is the root passed in. If the root is not a
      // RelativeLayout, it fails here with ClassCastException before any child is searched. id is
      // not yet assigned, which is allowed because no break precedes its first assignment.
      RelativeLayout mainView = (RelativeLayout) rootView;

      // Each id is stored before its search, so the exception names the first absent view.
      // Example: if the RecyclerView is missing, id stays R.id.rulesAndregulationsRecyclerVIew and
      // view29 is not searched.
      id = R.id.rulesAndRegulationsText;
      CustomTextView rulesAndRegulationsText = ViewBindings.findChildViewById(rootView, id);
      if (rulesAndRegulationsText == null) {
        break missingId;
      }

      id = R.id.rulesAndregulationsRecyclerVIew;
      RecyclerView rulesAndregulationsRecyclerVIew = ViewBindings.findChildViewById(rootView, id);
      if (rulesAndregulationsRecyclerVIew == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      return new FragmentPartnerRulesRegulationsBinding((RelativeLayout) rootView, mainView,
          rulesAndRegulationsText, rulesAndregulationsRecyclerVIew, view29);
    }
    // getResourceName turns the id into a package:id/entry string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
