/*
 * Binds the fragment_essentials_embassy layout, exposing its RelativeLayout root and twelve
 * descendant views: text labels, a search component, a continents RecyclerView, an
 * EmptyCustomLayout, an image and several container layouts. inflate produces the tree and passes
 * it to bind. bind resolves the twelve IDs one at a time, in alphabetical order of their names,
 * and constructs the binding only after all of them succeed. The first failed lookup ends the
 * process with an exception naming that ID.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.EmptyCustomLayout;
import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent;

public final class FragmentEssentialsEmbassyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView allContinentsText;

  @NonNull
  public final LinearLayout continentLayout;

  @NonNull
  public final RecyclerView embassiesContinentsRecyclerView;

  /**
   * Declared as a RelativeLayout, so whatever element carries the embassyLinear ID must be a
   * RelativeLayout or a subclass for the typed assignment in bind to hold.
   */
  @NonNull
  public final RelativeLayout embassyLinear;

  @NonNull
  public final CustomTextView embassyListTitle;

  @NonNull
  public final CustomTextView embassyTitle;

  /**
   * Typed as the app's EmptyCustomLayout component; like every field here, it is non-null once
   * construction succeeds.
   */
  @NonNull
  public final EmptyCustomLayout emptyLayout;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final CustomTextView searchTitle;

  /**
   * Typed as SearchComponent from the maps components package, so the element with the searchView
   * ID must be that class for bind's typed lookup to succeed.
   */
  @NonNull
  public final SearchComponent searchView;

  /**
   * Private so that instances come only from bind, which passes in only views it has found and
   * checked for null.
   */
  private FragmentEssentialsEmbassyBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView allContinentsText, @NonNull LinearLayout continentLayout,
      @NonNull RecyclerView embassiesContinentsRecyclerView, @NonNull RelativeLayout embassyLinear,
      @NonNull CustomTextView embassyListTitle, @NonNull CustomTextView embassyTitle,
      @NonNull EmptyCustomLayout emptyLayout, @NonNull LinearLayout header,
      @NonNull ImageView imageView15, @NonNull LinearLayout mainContainer,
      @NonNull CustomTextView searchTitle, @NonNull SearchComponent searchView) {
    this.rootView = rootView;
    this.allContinentsText = allContinentsText;
    this.continentLayout = continentLayout;
    this.embassiesContinentsRecyclerView = embassiesContinentsRecyclerView;
    this.embassyLinear = embassyLinear;
    this.embassyListTitle = embassyListTitle;
    this.embassyTitle = embassyTitle;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.imageView15 = imageView15;
    this.mainContainer = mainContainer;
    this.searchTitle = searchTitle;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssentialsEmbassyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssentialsEmbassyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout parameters. If attachToParent is true, the root is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_essentials_embassy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssentialsEmbassyBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved across twelve sequential checks. For example, a layout lacking
    // both header and searchView breaks at header, the eighth lookup, and the message reports
    // header only.
    int id;
    missingId: {
      id = R.id.allContinentsText;
      CustomTextView allContinentsText = ViewBindings.findChildViewById(rootView, id);
      if (allContinentsText == null) {
        break missingId;
      }

      id = R.id.continentLayout;
      LinearLayout continentLayout = ViewBindings.findChildViewById(rootView, id);
      if (continentLayout == null) {
        break missingId;
      }

      id = R.id.embassiesContinentsRecyclerView;
      RecyclerView embassiesContinentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (embassiesContinentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.embassyLinear;
      RelativeLayout embassyLinear = ViewBindings.findChildViewById(rootView, id);
      if (embassyLinear == null) {
        break missingId;
      }

      id = R.id.embassyListTitle;
      CustomTextView embassyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (embassyListTitle == null) {
        break missingId;
      }

      id = R.id.embassyTitle;
      CustomTextView embassyTitle = ViewBindings.findChildViewById(rootView, id);
      if (embassyTitle == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyCustomLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      CustomTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchComponent searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the root cast still requires a
      // RelativeLayout.
      return new FragmentEssentialsEmbassyBinding((RelativeLayout) rootView, allContinentsText,
          continentLayout, embassiesContinentsRecyclerView, embassyLinear, embassyListTitle,
          embassyTitle, emptyLayout, header, imageView15, mainContainer, searchTitle, searchView);
    }
    // Turns the numeric ID left in id into its package:type/name resource string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
