package com.norrotra.ixvanex.adapters

import android.content.Context

/** The search results, in the same rows as the other lists. */
class SearchAdapter(context: Context, listener: OnRecipeClickListener) : RecipeAdapter(context, listener) {
    interface OnRecipeClickListener : RecipeAdapter.OnRecipeClickListener
}
