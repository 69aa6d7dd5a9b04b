/*
 * Shows the recipes of one recipe type, named by the "recipeType" argument, as a vertical list the
 * user can open or favorite. onCreateView checks the argument, puts it in the action bar title,
 * hides the bottom navigation and fills the adapter once from the view model's repository. The
 * adapter calls back into onItemClick to open the detail screen and into onFavoriteClick to flip
 * the flag and save it through the same repository.
 */
package com.norrotra.ixvanex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrotra.ixvanex.R
import com.norrotra.ixvanex.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.norrotra.ixvanex.adapters.RecipeAdapter
import com.norrotra.ixvanex.model.Recipe
import com.norrotra.ixvanex.navigation.ResultFragmentArgs
import com.norrotra.ixvanex.navigation.ResultToRecipeDetail
import com.norrotra.ixvanex.viewmodels.ResultViewModel

class ResultFragment : Fragment(), RecipeAdapter.OnRecipeClickListener {

    /**
     * Rebuilt as a fresh list on every onCreateView, so a recreated view does not append the same
     * recipes twice.
     */
    lateinit var mRecyclerViewItems: MutableList<Recipe>
    lateinit var adapter: RecipeAdapter
    var viewModel: ResultViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_result, container, false)
        val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        (activity as MainActivity).getActionBarHelper()?.showBackButton()
        // Without this the fragment is not asked to handle menu items, so onOptionsItemSelected
        // would never see the home button.
        setHasOptionsMenu(true)
        val bundle = requireArguments()
        bundle.classLoader = ResultFragmentArgs::class.java.classLoader
        // Checked before reading, so a missing key and a key holding null give different error
        // messages; both stop the view from being created.
        if (!bundle.containsKey("recipeType")) {
            throw IllegalArgumentException("Required argument \"recipeType\" is missing and does not have an android:defaultValue")
        }
        val recipeTypeArg = bundle.getString("recipeType")
                ?: throw IllegalArgumentException("Argument \"recipeType\" is marked as non-null but was passed a null value.")
        val recipeType: String = ResultFragmentArgs(recipeTypeArg).recipeType
        (activity as MainActivity).getActionBarHelper()?.setTitle(recipeType)

        bottomNavigationView?.visibility = View.GONE

        // Scoped to this fragment, so the same view model instance is returned when only the view
        // is recreated.
        viewModel = ViewModelProvider(this).get(ResultViewModel::class.java)
        mRecyclerViewItems = ArrayList()

        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)

        adapter = RecipeAdapter(context!!, this@ResultFragment)
        // Loads the list at once; if the view model, its repository or the returned list is null,
        // the !! throws here.
        mRecyclerViewItems.addAll(viewModel?.repository?.getAllRecipes(recipeType)!!)
        adapter.setItems(mRecyclerViewItems)
        recyclerView.adapter = adapter

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(recipe: Recipe) {
        findNavController().navigate(
                ResultToRecipeDetail(recipe.id, false)
        )
    }

    /**
     * Only 0 and 1 are toggled, e.g. 0 becomes 1 with the red icon and an "added" message; any
     * other value is left as is, but the recipe is still passed to update.
     */
    override fun onFavoriteClick(recipe: Recipe, button: FloatingActionButton) {
        // Update recipe favorite status
        if (recipe.favorite == 0) {
            recipe.favorite = 1
            button.setImageResource(R.drawable.ic_favorite_red)
            Snackbar.make(requireView(), "Added In Favorite List", Snackbar.LENGTH_SHORT).show()
        } else if (recipe.favorite == 1) {
            recipe.favorite = 0
            button.setImageResource(R.drawable.ic_favorite)
            Snackbar.make(requireView(), "Removed From Favorite List", Snackbar.LENGTH_SHORT).show()
        }

        // Save changes in the database
        viewModel?.repository?.update(recipe)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
            }
        }
        // Returns false even for home, so the event is reported as not consumed after the back
        // press has been triggered.
        return false
    }

}
