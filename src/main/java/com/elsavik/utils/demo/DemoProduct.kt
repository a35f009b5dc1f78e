/*
 * Path helpers that take a path's last segment, create missing directories, and report whether a
 * path exists (false for null).
 */
package com.elsavik.utils.demo

import java.io.File

class DemoProduct {

    fun getFilenameFromFilePath(filePath: String): String? {
        // Trailing separators are dropped, so a\b/ yields b.
        val splitFilepath = filePath.replace('\\', '/').split("/".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
        return splitFilepath.lastOrNull()
    }

    fun mkdir(path: String?) {
        val file = File(path)
        if (!file.isDirectory) file.mkdirs()
    }

    fun checkIfFileExists(filePath: String?): Boolean {
        filePath?.let {
            val folderToCheck = File(filePath)
            return folderToCheck.exists()
        }
        return false
    }

}
