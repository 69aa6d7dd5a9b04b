/*
 * Shows activity_main and offers fragments a wrapper over the support action bar for the Up button
 * and the title.
 */
package com.norrotra.ixvanex.activity

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.norrotra.ixvanex.R

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /**
     * Null when there is no support action bar; a new wrapper is made on each call.
     */
    fun getActionBarHelper(): ActionBarHelper? = supportActionBar?.let(::ActionBarHelper)

    class ActionBarHelper(private val actionBar: ActionBar) {
        fun showBackButton() = actionBar.setDisplayHomeAsUpEnabled(true)

        fun hideBackButton() = actionBar.setDisplayHomeAsUpEnabled(false)

        fun setTitle(title: String) {
            actionBar.title = title
        }
    }
}
