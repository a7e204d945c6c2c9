/*
 * Binds item_slot, a RelativeLayout item with a time slot container and two text views for a time
 * and a title. bind finds the container, then the time, then the title, and builds the holder from
 * the root cast to RelativeLayout. Any missing ID stops the chain and raises a
 * NullPointerException naming it. The holder keeps only references, so setting text or styling is
 * left to callers that read these fields.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemSlotBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted items, this layout's root is a RelativeLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout timeSlot;

  @NonNull
  public final CustomTextView timeSlotTime;

  @NonNull
  public final CustomTextView timeSlotTitle;

  private ItemSlotBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout timeSlot,
      @NonNull CustomTextView timeSlotTime, @NonNull CustomTextView timeSlotTitle) {
    this.rootView = rootView;
    this.timeSlot = timeSlot;
    this.timeSlotTime = timeSlotTime;
    this.timeSlotTitle = timeSlotTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the slot root; attaching happens
    // only through addView below.
    View root = inflater.inflate(R.layout.item_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlotBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // The order of checks decides which ID is reported: with timeSlotTime and timeSlotTitle both
    // absent, id still equals timeSlotTime at the break.
    missingId: {
      id = R.id.timeSlot;
      LinearLayout timeSlot = ViewBindings.findChildViewById(rootView, id);
      if (timeSlot == null) {
        break missingId;
      }

      id = R.id.timeSlotTime;
      CustomTextView timeSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTime == null) {
        break missingId;
      }

      id = R.id.timeSlotTitle;
      CustomTextView timeSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTitle == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout root stops being a RelativeLayout while
      // this class still expects one.
      return new ItemSlotBinding((RelativeLayout) rootView, timeSlot, timeSlotTime, timeSlotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
