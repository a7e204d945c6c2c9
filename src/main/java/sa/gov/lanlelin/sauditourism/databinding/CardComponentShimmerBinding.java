/*
 * Turns the card_component_shimmer layout, a MaterialCardView root with five required children,
 * into typed final references. inflate builds the tree and passes the root to bind. bind looks up
 * each child by id in declaration order, then either builds the binding or throws with the first
 * missing id's resource name.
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

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class CardComponentShimmerBinding implements ViewBinding {
    /**
     * bind casts the given view to MaterialCardView, so a root of another class throws
     * ClassCastException.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final CustomTextView cardDescription;

    @NonNull
    public final CustomTextView cardTitle;

    @NonNull
    public final CustomTextView cardTitle2;

    @NonNull
    public final RelativeLayout frameTop;

    @NonNull
    public final LinearLayout leadLinear;

    /**
     * The constructor is private, so every instance comes from bind after each argument has passed
     * its null check. cardTitle and cardTitle2 share a type, so swapping them in the call would
     * still compile.
     */
    private CardComponentShimmerBinding(@NonNull final MaterialCardView rootView,
                                        @NonNull final CustomTextView cardDescription,
                                        @NonNull final CustomTextView cardTitle,
                                        @NonNull final CustomTextView cardTitle2,
                                        @NonNull final RelativeLayout frameTop,
                                        @NonNull final LinearLayout leadLinear) {
        this.rootView = rootView;
        this.cardDescription = cardDescription;
        this.cardTitle = cardTitle;
        this.cardTitle2 = cardTitle2;
        this.frameTop = frameTop;
        this.leadLinear = leadLinear;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardComponentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardComponentShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent only shapes the root's layout params.
        // Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.card_component_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if a child is missing, the root is already in the
        // parent when bind throws.
        return bind(root);
    }

    @NonNull
    public static CardComponentShimmerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the id that returned
        // null. For example, a layout without frameTop exits with id equal to R.id.frameTop after
        // three successful lookups.
        missingId: {
            id = R.id.cardDescription;
            CustomTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardDescription == null) {
                break missingId;
            }

            id = R.id.cardTitle;
            CustomTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            id = R.id.cardTitle2;
            CustomTextView cardTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle2 == null) {
                break missingId;
            }

            id = R.id.frameTop;
            RelativeLayout frameTop = ViewBindings.findChildViewById(rootView, id);
            if (frameTop == null) {
                break missingId;
            }

            id = R.id.leadLinear;
            LinearLayout leadLinear = ViewBindings.findChildViewById(rootView, id);
            if (leadLinear == null) {
                break missingId;
            }

            return new CardComponentShimmerBinding((MaterialCardView) rootView,
                    cardDescription, cardTitle, cardTitle2, frameTop, leadLinear);
        }
        // This line is reached only by a break. getResourceName yields a name of the form
        // package:id/entry, which is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
