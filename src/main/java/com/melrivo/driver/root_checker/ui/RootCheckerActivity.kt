/*
 * Screen that builds its layout in code, a status line above a list, and starts a CheckTask with
 * BusyBox included. It fills the list from the task's callbacks, which arrive on the main
 * dispatcher, and cancels the task when the activity is destroyed.
 */
package com.melrivo.driver.root_checker.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrivo.driver.root_checker.R
import com.melrivo.driver.root_checker.data.TotalResult
import com.melrivo.driver.root_checker.util.CheckTask
import com.melrivo.driver.root_checker.util.ChecksHelper
import com.melrivo.driver.root_checker.util.IChecksResultListener

/**
 * Hidden screen that runs the root checks and lists each check with its result.
 */
class RootCheckerActivity : ComponentActivity(), IChecksResultListener {
    private val resultAdapter = ResultAdapter()
    private lateinit var statusText: TextView
    private var task: CheckTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusText = TextView(this)
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@RootCheckerActivity)
            adapter = resultAdapter
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(statusText)
            addView(list)
        })
        // Started only after statusText and the adapter are in place, because the callbacks use
        // both. The reference is kept so that onDestroy can cancel the task.
        task = CheckTask(this, true).also { it.execute() }
    }

    override fun onProcessStarted() {
        statusText.setText(R.string.core_root_check_running)
    }

    override fun onUpdateResult(result: TotalResult) {
        // The result list is copied into a new ArrayList before it reaches the adapter.
        resultAdapter.setData(ArrayList(result.list))
    }

    override fun onProcessFinished(result: TotalResult) {
        task = null
        resultAdapter.setData(ArrayList(result.list))
        // Any checkState other than STATE_ROOTED, STATE_IN_PROGRESS included, shows the not-rooted
        // text.
        statusText.setText(
            if (result.checkState == ChecksHelper.STATE_ROOTED) R.string.core_root_check_rooted
            else R.string.core_root_check_not_rooted
        )
    }

    override fun onDestroy() {
        task?.cancel(true)
        super.onDestroy()
    }
}
