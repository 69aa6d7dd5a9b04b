package com.norrotra.ixvanex.data

import android.app.Application
import android.os.AsyncTask
import com.norrotra.ixvanex.model.Recipe

/** Reads and saves recipes; saves run off the main thread. */
class RecipeRepository(application: Application) {
    val recipeDao: RecipeDao = RecipeDatabase.get(application).recipeDao()

    fun getAllRecipes(type: String): List<Recipe> = recipeDao.getAllRecipes(type)

    fun update(recipe: Recipe) = AsyncTask.execute { recipeDao.update(recipe) }

    /** Runs one query off the main thread; the screens wait for it with get(). */
    open class Query(private val query: () -> List<Recipe>) : AsyncTask<Void, Void, List<Recipe>>() {
        override fun doInBackground(vararg params: Void?) = query()
    }

    class GetAllRecipeByTagName(dao: RecipeDao, tagName: String) : Query({ dao.getRecipesByTagName(tagName) })

    class GetTopRecipes(dao: RecipeDao, name: String) : Query({ dao.getTopRecipes(name) })
}
