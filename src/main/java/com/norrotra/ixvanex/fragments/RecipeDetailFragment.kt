/*
 * Reads the recipe synchronously from the DAO during onCreateView, puts the Up button and the
 * title on the host MainActivity's action bar, and answers Up by going back.
 */
package com.norrotra.ixvanex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norrotra.ixvanex.R
import com.norrotra.ixvanex.activity.MainActivity
import com.norrotra.ixvanex.viewmodels.RecipeViewModel

/** Shows the recipe of the "recipeId" argument: its name as the title, and its text. */
class RecipeDetailFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast requires the layout's root to be a TextView.
        val view = inflater.inflate(R.layout.recipe_detail, container, false) as TextView
        setHasOptionsMenu(true)
        // requireArguments throws when the fragment has no arguments; an absent recipeId key reads
        // as 0.
        val recipe = ViewModelProvider(this).get(RecipeViewModel::class.java).repository.recipeDao.getRecipe(requireArguments().getInt("recipeId"))
        (activity as MainActivity).getActionBarHelper()?.run {
            showBackButton()
            setTitle(recipe.name)
        }
        view.text = recipe.text
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            (activity as ComponentActivity?)?.onBackPressed()
        }
        // False is returned even after going back, so the item is never reported as consumed.
        return false
    }
}
