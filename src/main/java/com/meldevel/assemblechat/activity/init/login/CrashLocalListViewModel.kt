/*
 * Reads the IMErrorLogs folder under the app's external files directory and publishes its plain
 * files as LiveData. getCrashLocalList builds the list synchronously and sets mData, which the
 * list screen observes.
 */
package com.meldevel.assemblechat.activity.init.login

import androidx.lifecycle.MutableLiveData
import com.meldevel.assemblechat.AppApplication
import com.meldevel.assemblechat.entity.LocalCrashBean
import com.meldevel.assemblechat.utils.DateUtil
import com.meldevel.module_common.base.BaseViewModel
import java.io.File

class CrashLocalListViewModel : BaseViewModel() {

    fun getCrashLocalList() {
        // Setting LiveData.value must happen on the main thread.
        mData.value = getAllDataFileName()
    }

    /**
     * Creates the folder when it is absent. The mkdir result is ignored, and any exception is
     * swallowed.
     */
    private fun makeDataFile(): File? {
        var dir: File? = null
        try {
            dir = File(dataFile)
            if (!dir.exists()) {
                dir.mkdir()
            }
        } catch (e: Exception) {
        }
        return dir
    }

    private val dataFile =
        AppApplication.getContext().getExternalFilesDir("").toString() + "/IMErrorLogs/"

    private fun getAllDataFileName(): ArrayList<LocalCrashBean> {
        val destDir = makeDataFile()!!
        val savePath = destDir.path
        val datalist: ArrayList<LocalCrashBean> = ArrayList()
        val dir = File(savePath)
        val files = dir.listFiles()
        // listFiles returns null when the folder is missing or unreadable; both null and empty
        // give an empty list.
        if (files == null || files.isEmpty()) {
            return ArrayList()
        }
        for (i in files.indices) {
            // Subdirectories are skipped, and each file's modification time is formatted by
            // DateUtil.
            if (files[i].isFile) {
                val bean = LocalCrashBean()
                bean.path = files[i].absolutePath
                bean.title = files[i].name
                bean.time = DateUtil.stampToDate(files[i].lastModified())
                datalist.add(bean)
            }
        }
        return datalist
    }

    val mData by lazy { MutableLiveData<List<LocalCrashBean>>() }
}
