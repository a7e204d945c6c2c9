/*
 * Wraps the item_article_detail layout: a LinearLayout root with a title, a description, an image
 * and a CardView named imageHolder. The inflate paths and direct callers all go through bind,
 * which finds the four children by id in a set order and builds the binding only when all exist.
 * The first absent child ends the lookups and produces a NullPointerException carrying that
 * child's resource name.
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

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

 public final class ItemArticleDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView detailDescription;

    @NonNull
    public final ImageView detailImage;

    @NonNull
    public final CustomTextView detailTitle;

    @NonNull
    public final CardView imageHolder;

    private ItemArticleDetailBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView detailDescription, @NonNull ImageView detailImage,
            @NonNull CustomTextView detailTitle, @NonNull CardView imageHolder) {
        this.rootView = rootView;
        this.detailDescription = detailDescription;
        this.detailImage = detailImage;
        this.detailTitle = detailTitle;
        this.imageHolder = imageHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false takes layout params from it without attaching.
        // attachToParent true then adds the root explicitly, so parent cannot be null in that
        // case.
        View root = inflater.inflate(R.layout.item_article_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // The order matters only for which id is reported. For example, if both detailImage
            // and imageHolder are missing, the message names detailImage because it is checked
            // first.
            id = R.id.detailDescription;
            CustomTextView detailDescription = ViewBindings.findChildViewById(rootView, id);
            if (detailDescription == null) {
                break missingId;
            }

            id = R.id.detailImage;
            ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
            if (detailImage == null) {
                break missingId;
            }

            id = R.id.detailTitle;
            CustomTextView detailTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailTitle == null) {
                break missingId;
            }

            id = R.id.imageHolder;
            // The generic lookup result is cast to CardView on assignment, so a view of another
            // type under this id throws ClassCastException rather than yielding null.
            CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
            if (imageHolder == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type fails here after every
            // lookup has passed.
            return new ItemArticleDetailBinding((LinearLayout) rootView, detailDescription,
                    detailImage, detailTitle, imageHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
