/*
 * Binds the views of the fragment_essentials_learn_more layout to typed fields so callers can
 * reach them without repeated lookups. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind directly on a tree they already hold. bind looks up each
 * of the five required children in turn and throws on the first one absent. On success the private
 * constructor stores the root and every found view in final fields that never change afterwards.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentEssentialsLearnMoreBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same RelativeLayout that bind cast
   * from its argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView decriptionText;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView titleText;

  private FragmentEssentialsLearnMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView decriptionText, @NonNull LinearLayout mainContainer,
      @NonNull NestedScrollView mainScroll, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.decriptionText = decriptionText;
    this.mainContainer = mainContainer;
    this.mainScroll = mainScroll;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssentialsLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssentialsLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the view. Attaching happens just below, only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_essentials_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssentialsLearnMoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently requested ID, so a break leaves it naming the first view
    // not found, in the order checked here.
    missingId: {
      id = R.id.decriptionText;
      CustomTextView decriptionText = ViewBindings.findChildViewById(rootView, id);
      if (decriptionText == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentEssentialsLearnMoreBinding((RelativeLayout) rootView, decriptionText,
          mainContainer, mainScroll, progressBar, titleText);
    }
    // Reached only by a break, so the message names exactly one missing view even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
