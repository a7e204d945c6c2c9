/*
 * Maps the views of the fragment_top_header layout onto typed fields: toolbar and title areas,
 * icon and action containers, map views, a search text and a pill. Both inflate overloads produce
 * the view tree and delegate to bind. bind looks up sixteen children by id in a fixed order and
 * passes them, with the root, to the private constructor; the root itself fills two fields. If any
 * looked-up child is absent, bind stops at it and throws a NullPointerException carrying that
 * child's resource name, so no partly filled instance is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomPill;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentTopHeaderBinding implements ViewBinding {
    /**
     * Same object as headerContainer: bind assigns the root to both, so getRoot and
     * headerContainer refer to one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView backArrow;

    /**
     * Set from the root view rather than from an id lookup, since ViewBindings.findChildViewById
     * searches only below the root. Reading or modifying this field touches the same view as
     * rootView.
     */
    @NonNull
    public final LinearLayout headerContainer;

    /**
     * Typed as plain View, so whatever view class the layout uses here passes the lookup without a
     * cast failure.
     */
    @NonNull
    public final View headerIconsSeparator;

    @NonNull
    public final LinearLayout headerTitleLayout;

    @NonNull
    public final RelativeLayout iconsLayout;

    @NonNull
    public final ImageView mapImage;

    @NonNull
    public final LinearLayout mapLayout;

    @NonNull
    public final CustomTextView mapText;

    @NonNull
    public final CustomTextView pageTitleTV;

    @NonNull
    public final CustomPill pill;

    @NonNull
    public final CustomTextView searchText;

    @NonNull
    public final CustomTextView subTitleTV;

    @NonNull
    public final CustomTextView titleTV;

    @NonNull
    public final RelativeLayout toolbarContainer;

    /**
     * Parameter order must match the argument order in bind. Several neighbours share a type, such
     * as the five CustomTextView parameters, so a swap would still compile.
     */
    private FragmentTopHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout accountLayout, @NonNull ImageView actionIcon,
            @NonNull LinearLayout actionLayout, @NonNull ImageView backArrow,
            @NonNull LinearLayout headerContainer, @NonNull View headerIconsSeparator,
            @NonNull LinearLayout headerTitleLayout, @NonNull RelativeLayout iconsLayout,
            @NonNull ImageView mapImage, @NonNull LinearLayout mapLayout,
            @NonNull CustomTextView mapText, @NonNull CustomTextView pageTitleTV,
            @NonNull CustomPill pill, @NonNull CustomTextView searchText,
            @NonNull CustomTextView subTitleTV, @NonNull CustomTextView titleTV,
            @NonNull RelativeLayout toolbarContainer) {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.actionIcon = actionIcon;
        this.actionLayout = actionLayout;
        this.backArrow = backArrow;
        this.headerContainer = headerContainer;
        this.headerIconsSeparator = headerIconsSeparator;
        this.headerTitleLayout = headerTitleLayout;
        this.iconsLayout = iconsLayout;
        this.mapImage = mapImage;
        this.mapLayout = mapLayout;
        this.mapText = mapText;
        this.pageTitleTV = pageTitleTV;
        this.pill = pill;
        this.searchText = searchText;
        this.subTitleTV = subTitleTV;
        this.titleTV = titleTV;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params. Attaching happens in the
        // addView below, and asking for it with a null parent fails with a NullPointerException
        // there.
        View root = inflater.inflate(R.layout.fragment_top_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Each lookup stores its id before searching, so a break leaves id on the first absent
        // child in this order. Later children are not checked.
        missingId: {
            id = R.id.accountLayout;
            LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.actionIcon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            // No lookup and no null check: the root is cast and reused, and id is not updated. A
            // non-LinearLayout root therefore throws ClassCastException here instead of the
            // missing-view error.
            LinearLayout headerContainer = (LinearLayout) rootView;

            id = R.id.header_icons_separator;
            View headerIconsSeparator = ViewBindings.findChildViewById(rootView, id);
            if (headerIconsSeparator == null) {
                break missingId;
            }

            id = R.id.headerTitleLayout;
            LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleLayout == null) {
                break missingId;
            }

            id = R.id.iconsLayout;
            RelativeLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
            if (iconsLayout == null) {
                break missingId;
            }

            id = R.id.mapImage;
            ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
            if (mapImage == null) {
                break missingId;
            }

            id = R.id.mapLayout;
            LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLayout == null) {
                break missingId;
            }

            id = R.id.mapText;
            CustomTextView mapText = ViewBindings.findChildViewById(rootView, id);
            if (mapText == null) {
                break missingId;
            }

            id = R.id.pageTitleTV;
            CustomTextView pageTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleTV == null) {
                break missingId;
            }

            id = R.id.pill;
            CustomPill pill = ViewBindings.findChildViewById(rootView, id);
            if (pill == null) {
                break missingId;
            }

            id = R.id.searchText;
            CustomTextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.subTitleTV;
            CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (subTitleTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root appears twice,
            // as rootView and again as headerContainer.
            return new FragmentTopHeaderBinding((LinearLayout) rootView, accountLayout, actionIcon,
                    actionLayout, backArrow, headerContainer, headerIconsSeparator, headerTitleLayout,
                    iconsLayout, mapImage, mapLayout, mapText, pageTitleTV, pill, searchText,
                    subTitleTV, titleTV, toolbarContainer);
        }
        // id holds the child that was absent; getResourceName gives its package:type/name form,
        // which concat appends to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
