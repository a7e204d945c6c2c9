/*
 * Wraps the item_attraction_type layout: a LinearLayout root containing a MaterialCardView, an
 * inner LinearLayout, an icon and a title. Both inflate overloads inflate the layout and defer to
 * bind, which resolves the four children by id in sequence. A binding exists only once every child
 * has been found; otherwise the first missing one is named in a NullPointerException.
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

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

 public final class ItemAttractionTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * girdItem is a LinearLayout found beneath the root by id, so it is a separate view from
     * getRoot.
     */
    @NonNull
    public final LinearLayout girdItem;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final CustomTextView tvTitle;

    private ItemAttractionTypeBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCardView cardView, @NonNull LinearLayout girdItem,
            @NonNull ImageView ivIcon, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.girdItem = girdItem;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttractionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttractionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, parent only provides layout params for the root. Attaching happens
        // separately when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_attraction_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttractionTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.girdItem;
            LinearLayout girdItem = ViewBindings.findChildViewById(rootView, id);
            if (girdItem == null) {
                break missingId;
            }

            // The layout ids here use underscore names (iv_icon, tv_title) while the fields are
            // camel case. Renaming an id in the layout means changing the R.id reference, not the
            // field.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; otherwise ClassCastException is thrown after all
            // four lookups succeed.
            return new ItemAttractionTypeBinding((LinearLayout) rootView, cardView, girdItem,
                    ivIcon, tvTitle);
        }
        // Example: if cardView and girdItem are found but iv_icon is not, id is R.id.iv_icon, the
        // lookups stop and tv_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
