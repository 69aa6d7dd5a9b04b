package com.norrotra.ixvanex.fragments

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.norrotra.ixvanex.adapters.SearchAdapter
import com.norrotra.ixvanex.model.Recipe

/** Hands the typed text to the fragment's view model, and each list of results to the adapter. */
class SearchObserver(private val adapter: SearchAdapter, fragment: SearchFragment, searchView: SearchView) :
        Observer<List<Recipe>> {

    init {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = onQueryTextChange(query)

            override fun onQueryTextChange(newText: String): Boolean {
                fragment.viewModel?.search(newText)
                return true
            }
        })
    }

    override fun onChanged(recipes: List<Recipe>) = adapter.setItems(recipes)
}
