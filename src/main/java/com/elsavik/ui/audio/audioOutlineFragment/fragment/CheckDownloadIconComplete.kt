/*
 * Sets AudioTocFragment's download-all control from the chapters' download state. It shows a
 * delete icon, tag and label when the all-downloaded check passes, a pause tag with stop text
 * while chapters remain to download, and otherwise a download tag with chapter sizes.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import com.elsavik.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AudioTocFragment.checkDownloadIconComplete() {
    // This check runs in the caller's coroutine context; only the view updates below switch to the
    // main thread.
    val isDownloaded = downloadBook.checkAllChapterDownloadComplete(requireContext(), chapters)
    withContext(Dispatchers.Main) {
        when (isDownloaded) {
            true -> {
                binding.imgAllDownload.setImageResource(R.drawable.ic_loud_storage_download_audio)
                binding.imgAllDownload.tag = "delete"
                binding.textAllDownload.text = "حذف همه"
            }
            false -> {
                if (downloadBook.checkHaveChapterForDownload(chapters)) {
                    binding.imgAllDownload.tag = "PAUSE"
                    setStopText()
                } else {
                    binding.imgAllDownload.tag = "download"
                    setChaptersSize()
                }
            }
        }
    }
}
