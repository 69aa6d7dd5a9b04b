package n3

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.norrotra.ixvanex.fragments.SearchFragment
import i3.SearchAdapter
import l3.Recipe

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
