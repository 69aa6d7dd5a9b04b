/*
 * Holds the arguments the list screens receive and the NavDirections that open the recipe detail
 * from each list. The four ToRecipeDetail subclasses differ only in their action id. All of them
 * put recipeId and fromFavorites into the bundle, and recipeId is the key RecipeDetailFragment
 * reads.
 */
package com.norrotra.ixvanex.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norrotra.ixvanex.R

data class ResultFragmentArgs(val recipeType: String)

data class TagResultFragmentArgs(val tagName: String)

data class TopRecipesFragmentArgs(val sortedString: String) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopRecipesFragmentArgs {
            bundle.classLoader = TopRecipesFragmentArgs::class.java.classLoader
            // containsKey tells an absent key from one stored as null, so each case throws with
            // its own message.
            if (!bundle.containsKey("sortedString")) {
                throw IllegalArgumentException("Required argument \"sortedString\" is missing and does not have an android:defaultValue")
            }
            return TopRecipesFragmentArgs(bundle.getString("sortedString")
                    ?: throw IllegalArgumentException("Argument \"sortedString\" is marked as non-null but was passed a null value."))
        }
    }
}

/** The recipe detail, through each list's own action. */
abstract class ToRecipeDetail(private val action: Int, val recipeId: Int, val fromFavorites: Boolean) : NavDirections {
    override fun getActionId() = action

    /**
     * Example: ResultToRecipeDetail(5, false) gives action R.id.resultToRecipeDetail and the
     * bundle recipeId=5, fromFavorites=false.
     */
    override fun getArguments() = bundleOf("recipeId" to recipeId, "fromFavorites" to fromFavorites)
}

class ResultToRecipeDetail(recipeId: Int, fromFavorites: Boolean) :
        ToRecipeDetail(R.id.resultToRecipeDetail, recipeId, fromFavorites)

class TagResultToRecipeDetail(recipeId: Int, fromFavorites: Boolean) :
        ToRecipeDetail(R.id.tagResultToRecipeDetail, recipeId, fromFavorites)

class TopRecipesToRecipeDetail(recipeId: Int, fromFavorites: Boolean) :
        ToRecipeDetail(R.id.topRecipesToRecipeDetail, recipeId, fromFavorites)

class SearchToRecipeDetail(recipeId: Int, fromFavorites: Boolean) :
        ToRecipeDetail(R.id.searchToRecipeDetail, recipeId, fromFavorites)
