/*
 * Binds the policy web view layout's views to typed fields: two buttons, a header, a button row, a
 * progress bar and a WebView. The inflate methods inflate the layout and hand the root to bind,
 * and bind can also take a root inflated elsewhere. Bind looks up six required children in a fixed
 * order and builds the binding only when all of them are present. Otherwise it throws, naming the
 * first missing id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;

public final class ActivityChinaPolicyWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView agreeButton;

  @NonNull
  public final CustomButtonView disagreeButton;

  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final LinearLayout linPolicyBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityChinaPolicyWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView agreeButton, @NonNull CustomButtonView disagreeButton,
      @NonNull TopHeaderBinding header, @NonNull LinearLayout linPolicyBtn,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
    this.header = header;
    this.linPolicyBtn = linPolicyBtn;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChinaPolicyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChinaPolicyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False lets the parent supply layout params without attaching. Attaching happens below only
    // on request, and it fails at addView if parent is null.
    View root = inflater.inflate(R.layout.activity_china_policy_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChinaPolicyWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agreeButton;
      CustomButtonView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.disagreeButton;
      CustomButtonView disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.header;
      // Located as a plain View and then handed to TopHeaderBinding.bind, so its absence is caught
      // here before any nested lookup.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      TopHeaderBinding header = TopHeaderBinding.bind(headerView);

      id = R.id.linPolicyBtn;
      LinearLayout linPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (linPolicyBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast requires the layout's root element to be
      // a RelativeLayout.
      return new ActivityChinaPolicyWebViewBinding((RelativeLayout) rootView, agreeButton,
          disagreeButton, header, linPolicyBtn, progressBar, webView);
    }
    // The id left by the break names the view. For example, if both progressBar and webView are
    // missing, only progressBar is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
