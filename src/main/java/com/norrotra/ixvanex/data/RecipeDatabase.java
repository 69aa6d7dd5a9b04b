/*
 * Declares the Room database over Recipe and builds it once behind a synchronized static accessor,
 * so concurrent first calls share one instance. allowMainThreadQueries lets the DAO's synchronous
 * reads run on the UI thread.
 */
package com.norrotra.ixvanex.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import com.norrotra.ixvanex.model.Recipe;

@Database(entities = Recipe.class, version = 1, exportSchema = false)
public abstract class RecipeDatabase extends RoomDatabase {
    public abstract RecipeDao recipeDao();

    private static RecipeDatabase instance;

    /** The app's one database; when it is first made, it is filled from assets/recipes.tsv. */
    static synchronized RecipeDatabase get(Context context) {
        if (instance == null) {
            // The application context keeps the long-lived instance from holding whichever
            // activity called first.
            Context application = context.getApplicationContext();
            instance = Room.databaseBuilder(application, RecipeDatabase.class, "recipes.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            try (BufferedReader reader = new BufferedReader(new InputStreamReader(application.getAssets().open("recipes.tsv")))) {
                                for (String line; (line = reader.readLine()) != null; ) {
                                    // Each line is split on tabs and bound in column order name,
                                    // type, tags, top, favorite, text; id is filled by
                                    // autoGenerate.
                                    db.execSQL("INSERT INTO recipes (name, type, tags, top, favorite, text) VALUES (?, ?, ?, ?, ?, ?)", line.split("\t"));
                                }
                            } catch (IOException e) {
                                // Wrapping lets the checked IOException leave onCreate, whose
                                // signature declares none.
                                throw new UncheckedIOException(e);
                            }
                        }
                    })
                    .build();
        }
        return instance;
    }
}
