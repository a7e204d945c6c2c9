/*
 * Inflates or wraps the notification_component layout and exposes the LinearLayout root, once as
 * getRoot and again as mainAnnouncement, plus five named children. Every route ends in bind, which
 * casts the root first and then looks up each child in turn, throwing on the first one missing. A
 * returned binding has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class NotificationComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainAnnouncement;

  @NonNull
  public final CardView mainViewContainer;

  @NonNull
  public final RelativeLayout notificationBackground;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final CustomTextView notificationSubtitle;

  @NonNull
  public final CustomTextView notificationTitle;

  private NotificationComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainAnnouncement, @NonNull CardView mainViewContainer,
      @NonNull RelativeLayout notificationBackground, @NonNull ImageView notificationIcon,
      @NonNull CustomTextView notificationSubtitle, @NonNull CustomTextView notificationTitle) {
    this.rootView = rootView;
    this.mainAnnouncement = mainAnnouncement;
    this.mainViewContainer = mainViewContainer;
    this.notificationBackground = notificationBackground;
    this.notificationIcon = notificationIcon;
    this.notificationSubtitle = notificationSubtitle;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; that happens below, so an attached view is added
    // exactly once and still passes through bind.
    View root = inflater.inflate(R.layout.notification_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationComponentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // mainAnnouncement is the root itself, not a child, so it needs no lookup. Casting before
      // the lookups means a root that is not a LinearLayout fails with ClassCastException ahead of
      // any missing-view error.
      LinearLayout mainAnnouncement = (LinearLayout) rootView;

      // id is overwritten before each lookup; when a check breaks out, it still names the lookup
      // that failed.
      id = R.id.mainViewContainer;
      CardView mainViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainViewContainer == null) {
        break missingId;
      }

      id = R.id.notificationBackground;
      RelativeLayout notificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationBackground == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationSubtitle;
      CustomTextView notificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitle == null) {
        break missingId;
      }

      // This is the last check. If notificationTitle is the only absent child, the four earlier
      // lookups pass and the message names notificationTitle; if notificationIcon is also absent,
      // that earlier check wins.
      id = R.id.notificationTitle;
      CustomTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationComponentBinding((LinearLayout) rootView, mainAnnouncement,
          mainViewContainer, notificationBackground, notificationIcon, notificationSubtitle,
          notificationTitle);
    }
    // The message carries the resource name rather than the raw integer id, so the log points
    // straight at the layout child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
