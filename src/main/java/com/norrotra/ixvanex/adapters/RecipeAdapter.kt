/*
 * Shows Recipe rows in a RecyclerView, each with its name and a favourite button whose icon
 * follows the favorite field. Row clicks and button clicks go to the listener given at
 * construction. The button itself is passed along so the listener can change its icon. setItems
 * replaces the whole list and redraws every row.
 */
package com.norrotra.ixvanex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norrotra.ixvanex.R
import com.norrotra.ixvanex.model.Recipe

open class RecipeAdapter(private val context: Context, private val listener: OnRecipeClickListener) :
        RecyclerView.Adapter<RecipeAdapter.ViewHolder>() {

    private var items: List<Recipe> = emptyList()

    interface OnRecipeClickListener {
        fun onItemClick(recipe: Recipe)

        fun onFavoriteClick(recipe: Recipe, button: FloatingActionButton)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.recipeName)
        val favorite: FloatingActionButton = view.findViewById(R.id.favoriteButton)
    }

    fun setItems(list: List<Recipe>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.recipe_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recipe = items[position]
        holder.name.text = recipe.name
        // Only 1 means favourite; 0 or any other number shows the plain icon.
        holder.favorite.setImageResource(if (recipe.favorite == 1) R.drawable.ic_favorite_red else R.drawable.ic_favorite)
        // Listeners are set again on every bind, so a recycled holder reports the recipe now bound
        // to it.
        holder.itemView.setOnClickListener { listener.onItemClick(recipe) }
        holder.favorite.setOnClickListener { listener.onFavoriteClick(recipe, holder.favorite) }
    }
}
