/*
 * Receives a size in bytes and writes it as readable text into the download-all label, but only
 * while the download-all icon carries the "download" tag; other tags leave the label unchanged.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import com.elsavik.R
import com.elsavik.utils.ByteUtils

import kotlinx.coroutines.flow.FlowCollector

class ChaptersSizeCollector(private val fragment: AudioTocFragment) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            if (fragment.binding.imgAllDownload.tag == "download")
                fragment.binding.textAllDownload.text = fragment.resources.getString(
                    R.string.download_all, ByteUtils.convertToString(value)
                )
        }
    }
