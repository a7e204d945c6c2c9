/*
 * Binds the partner details screen layout to typed references for its toolbar, scrolling content,
 * and copy and scan controls. Callers get an instance from either inflate overload, which inflate
 * the layout and end in bind, or call bind on a root they already hold. bind resolves thirteen
 * child views by ID in a fixed order and throws, naming the first one absent. The root itself,
 * which must be a RelativeLayout, fills both the rootView field and mainView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityPartnerDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object as mainView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomButtonView copyButton;

  @NonNull
  public final LinearLayout copyIDLayout;

  @NonNull
  public final CustomTextView goSaudiID;

  @NonNull
  public final CustomTextView goSaudiText;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final CustomButtonView scanButton;

  @NonNull
  public final LinearLayout scanLayout;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final RelativeLayout toolbarContainer;

  /**
   * Private, reached only from bind after every lookup succeeded.
   */
  private ActivityPartnerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout bottomLayout,
      @NonNull CustomButtonView copyButton, @NonNull LinearLayout copyIDLayout,
      @NonNull CustomTextView goSaudiID, @NonNull CustomTextView goSaudiText,
      @NonNull LinearLayout mainContainer, @NonNull NestedScrollView mainScroll,
      @NonNull RelativeLayout mainView, @NonNull CustomButtonView scanButton,
      @NonNull LinearLayout scanLayout, @NonNull CustomTextView subTitle,
      @NonNull CustomTextView titleTV, @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomLayout = bottomLayout;
    this.copyButton = copyButton;
    this.copyIDLayout = copyIDLayout;
    this.goSaudiID = goSaudiID;
    this.goSaudiText = goSaudiText;
    this.mainContainer = mainContainer;
    this.mainScroll = mainScroll;
    this.mainView = mainView;
    this.scanButton = scanButton;
    this.scanLayout = scanLayout;
    this.subTitle = subTitle;
    this.titleTV = titleTV;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for building the root's layout params. The false argument leaves
    // attaching to the next step, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_partner_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return. For example, if the lookups
    // through copyButton succeed and copyIDLayout is absent, id is left equal to R.id.copyIDLayout
    // for the message below.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.copyButton;
      CustomButtonView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.copyIDLayout;
      LinearLayout copyIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyIDLayout == null) {
        break missingId;
      }

      id = R.id.goSaudiID;
      CustomTextView goSaudiID = ViewBindings.findChildViewById(rootView, id);
      if (goSaudiID == null) {
        break missingId;
      }

      id = R.id.goSaudiText;
      CustomTextView goSaudiText = ViewBindings.findChildViewById(rootView, id);
      if (goSaudiText == null) {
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

      // mainView is not searched for. It is the root cast to RelativeLayout, so it cannot be
      // reported missing. Because this cast sits after the mainScroll lookup, a root of another
      // type throws ClassCastException only after the first eight views were found.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.scanButton;
      CustomButtonView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      LinearLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // toolbarContainer is also a RelativeLayout, but it is found among the root's descendants
      // like the other views, so it is a separate view from mainView.
      id = R.id.toolbarContainer;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityPartnerDetailsBinding((RelativeLayout) rootView, backArrow, bottomLayout,
          copyButton, copyIDLayout, goSaudiID, goSaudiText, mainContainer, mainScroll, mainView,
          scanButton, scanLayout, subTitle, titleTV, toolbarContainer);
    }
    // Reached only through a break. Converts id to its resource name so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
