package com.cyleto.tengmz.maxsread.mutils.utils

import android.os.Environment
import com.blankj.utilcode.util.DeviceUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

object AntiCheatingUtils {

    /**
     * Stores the device's Android ID in a hidden file on external storage and
     * returns 1 when a previously stored ID belongs to another device, else 0.
     */
    fun checkCheating(): Int {

        val externalStorageState = Environment.getExternalStorageState()
        // Proceeds when storage is mounted or is non-removable; otherwise it skips straight to
        // reporting 0.
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED) || !Environment.isExternalStorageRemovable()) {
            val path = Environment.getExternalStorageDirectory().absolutePath
            val myDir = File(path + File.separator + ".sys")
            if (!myDir.exists()) {
                myDir.mkdir()
            }
            val f = File(
                path + File.separator + ".sys" + File.separator
                        + ".system.txt"
            )
            if (f.exists()) {
                try {
                    val fileReader = FileReader(f)
                    val br = BufferedReader(fileReader)
                    val readString = br.readLine()
                    // A stored line of 10 characters or fewer is never compared, so it counts as
                    // no mismatch.
                    if (readString.length > 10) {
                        // This is a case-sensitive substring test, so the stored line only needs
                        // to contain DeviceUtils.getAndroidID(), not equal it.
                        if (!readString.contains(DeviceUtils.getAndroidID(), false)) {
                            uploadCheating("1")
                            return 1
                        }
                    }
                } catch (e: Exception) {
                    // Any read failure is swallowed and the result is 0.
                    e.printStackTrace()
                }
            } else {
                try {
                    // The file is written only when absent, so the first stored value stays the
                    // reference for later runs.
                    f.createNewFile()
                    val bw = BufferedWriter(FileWriter(f))
                    bw.write(DeviceUtils.getAndroidID())
                    bw.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        // Every path except a mismatch ends here, including failed reads or writes.
        uploadCheating("0")
        return 0
    }

    private fun uploadCheating(user_type: String){
    }
}
