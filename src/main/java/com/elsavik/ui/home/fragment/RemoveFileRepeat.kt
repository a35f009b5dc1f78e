/*
 * For each chapter whose file_type is "mp3" and whose chapter_id is non-null, deletes that
 * chapter's cached mp3 and mp4 files and the product's PDF folder. The work runs under the
 * activity's lifecycle rather than the fragment's.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import java.io.File

internal suspend fun removeFileRepeat(
    fragmentActivity: FragmentActivity,
    list: List<Chapter>,
    homeFragment: HomeFragment,
    product: Product
) {
    val lifecycleOwner = fragmentActivity as LifecycleOwner
    // repeatOnLifecycle runs the block each time the activity reaches CREATED and cancels it when
    // the activity drops below that state. It suspends the caller until the activity is destroyed,
    // so the deletions can run more than once.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        list.forEach { chapter ->
            if (chapter?.file_type?.equals("mp3") == true && chapter.chapter_id != null) {
                // The !! throws if CacheUtils.getInstance() or the directory lookup gives null.
                val file: File =
                    CacheUtils.getInstance()
                        ?.getMp3FileDirectory(
                            homeFragment.requireActivity(),
                            chapter.chapter_id
                        )!!
                val mp4File: File =
                    CacheUtils.getInstance()
                        ?.getMp4FileDirectory(
                            homeFragment.requireActivity(),
                            chapter.chapter_id
                        )!!
                // The PDF folder is removed once for each matching chapter. With no matching
                // chapter it is not removed at all, and with a null product_id it is skipped.
                val pdfFile: File? =
                    product.product_id?.let {
                        CacheUtils.getInstance()
                            ?.getPdfFile(homeFragment.requireActivity(), it)
                    }
                pdfFile?.let { CacheUtils.getInstance()?.removeFolder(it) }
                CacheUtils.getInstance()?.removeFile(file)
                CacheUtils.getInstance()?.removeFile(mp4File)
            }
        }
    }
}
