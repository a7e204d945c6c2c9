/*
 * Binds the map layers panel: a LinearLayout root holding several cards, each paired with an
 * ImageView, plus a close icon and a container card. The inflate overloads produce the view tree
 * and pass it to bind. bind resolves ten children by ID in a fixed order and constructs the holder
 * only when all are present. A missing child is reported by resource name through a
 * NullPointerException, so callers can rely on every public field being non-null.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;

public final class MapLayersComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaterialCardView layersContainer;

  @NonNull
  public final MaterialCardView satteliteCard;

  @NonNull
  public final ImageView satteliteImage;

  /**
   * Typed as CardView rather than MaterialCardView like the other cards; the local in bind and the
   * constructor parameter carry the same type.
   */
  @NonNull
  public final CardView stackCard;

  @NonNull
  public final ImageView stackIV;

  @NonNull
  public final MaterialCardView terrainLayerCard;

  @NonNull
  public final ImageView terrainLayerImage;

  @NonNull
  public final MaterialCardView vsLayerCard;

  @NonNull
  public final ImageView vsLayerImage;

  private MapLayersComponentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull MaterialCardView layersContainer, @NonNull MaterialCardView satteliteCard,
      @NonNull ImageView satteliteImage, @NonNull CardView stackCard, @NonNull ImageView stackIV,
      @NonNull MaterialCardView terrainLayerCard, @NonNull ImageView terrainLayerImage,
      @NonNull MaterialCardView vsLayerCard, @NonNull ImageView vsLayerImage) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.layersContainer = layersContainer;
    this.satteliteCard = satteliteCard;
    this.satteliteImage = satteliteImage;
    this.stackCard = stackCard;
    this.stackIV = stackIV;
    this.terrainLayerCard = terrainLayerCard;
    this.terrainLayerImage = terrainLayerImage;
    this.vsLayerCard = vsLayerCard;
    this.vsLayerImage = vsLayerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayersComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayersComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, so the returned view is
    // always the layout root.
    View root = inflater.inflate(R.layout.map_layers_component, parent, false);
    // A null parent here with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayersComponentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.layersContainer;
      MaterialCardView layersContainer = ViewBindings.findChildViewById(rootView, id);
      if (layersContainer == null) {
        break missingId;
      }

      id = R.id.satteliteCard;
      MaterialCardView satteliteCard = ViewBindings.findChildViewById(rootView, id);
      if (satteliteCard == null) {
        break missingId;
      }

      id = R.id.satteliteImage;
      ImageView satteliteImage = ViewBindings.findChildViewById(rootView, id);
      if (satteliteImage == null) {
        break missingId;
      }

      id = R.id.stackCard;
      // Looked up as CardView, so a MaterialCardView with this ID also satisfies it because it
      // extends CardView.
      CardView stackCard = ViewBindings.findChildViewById(rootView, id);
      if (stackCard == null) {
        break missingId;
      }

      id = R.id.stackIV;
      ImageView stackIV = ViewBindings.findChildViewById(rootView, id);
      if (stackIV == null) {
        break missingId;
      }

      id = R.id.terrainLayerCard;
      MaterialCardView terrainLayerCard = ViewBindings.findChildViewById(rootView, id);
      if (terrainLayerCard == null) {
        break missingId;
      }

      id = R.id.terrainLayerImage;
      ImageView terrainLayerImage = ViewBindings.findChildViewById(rootView, id);
      if (terrainLayerImage == null) {
        break missingId;
      }

      id = R.id.vsLayerCard;
      MaterialCardView vsLayerCard = ViewBindings.findChildViewById(rootView, id);
      if (vsLayerCard == null) {
        break missingId;
      }

      id = R.id.vsLayerImage;
      ImageView vsLayerImage = ViewBindings.findChildViewById(rootView, id);
      if (vsLayerImage == null) {
        break missingId;
      }

      // Argument order must match the parameter list. Several parameters share a type
      // (MaterialCardView, ImageView), so a swap would still compile and bind the wrong view to a
      // field.
      return new MapLayersComponentBinding((LinearLayout) rootView, closeIcon, layersContainer,
          satteliteCard, satteliteImage, stackCard, stackIV, terrainLayerCard, terrainLayerImage,
          vsLayerCard, vsLayerImage);
    }
    // Example: if satteliteImage is missing, the closeIcon, layersContainer and satteliteCard
    // checks pass and the break leaves id at R.id.satteliteImage. The exception names that
    // resource, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
