/*
 * A search bar view with two looks, searching and idle, switched by focus, touch, text and the
 * close button. Focus and touch events reach the static handlers through dispatcher objects that
 * pass this component in, and the handlers call isSearch or resetState. The text watcher only ever
 * shows the close icon; hiding it is left to resetState. The getters return the inner views, so
 * other code can attach its own listeners or read the text.
 */
package sa.gov.lanlelin.sauditourism.maps.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.FocusDispatcher;
import sa.gov.lanlelin.sauditourism.components.TouchDispatcher;
import sa.gov.lanlelin.sauditourism.databinding.SearchComponentBinding;
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions;

/**
 * Search field with a search icon and a close button (layout search_component). Focused, it takes
 * the focused background, a dark search icon and shows the close icon, which also comes back
 * whenever the field has text; the close button clears the text and resets it. Only the XML
 * constructors exist, so it is inflated from a layout.
 */
public class SearchComponent extends LinearLayout {

    /**
     * Carries the background that switches between the focused and plain drawables, and receives
     * touches outside the field.
     */
    private LinearLayout searchContainer;
    private EditText searchEditText;
    private ImageView searchIcon;
    /**
     * Visible in the searching look, or whenever the field has text; hidden by resetState.
     */
    private ImageView closeIcon;
    /**
     * The frame around the close icon; it, not the icon itself, receives the close click.
     */
    private FrameLayout closeLayout;

    /**
     * Both constructors run the same setup, so behaviour does not depend on the style passed in.
     */
    public SearchComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing true attaches the inflated views to this component.
        SearchComponentBinding binding =
                SearchComponentBinding.inflate(LayoutInflater.from(context), this, true);
        searchContainer = binding.searchContainer;
        searchEditText = binding.searchEditText;
        searchIcon = binding.searchIcon;
        closeIcon = binding.closeIcon;
        closeLayout = binding.closeLayout;
        // In the layout editor the views are bound but nothing is wired, so the preview shows the
        // close icon as the layout sets it.
        if (isInEditMode()) return;

        // Starts idle: the close icon appears only once the field is focused or has text.
        closeIcon.setVisibility(View.GONE);
        // FocusDispatcher and TouchDispatcher of any type but 0 (and 1 for touch) route here.
        searchEditText.setOnFocusChangeListener(new FocusDispatcher(this, 1));
        // Type 2 sends the container's touches to onContainerTouch. That handler consumes every
        // touch, so the container's own click handling never runs.
        searchContainer.setOnTouchListener(new TouchDispatcher(this, 2));
        // A clear that leaves the field focused (the search screens' own close icon) hides the
        // close icon with no focus change to bring it back, so the text brings it back.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Shows but never hides. Deleting the last character leaves the icon visible until
                // resetState runs, for example on a focus loss with empty text.
                if (s.length() > 0) closeIcon.setVisibility(View.VISIBLE);
            }
        });
        closeLayout.setOnClickListener(v -> {
            // The text is cleared before resetState, so the focus loss inside resetState finds an
            // empty field.
            searchEditText.getText().clear();
            resetState();
        });
    }

    /**
     * The inner views themselves are returned, so changes made through them alter this component
     * directly.
     */
    public LinearLayout getSearchContainer() {
        return searchContainer;
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    public ImageView getSearchIcon() {
        return searchIcon;
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    public FrameLayout getCloseLayout() {
        return closeLayout;
    }

    /**
     * Puts the field in its searching style: focused background, visible close icon and a dark
     * search icon. The text is left as it is.
     */
    public void isSearch() {
        // Doing this again just sets the same drawable, so repeated calls are harmless.
        searchContainer.setBackground(
                ContextCompat.getDrawable(getContext(), R.drawable.search_background_focused));
        closeIcon.setVisibility(View.VISIBLE);
        // The dark tint of the searching look; resetState uses the lighter solid_grey6.
        tintSearchIcon(R.color.solid_grey1);
    }

    /**
     * Back to the idle style: plain background, no close icon, a light search icon, no focus and
     * no keyboard. The text is left as it is.
     */
    public void resetState() {
        searchContainer.setBackground(
                ContextCompat.getDrawable(getContext(), R.drawable.search_background));
        // Hides the icon even when the field still has text; the text watcher shows it again only
        // on the next edit.
        closeIcon.setVisibility(View.GONE);
        tintSearchIcon(R.color.solid_grey6);
        // If the field was focused, this triggers onSearchFocusChange with hasFocus false. With
        // empty text, that calls resetState once more, which repeats the same settings and then
        // finds the focus already gone.
        searchEditText.clearFocus();
        // Runs after the focus is dropped, so the keyboard and the focus go away together.
        GlobalFunctions.INSTANCE.closeSoftKeyboard(searchEditText);
    }

    /**
     * colorRes is a colour resource id, resolved with this view's context and applied as a
     * single-colour tint through ImageViewCompat.
     */
    private void tintSearchIcon(int colorRes) {
        ImageViewCompat.setImageTintList(searchIcon,
                ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
    }

    /**
     * Focus handling of the field (FocusDispatcher type 1): gaining focus gives the searching
     * style; losing it with an empty field gives the idle style.
     */
    public static void onSearchFocusChange(SearchComponent component, View v, boolean hasFocus) {
        // Gaining focus always switches to the searching look, even when the field already has
        // text.
        if (hasFocus) {
            component.isSearch();
        } else if (component.searchEditText.getText().length() == 0) {
            // Losing focus with text keeps the searching look, so the close icon stays and the
            // text can still be cleared with one tap.
            component.resetState();
        }
    }

    /**
     * Touch handling of the container (TouchDispatcher type 2): a tap on the container outside the
     * field focuses the field and opens the keyboard. The touch is consumed.
     */
    public static boolean onContainerTouch(SearchComponent component, View v, MotionEvent event) {
        // Only the finger lift acts, so one tap focuses the field once. A disabled field gets
        // neither focus nor keyboard.
        if (event.getAction() == MotionEvent.ACTION_UP && component.searchEditText.isEnabled()) {
            component.searchEditText.requestFocus();
            GlobalFunctions.INSTANCE.openSoftKeyboard(component.searchEditText);
        }
        // True for every event, ignored ones included, so the container's own click listeners
        // never fire.
        return true;
    }
}
