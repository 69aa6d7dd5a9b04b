/*
 * Lists the recipes carrying one tag, named by the "tagName" argument, and lets the user open or
 * favorite them. onCreateView checks the argument, titles the action bar with the tag name
 * capitalized for the default locale, hides the bottom navigation and fills the adapter from a
 * one-time query run on the repository's DAO. Item taps open the detail screen; favorite taps flip
 * the flag and save it through the same repository. The up button is handed to the activity's back
 * handling.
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
import com.norrotra.ixvanex.navigation.TagResultFragmentArgs
import com.norrotra.ixvanex.navigation.TagResultToRecipeDetail
import com.norrotra.ixvanex.viewmodels.TagResultViewModel
import java.util.Locale

class TagResultFragment : Fragment(), RecipeAdapter.OnRecipeClickListener {

    var viewModel: TagResultViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tag_result, container, false)

        // Needed so onOptionsItemSelected receives the home button.
        setHasOptionsMenu(true)

        val bundle = requireArguments()
        bundle.classLoader = TagResultFragmentArgs::class.java.classLoader
        // A missing key and a key holding null are told apart by separate messages; both stop the
        // view from being created.
        if (!bundle.containsKey("tagName")) {
            throw IllegalArgumentException("Required argument \"tagName\" is missing and does not have an android:defaultValue")
        }
        val tagNameArg = bundle.getString("tagName")
                ?: throw IllegalArgumentException("Argument \"tagName\" is marked as non-null but was passed a null value.")
        // The title capitalizes only the first character, e.g. a tag "vegan" is shown as "Vegan".
        val tagName: String = TagResultFragmentArgs(tagNameArg).tagName
        (activity as MainActivity).getActionBarHelper()?.setTitle(tagName.capitalize(Locale.getDefault()))

        val bottomNavigationView = activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView?.visibility = View.GONE

        // Scoped to this fragment, so a recreated view gets the same view model instance.
        viewModel = ViewModelProvider(this).get(TagResultViewModel::class.java)

        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        val adapter = RecipeAdapter(context!!, this@TagResultFragment)
        var recipes: List<Recipe>? = null
        val repository = viewModel?.repository
        if (repository != null) {
            // execute().get() waits for the query to finish, so the list is complete before it
            // reaches the adapter.
            recipes = RecipeRepository.GetAllRecipeByTagName(repository.recipeDao, tagName).execute().get()
        }
        // If the view model has no repository, recipes is still null and the !! throws instead of
        // showing an empty list.
        adapter.setItems(recipes!!)
        recyclerView.adapter = adapter

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(recipe: Recipe) {
        findNavController().navigate(
                TagResultToRecipeDetail(recipe.id, false)
        )
    }

    /**
     * Toggles only between 0 and 1, e.g. 0 becomes 1 with the red icon and an "added" message;
     * other values are left alone yet still written by update.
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
        // Always false, so even a handled home press is reported as not consumed.
        return false
    }

}
