/*
 * Bottom sheet that lets the user pick a country and passes the choice back to the previous
 * navigation destination. It takes the country list from a shared PhoneNumberViewModel, or from an
 * injected supported-countries list when loading fails. Whichever list it shows is written back to
 * the view model so the search can filter it. Each change to the search text rebuilds a filtered
 * list. Tapping a country stores it under "country" in the previous back stack entry's saved state
 * and closes the sheet.
 */
package com.melrivo.auth.prensentation.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrivo.auth.R
import com.melrivo.auth.MelrivoAuth
import com.melrivo.auth.data.network.model.Country
import com.melrivo.auth.data.network.model.DataItem
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.databinding.FragmentCountryBinding
import com.melrivo.auth.prensentation.phoneNumber.PhoneNumberViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class CountryFragment : BottomSheetDialogFragment() ,MelrivoAuth.CustomKoinComponent {

    private lateinit var binding: FragmentCountryBinding
    private val navController: NavController by inject { parametersOf(this@CountryFragment) }
    private val supportedCountriesList: ArrayList<Country> by inject(named("supportedCountries"))

    private val args: CountryFragmentArgs by navArgs()
    private val phoneNumberViewModel: PhoneNumberViewModel by sharedViewModel()

    /**
     * The value is written before popBackStack because afterwards that entry is no longer the
     * previous one. With no previous entry the set is skipped, but the sheet still closes.
     */
    private val onCountryClick: (Country) -> Unit = {
        navController.previousBackStackEntry?.savedStateHandle?.apply {
            set("country", it)
        }
        navController.popBackStack()
    }
    private val countryClickListener: CountryClickListener by inject { parametersOf(onCountryClick) }

    /**
     * Injection is lazy, so args.countryFlag is only read on first use in setUpList, after the
     * fragment's arguments are available.
     */
    private val countryAdapter: CountryAdapter by inject { parametersOf(countryClickListener, args.countryFlag) }
    private val imm: InputMethodManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_country, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpList()
        setUpOtpListChangeListener()
        binding.countrySearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Names are matched case-insensitively against the view model's current list, so "ind"
            // keeps India and Indonesia. An empty query keeps every country because contains("")
            // is true.
            override fun onQueryTextChange(newText: String?): Boolean {
                val itemList = ArrayList<Country>()
                phoneNumberViewModel.countryList.forEach {
                    if (it.name.contains(newText.toString(), true))
                        itemList.add(it)
                }
                updateList(itemList)
                return true
            }
        })

    }

    private fun setUpList() {
        // The adapter starts empty and is attached right away. The real list arrives later through
        // the countryListState observer.
        countryAdapter.submitOtpList(emptyList())
        binding.countriesList.adapter = countryAdapter
        binding.countriesList.adapter
    }


    private fun updateList(list: ArrayList<Country>) {
        // Filtered results are wrapped as DataItem.CountryItem for submitList, while submitOtpList
        // takes plain Country objects.
        countryAdapter.submitList(list.map { DataItem.CountryItem(it) })
        binding.countriesList.adapter = countryAdapter
    }


    private fun setUpOtpListChangeListener() {
        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        phoneNumberViewModel.countryListState.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    handleSuccess(it.data)
                }
                is Result.Error -> {
                    handleError()
                }
            }
        }
    }

    /**
     * After a failed load, the search filters the injected fallback list, because that list is
     * stored as countryList here.
     */
    private fun handleError() {
        with(countryAdapter) {
            submitOtpList(supportedCountriesList)
            phoneNumberViewModel.countryList = supportedCountriesList
        }
    }

    private fun handleSuccess(list: List<Country>) {
        with(countryAdapter) {
            submitOtpList(list)
            phoneNumberViewModel.countryList = list
        }
    }
}
