/*
 * Room queries over the recipes table. Every read except searchRecipes runs on the calling thread;
 * searchRecipes gives LiveData that Room re-runs when the table changes.
 */
package com.norrotra.ixvanex.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import com.norrotra.ixvanex.model.Recipe;

@Dao
public interface RecipeDao {
    @Query("SELECT * FROM recipes WHERE type = :type")
    List<Recipe> getAllRecipes(String type);

    /**
     * Commas on both sides match whole tags only: 'summer,fruit' becomes ',summer,fruit,', which
     * holds ',summer,' but not ',sum,'.
     */
    @Query("SELECT * FROM recipes WHERE ',' || tags || ',' LIKE '%,' || :tagName || ',%'")
    List<Recipe> getRecipesByTagName(String tagName);

    @Query("SELECT * FROM recipes WHERE top = :name")
    List<Recipe> getTopRecipes(String name);

    @Query("SELECT * FROM recipes WHERE name LIKE '%' || :text || '%'")
    LiveData<List<Recipe>> searchRecipes(String text);

    @Query("SELECT * FROM recipes WHERE id = :id")
    Recipe getRecipe(int id);

    @Update
    void update(Recipe recipe);
}
