/*
 * Binds the views of the component_text_cta_image_list layout as children of a caller-supplied
 * parent rather than under a root of their own. inflate adds the layout's content directly to
 * parent and then binds parent, so getRoot returns that same parent. bind requires three views, an
 * icon, a RecyclerView and a TextCtaItemView, and throws NullPointerException naming the first one
 * absent.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.TextCtaItemView;

public final class ComponentTextCtaImageListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextCtaItemView tcivMain;

  private ComponentTextCtaImageListBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvItems, @NonNull TextCtaItemView tcivMain) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvItems = rvItems;
    this.tcivMain = tcivMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the two-argument inflate attaches the new views to it and bind
   * then searches it; a null parent is rejected at once with a NullPointerException whose message
   * is parent.
   */
  @NonNull
  public static ComponentTextCtaImageListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_text_cta_image_list, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTextCtaImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tcivMain;
      TextCtaItemView tcivMain = ViewBindings.findChildViewById(rootView, id);
      if (tcivMain == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type can serve as the
      // root.
      return new ComponentTextCtaImageListBinding(rootView, ivIcon, rvItems, tcivMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
