package m3;

import android.app.Application;
import android.os.AsyncTask;

import java.util.List;
import java.util.function.Supplier;

import l3.Recipe;

/** Reads and saves recipes; saves run off the main thread. */
public class RecipeRepository {
    private final RecipeDao recipeDao;

    public RecipeRepository(Application application) {
        recipeDao = RecipeDatabase.get(application).recipeDao();
    }

    public RecipeDao getRecipeDao() {
        return recipeDao;
    }

    public List<Recipe> getAllRecipes(String type) {
        return recipeDao.getAllRecipes(type);
    }

    public void update(Recipe recipe) {
        AsyncTask.execute(() -> recipeDao.update(recipe));
    }

    /** Runs one query off the main thread; the screens wait for it with get(). */
    private static class Query extends AsyncTask<Void, Void, List<Recipe>> {
        private final Supplier<List<Recipe>> query;

        Query(Supplier<List<Recipe>> query) {
            this.query = query;
        }

        @Override
        protected List<Recipe> doInBackground(Void... voids) {
            return query.get();
        }
    }

    public static class GetAllRecipeByTagName extends Query {
        public GetAllRecipeByTagName(RecipeDao dao, String tagName) {
            super(() -> dao.getRecipesByTagName(tagName));
        }
    }

    public static class GetTopRecipes extends Query {
        public GetTopRecipes(RecipeDao dao, String name) {
            super(() -> dao.getTopRecipes(name));
        }
    }
}
