package calrador.creditcard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.countries.CountryNames
import app.selection.SelectionCallback
import app.ui.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payment.paymentsdk.R
import calrador.creditcard.adapter.CountryListAdapter
import java.util.Locale

/**
 * Bottom sheet listing the display names of all available locale countries.
 */
internal class CountrySheetFragment : BottomSheetDialogFragment(), SelectionCallback<String> {

    /**
     * Read once on first access and cached; null when the fragment has no arguments or no
     * "keyToListen" entry.
     */
    val listenKeyLazy = lazy {
        arguments?.getString("keyToListen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.bottom_sheet_list_single_selection, container, false)
        val countryNames = CountryNames.countries
        // Locales that carry only a language have an empty displayCountry, so they are dropped.
        // Names come out in the default locale's language, and each country appears once.
        val countries = Locale.getAvailableLocales().map { it.displayCountry }.filter { it.isNotEmpty() }.distinct()
        val adapter = CountryListAdapter(countries, this)
        v.findViewById<RecyclerView>(R.id.payment_sdk_recyclerView).adapter =
            adapter

        val closeView: View = v.findViewById(R.id.payment_sdk_iv_close)
        ViewUtils.setOnClickAction(closeView) { dismiss() }
        return v
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog
}
