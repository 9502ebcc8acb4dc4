/*
 * Builds the main page as a two-column grid of Function cells, where a tap goes to
 * MainViewModel.pressed, and adds a toolbar menu whose four actions call the matching view model
 * methods. On each bind, before the toolbar and list are set up, it copies the database file into
 * a backup folder under the app's external files directory and recursively empties the cache
 * directory. The list is submitted once from viewModel.functions.functions, so it shows the
 * functions saved when the view model was created.
 */
package com.zendaren.qapp.main.ui.view

import android.content.Context
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.zendaren.common_lib_androidx.extensions.fromDpToPx
import com.zendaren.common_lib_androidx.recyclerview.GridSpacingItemDecoration
import com.zendaren.qapp.R
import com.zendaren.qapp.common.ui.view.BaseActivity
import com.zendaren.qapp.databinding.ActivityMainBinding
import com.zendaren.qapp.main.ui.adapter.MainPageAdapter
import com.zendaren.qapp.main.ui.viewmodel.MainViewModel
import java.io.File
import java.io.IOException

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    override val viewModelClass = MainViewModel::class.java

    override val layout = R.layout.activity_main

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_page_menu, menu)
        return true
    }

    /**
     * Each handled id returns true to mark the click consumed, and any other id is passed to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_change_intent -> {
                viewModel.changeIntentStringPressed()
                true
            }
            R.id.action_change_terminal -> {
                viewModel.changeTerminalPressed()
                true
            }
            R.id.action_logout -> {
                viewModel.logoutPressed()
                true
            }
            R.id.action_change_location -> {
                viewModel.changeLocationPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun bind(binding: ActivityMainBinding, viewModel: MainViewModel) {
        super.bind(binding, viewModel)
        SalvaDatabase(MainActivity())
        deleteCache(this)

        setToolbar(binding.toolbar, false, R.string.app_name)

        val adapter = MainPageAdapter { viewModel.pressed(it) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // The decoration gets the same column count of 2 as the layout manager, plus 16 dp
        // converted to pixels for this screen's density.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 16.fromDpToPx(this), true))
        adapter.submitList(viewModel.functions.functions)
    }
    fun SalvaDatabase(activity: MainActivity //Esegue un backup del database
    ) { // qapp_db è il nome del file del database
        // getDatabasePath only builds the path, so if qapp_db has not been created yet, copyTo
        // throws NoSuchFileException, an IOException that is caught below.
        val dbFile = applicationContext.getDatabasePath("qapp_db")
        try {
            val folder =
                File(getExternalFilesDir(null), "qapp_db_backup")
            folder.mkdirs()
            // The backup file has the same name as its folder, and overwrite = true replaces it
            // each time, so only the latest copy is kept.
            val dest =
                File(folder, "qapp_db_backup")
            Log.d("WND", dest.toString())
            dbFile.copyTo(dest, overwrite = true)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Deletes depth-first and returns true only if everything was removed: for cache/a/x.txt it
     * removes x.txt, then a, then cache itself. The first child that fails stops the walk and
     * leaves its later siblings in place, and a null or missing path returns false.
     */
    fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children) {

                val success = deleteDir(File(dir, i))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

}
