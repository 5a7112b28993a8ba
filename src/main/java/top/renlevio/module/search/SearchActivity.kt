/*
 * Sets up the search screen. The cancel view gets a SearchBackClickListener, the input gets a
 * SearchEditorActionListener, and the vertical results list is bound to resultAdapter. Both
 * listeners are handed this activity.
 */
package top.renlevio.module.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.follow.SearchBackClickListener
import app.follow.SearchEditorActionListener
import app.follow.SearchResultAdapter
import top.renlevio.R

/**
 * Searches users, teams and activities: the keyboard's search action on search_input runs
 * SearchPerformer, which fills resultAdapter.
 */
class SearchActivity : BaseActivity() {

    /**
     * Created with the activity, before onCreate runs, so the adapter already exists when the
     * first search action reaches the input.
     */
    val resultAdapter = SearchResultAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        findViewById<View>(R.id.search_cancel).setOnClickListener(SearchBackClickListener(this))
        findViewById<EditText>(R.id.search_input).setOnEditorActionListener(SearchEditorActionListener(this))
        findViewById<RecyclerView>(R.id.search_content).apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = resultAdapter
        }
    }
}
