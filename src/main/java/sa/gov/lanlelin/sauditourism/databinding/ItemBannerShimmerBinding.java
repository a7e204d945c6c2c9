/*
 * Wraps the item_banner_shimmer layout, a CardView root holding one LinearLayout with id
 * ll_shimmer. The inflate overloads create the view and pass it to bind, which returns a binding
 * with that LinearLayout or throws NullPointerException naming the missing id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

 public final class ItemBannerShimmerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout llShimmer;

    private ItemBannerShimmerBinding(@NonNull CardView rootView,
            @NonNull LinearLayout llShimmer) {
        this.rootView = rootView;
        this.llShimmer = llShimmer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent with false supplies layout params without attaching. attachToParent true adds the
        // root explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_banner_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerShimmerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        missingId: {
            // With a single lookup, any failure reports R.id.ll_shimmer.
            id = R.id.ll_shimmer;
            LinearLayout llShimmer = ViewBindings.findChildViewById(rootView, id);
            if (llShimmer == null) {
                break missingId;
            }

            // Unlike the LinearLayout-rooted bindings, this cast requires a CardView root, and
            // another root type throws ClassCastException.
            return new ItemBannerShimmerBinding((CardView) rootView, llShimmer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
