/*
 * Robolectric tests that drive MainActivity's recipe screens through the seeded database. Each
 * test opens a destination by deep-link intent, reads the rows, title and Up state, flips
 * favourites, and moves to the detail and back. Room's LiveData queries and the repository's saves
 * run off the main thread, so checks on their results poll with await instead of a single idle.
 */
package com.norrotra.ixvanex

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norrotra.ixvanex.activity.MainActivity
import com.norrotra.ixvanex.data.RecipeRepository
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecipeScreensTest {
    private lateinit var activity: MainActivity

    /** Starts at the start destination, or as the intent that NavDeepLinkBuilder makes does. */
    private fun open(destination: Int? = null, args: Bundle? = null) {
        // With no destination the intent is null, and the activity opens at the graph's start
        // destination.
        val intent = destination?.let {
            NavDeepLinkBuilder(RuntimeEnvironment.getApplication()).setComponentName(MainActivity::class.java)
                    .setGraph(R.xml.nav_graph).setDestination(it).setArguments(args).createTaskStackBuilder().editIntentAt(0)
        }
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Only rows laid out as children are read, so items scrolled off screen are not counted.
     */
    private fun rows() = activity.findViewById<RecyclerView>(R.id.recyclerView).let { list -> List(list.childCount) { list.getChildAt(it) } }

    private fun names() = rows().map { it.findViewById<TextView>(R.id.recipeName).text.toString() }

    /**
     * A screen is the destination id, the action-bar title and whether Up is shown, e.g.
     * [resultFragment, juice, true].
     */
    private fun screen() = listOf(activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id,
            activity.supportActionBar!!.title, activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)

    /** Waits out the background work of Room and of the saves. */
    private fun <T> await(expected: T, read: () -> T) {
        // Up to 250 rounds of 20 ms, about five seconds, idling the main looper each time so
        // posted updates reach the views. If time runs out, the final assertEquals reports the
        // last value read.
        for (i in 0 until 250) {
            idle()
            if (read() == expected) break
            Thread.sleep(20)
        }
        assertEquals(expected, read())
    }

    private fun flipFirst(type: String, expected: Int, icon: Int) {
        val button = rows()[0].findViewById<FloatingActionButton>(R.id.favoriteButton)
        val name = names()[0]
        button.performClick()
        // A new RecipeRepository reads the saved row from the database, so the check covers the
        // save and not only the screen.
        await(expected) { RecipeRepository(activity.application).getAllRecipes(type).first { it.name == name }.favorite }
        // The listener receives this button, so the icon it sets is checked on the clicked view.
        assertEquals(icon, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun recipesOfATypeFlipFavouritesAndOpenTheDetail() {
        open(R.id.resultFragment, bundleOf("recipeType" to "juice"))
        assertEquals(listOf(R.id.resultFragment, "juice", true), screen())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigationView).visibility)
        assertEquals(listOf("Carrot Orange Juice", "Green Apple Celery Juice", "Beetroot Ginger Juice"), names())
        flipFirst("juice", 0, R.drawable.ic_favorite)
        flipFirst("juice", 1, R.drawable.ic_favorite_red)
        rows()[0].performClick()
        idle()
        assertEquals(listOf(R.id.recipeDetailFragment, "Carrot Orange Juice", true), screen())
        // This home click reaches RecipeDetailFragment.onOptionsItemSelected, which calls
        // onBackPressed.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        idle()
        assertEquals(R.id.resultFragment, screen()[0])
    }

    @Test
    fun aMissingRecipeTypeIsRefused() {
        val error = assertThrows(IllegalArgumentException::class.java) { open(R.id.resultFragment) }
        assertEquals("Required argument \"recipeType\" is missing and does not have an android:defaultValue", error.message)
    }

    @Test
    fun recipesWithATagAreTitledByTheTagCapitalized() {
        open(R.id.tagResultFragment, bundleOf("tagName" to "summer"))
        // Title and row names share one list so a mismatch shows both; the rows come from the
        // comma-bounded tag match.
        assertEquals(listOf("Summer", "Beetroot Ginger Juice", "Mango Pineapple Smoothie"), listOf(screen()[1]) + names())
    }

    @Test
    fun topRecipesAreTitledByTheirList() {
        open(R.id.topRecipesFragment, bundleOf("sortedString" to "Quick Picks"))
        assertEquals(listOf("Quick Picks", "Green Apple Celery Juice", "Banana Spinach Smoothie"), listOf(screen()[1]) + names())
    }

    @Test
    fun searchListsMatchesFlipsFavouritesAndOpensTheDetail() {
        open()
        // setQuery without submit still fires onQueryTextChange, which SearchObserver passes to
        // the view model's search.
        activity.findViewById<SearchView>(R.id.search_view).setQuery("smoothie", false)
        await(listOf("Banana Spinach Smoothie", "Mango Pineapple Smoothie")) { names() }
        assertEquals(listOf(R.id.searchFragment, "Fruit Vegetable Juice", false), screen())
        // flipFirst reads back through getAllRecipes with type smoothie, so the first search hit
        // must be of that type.
        flipFirst("smoothie", 1, R.drawable.ic_favorite_red)
        rows()[0].performClick()
        idle()
        assertEquals(listOf(R.id.recipeDetailFragment, "Banana Spinach Smoothie", true), screen())
    }
}
