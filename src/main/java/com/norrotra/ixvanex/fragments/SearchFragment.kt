/*
 * Shows a search screen whose result list follows the view model's searchResults LiveData, with an
 * ad banner. onCreateView wires the search view and adapter into a SearchObserver registered
 * against the view's lifecycle, then loads the ad. The banner follows the fragment: resumed in
 * onResume, paused in onPause, destroyed in onDestroyView. Item taps open the detail screen;
 * favorite taps flip the flag and save it through the repository.
 */
package com.norrotra.ixvanex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrotra.ixvanex.R
import com.norrotra.ixvanex.activity.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.norrotra.ixvanex.adapters.SearchAdapter
import com.norrotra.ixvanex.model.Recipe
import com.norrotra.ixvanex.navigation.SearchToRecipeDetail
import com.norrotra.ixvanex.viewmodels.SearchViewModel

class SearchFragment : Fragment(), SearchAdapter.OnRecipeClickListener {

    var viewModel: SearchViewModel? = null

    /**
     * Assigned in onCreateView; onResume, onPause and onDestroyView use it directly, so they rely
     * on the view having been created first.
     */
    lateinit var mAdView: AdView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.search_fragment, container, false)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView?.visibility = View.GONE
        (activity as MainActivity).getActionBarHelper()?.hideBackButton()

        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        val searchView: SearchView = view.findViewById(R.id.search_view)

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val adapter = SearchAdapter(requireContext(), this@SearchFragment)
        val searchObserver = SearchObserver(adapter, this@SearchFragment, searchView)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not leave an observer bound to the old adapter.
        viewModel?.searchResults?.observe(viewLifecycleOwner, searchObserver)
        recyclerView.adapter = adapter

        mAdView = view.findViewById(R.id.admobBanner)
        mAdView.loadAd(AdRequest.Builder().build())

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Each view has its own ad view, so it is released with the view, before the view's teardown.
        mAdView.destroy()
        super.onDestroyView()
    }

    override fun onItemClick(recipe: Recipe) {
        findNavController().navigate(
                SearchToRecipeDetail(recipe.id, false)
        )
    }

    /**
     * Uses defaultFlag (0) as the unfavorited value, e.g. favorite 1 becomes 0 with the plain icon
     * and a "removed" message; other values are unchanged but still passed to update.
     */
    override fun onFavoriteClick(recipe: Recipe, button: FloatingActionButton) {
        // Update recipe favorite status
        if (recipe.favorite == defaultFlag) {
            recipe.favorite = 1
            button.setImageResource(R.drawable.ic_favorite_red)
            Snackbar.make(requireView(), "Added In Favorite List", Snackbar.LENGTH_SHORT).show()
        } else if (recipe.favorite == 1) {
            recipe.favorite = defaultFlag
            button.setImageResource(R.drawable.ic_favorite)
            Snackbar.make(requireView(), "Removed From Favorite List", Snackbar.LENGTH_SHORT).show()
        }

        // Save changes in the database
        viewModel?.repository?.update(recipe)
    }

    override fun onResume() {
        super.onResume()
        mAdView.resume()
    }

    override fun onPause() {
        super.onPause()
        mAdView.pause()
    }

    companion object {
        /**
         * Value of the favorite field that means not favorited; onFavoriteClick compares against
         * and writes it.
         */
        const val defaultFlag = 0
    }

}
