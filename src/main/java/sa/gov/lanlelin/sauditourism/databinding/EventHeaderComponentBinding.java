/*
 * Wraps the event_header_component view tree, a LinearLayout root with a city text, an event image
 * and a title text, in typed fields: inflate builds the tree, and bind finds the three views by id
 * and returns a binding only when all are present.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class EventHeaderComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView cityText;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final CustomTextView titleText;

  private EventHeaderComponentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView cityText, @NonNull ImageView eventImage,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.cityText = cityText;
    this.eventImage = eventImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventHeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so passing true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.event_header_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventHeaderComponentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, and the first null lookup breaks out with id naming that view,
    // so later ids are not checked.
    missingId: {
      id = R.id.cityText;
      CustomTextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other type throws ClassCastException
      // even when all three ids are found.
      return new EventHeaderComponentBinding((LinearLayout) rootView, cityText, eventImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
