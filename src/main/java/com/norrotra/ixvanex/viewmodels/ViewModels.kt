/*
 * Each view model makes its own RecipeRepository, and all of them reach the one database from
 * RecipeDatabase.get. SearchViewModel maps each text given to search onto a new DAO LiveData with
 * switchMap and drops the previous one, so searchResults follows only the latest query.
 */
package com.norrotra.ixvanex.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.norrotra.ixvanex.data.RecipeRepository
import com.norrotra.ixvanex.model.Recipe

open class RecipeViewModel(application: Application) : AndroidViewModel(application) {
    val repository = RecipeRepository(application)
}

class ResultViewModel(application: Application) : RecipeViewModel(application)

class TagResultViewModel(application: Application) : RecipeViewModel(application)

class TopRecipesViewModel(application: Application) : RecipeViewModel(application)

class SearchViewModel(application: Application) : RecipeViewModel(application) {
    /**
     * Holds no value until search is called, so searchResults emits nothing before then.
     */
    private val query = MutableLiveData<String>()

    /** The recipes whose name holds the last text given to [search]. */
    val searchResults: LiveData<List<Recipe>> =
            Transformations.switchMap(query) { repository.recipeDao.searchRecipes(it) }

    fun search(text: String) {
        query.value = text
    }
}
