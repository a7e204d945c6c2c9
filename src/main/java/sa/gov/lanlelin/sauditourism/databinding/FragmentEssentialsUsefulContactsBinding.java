/*
 * Binds the views of the fragment_essentials_useful_contacts layout to final typed fields. These
 * are a header and main container, a NestedScrollView, two RecyclerViews (telephone and useful
 * contacts) and six CustomTextView labels. inflate creates the tree from the layout resource,
 * optionally adds it to a parent, and then always calls bind. bind is also usable on its own for a
 * tree built elsewhere. bind looks up the eleven required children one at a time in the order
 * written below. The first null result ends the search and raises a NullPointerException naming
 * that ID. Only when every view is present does the private constructor run, so a binding never
 * holds a partial set of views.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentEssentialsUsefulContactsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView countryCodeText;

  @NonNull
  public final CustomTextView countryCodeValueText;

  @NonNull
  public final CustomTextView emergencyText;

  /**
   * Both header and mainContainer are LinearLayouts looked up by separate IDs, so changing either
   * one's type in the layout means changing the field type here too.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final CustomTextView saudiArabiaCCText;

  /**
   * This field and usefulContactsRecyclerView are distinct RecyclerViews found by different IDs,
   * and each needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView telephoneRecyclerView;

  @NonNull
  public final CustomTextView telephoneText;

  @NonNull
  public final RecyclerView usefulContactsRecyclerView;

  @NonNull
  public final CustomTextView usefulContactsText;

  private FragmentEssentialsUsefulContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView countryCodeText, @NonNull CustomTextView countryCodeValueText,
      @NonNull CustomTextView emergencyText, @NonNull LinearLayout header,
      @NonNull LinearLayout mainContainer, @NonNull NestedScrollView mainScroll,
      @NonNull CustomTextView saudiArabiaCCText, @NonNull RecyclerView telephoneRecyclerView,
      @NonNull CustomTextView telephoneText, @NonNull RecyclerView usefulContactsRecyclerView,
      @NonNull CustomTextView usefulContactsText) {
    this.rootView = rootView;
    this.countryCodeText = countryCodeText;
    this.countryCodeValueText = countryCodeValueText;
    this.emergencyText = emergencyText;
    this.header = header;
    this.mainContainer = mainContainer;
    this.mainScroll = mainScroll;
    this.saudiArabiaCCText = saudiArabiaCCText;
    this.telephoneRecyclerView = telephoneRecyclerView;
    this.telephoneText = telephoneText;
    this.usefulContactsRecyclerView = usefulContactsRecyclerView;
    this.usefulContactsText = usefulContactsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssentialsUsefulContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssentialsUsefulContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater, so the inflater always
    // returns the new root itself and bind receives that root. When attaching, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_essentials_useful_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssentialsUsefulContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
    // first missing view; for example, if both header and telephoneText are absent, header is
    // reported because it is checked first.
    missingId: {
      id = R.id.countryCodeText;
      CustomTextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.countryCodeValueText;
      CustomTextView countryCodeValueText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeValueText == null) {
        break missingId;
      }

      id = R.id.emergencyText;
      CustomTextView emergencyText = ViewBindings.findChildViewById(rootView, id);
      if (emergencyText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.saudiArabiaCCText;
      CustomTextView saudiArabiaCCText = ViewBindings.findChildViewById(rootView, id);
      if (saudiArabiaCCText == null) {
        break missingId;
      }

      id = R.id.telephoneRecyclerView;
      RecyclerView telephoneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (telephoneRecyclerView == null) {
        break missingId;
      }

      id = R.id.telephoneText;
      CustomTextView telephoneText = ViewBindings.findChildViewById(rootView, id);
      if (telephoneText == null) {
        break missingId;
      }

      id = R.id.usefulContactsRecyclerView;
      RecyclerView usefulContactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usefulContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.usefulContactsText;
      CustomTextView usefulContactsText = ViewBindings.findChildViewById(rootView, id);
      if (usefulContactsText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a
      // RelativeLayout.
      return new FragmentEssentialsUsefulContactsBinding((RelativeLayout) rootView, countryCodeText,
          countryCodeValueText, emergencyText, header, mainContainer, mainScroll, saudiArabiaCCText,
          telephoneRecyclerView, telephoneText, usefulContactsRecyclerView, usefulContactsText);
    }
    // getResourceName converts the numeric ID into its full name, such as package:id/header, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
