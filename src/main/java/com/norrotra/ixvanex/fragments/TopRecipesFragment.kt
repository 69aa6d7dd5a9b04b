/*
 * Lists the recipes returned by the repository's top-recipes query for the "sortedString"
 * argument, which also becomes the action bar title, and lets the user open or favorite them.
 * onCreateView parses the arguments, hides the bottom navigation, looks up the same RecyclerView
 * by id several times to set its layout manager, fixed size and adapter, and fills the adapter
 * once. Item taps open the detail screen; favorite taps flip the flag and save it through the same
 * repository.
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
import com.norrotra.ixvanex.data.RecipeRepository
import com.norrotra.ixvanex.model.Recipe
import com.norrotra.ixvanex.navigation.TopRecipesFragmentArgs
import com.norrotra.ixvanex.navigation.TopRecipesToRecipeDetail
import com.norrotra.ixvanex.viewmodels.TopRecipesViewModel

class TopRecipesFragment : Fragment(), RecipeAdapter.OnRecipeClickListener {

    var viewModel: TopRecipesViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.top_recipes_fragment, container, false)
        // Lets onOptionsItemSelected receive the home button.
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this).get(TopRecipesViewModel::class.java)
        val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView?.visibility = View.GONE

        // Parsing the arguments fails early when they are missing
        TopRecipesFragmentArgs.fromBundle(requireArguments())
        val sortedString = TopRecipesFragmentArgs.fromBundle(requireArguments()).sortedString
        (activity as MainActivity).getActionBarHelper()?.setTitle(sortedString)
        // rv and recyclerView below are the same view found by the same id; one gets the layout
        // manager, the other fixed size, and a third lookup sets the adapter.
        val rv = view.findViewById<RecyclerView>(R.id.recyclerView)
        rv?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.setHasFixedSize(true)

        val adapter = RecipeAdapter(context!!, this@TopRecipesFragment)
        var recipes: List<Recipe>? = null
        val repository = viewModel?.repository
        if (repository != null) {
            // Blocks on get() until the query returns, so the list is ready before setItems.
            recipes = RecipeRepository.GetTopRecipes(repository.recipeDao, sortedString).execute().get()
        }
        // A null repository leaves recipes null, and the !! then throws.
        adapter.setItems(recipes!!)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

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
                TopRecipesToRecipeDetail(recipe.id, false)
        )
    }

    /**
     * Only 0 and 1 flip, e.g. 1 becomes 0 with the plain icon and a "removed" message; any other
     * value stays, but update is still called.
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
        // Returns false in every case, including after the home press.
        return false
    }

}
