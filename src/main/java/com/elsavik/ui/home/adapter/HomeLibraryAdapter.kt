/*
 * Binds library products to rows that show a cover, reading progress and a download indicator. The
 * indicator comes from three sources: the audio flag, an in-memory queue of DownloadBody entries
 * fed by updateProgress, and checkFileExist applied to the first chapter in listChapter with the
 * product's id. Replacing products or listChapter redraws every row, while updateProgress and
 * cancelDownload redraw a single row. position holds the row whose more button was tapped last,
 * and cancelDownload redraws that row.
 */
package com.elsavik.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.databinding.AdapterItemLibraryHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeLibraryAdapter(
    val onClickProduct: (Product) -> Unit,
    val onMoreClick: (Product) -> Unit,
    val clickProductLibrary: (Product) -> Unit,
    val checkFileExist: (Chapter?) -> Boolean

) : RecyclerView.Adapter<HomeLibraryAdapter.ViewHolderLibrary>() {

    /**
     * Set to the index of the product whose more button was tapped last. It stays -1 until the
     * first tap and is the row cancelDownload redraws.
     */
    private var position: Int = -1
    var progress: Int = 100
    /**
     * Holds at most one entry per product id, because updateProgress adds an entry only when
     * productIsDownloadQueue finds none; only cancelDownload removes entries.
     */
    private var downloadingChapter = ArrayList<DownloadBody>()

    var listChapter: ArrayList<Chapter> = arrayListOf()
        set(value) {
            // Only assigning a new list redraws the rows; changing the list in place does not,
            // even though bind looks up chapters here.
            field = value
            notifyDataSetChanged()
        }

    var products: ArrayList<Product> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolderLibrary(val binding: AdapterItemLibraryHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: Product) {

            // Audio products always show the download icon, whatever the queue or file state.
            if (product.isAudio()) {
                binding.pbLibraryAdapterHomeDownload.visibility = View.INVISIBLE
                binding.ivLibraryHomeDownloaded.visibility = View.VISIBLE
                binding.ivLibraryHomeDownloaded.setImageDrawable(
                    itemView.context.getDrawable(R.drawable.ic_download)
                )
            } else {
                val isDownloading = productIsDownloadQueue(product.id)
                // With no queue entry, or an entry at 100, the queue no longer drives the row. The
                // file check decides instead: for example, an entry at progress 100 with its file
                // present shows the check icon.
                if (isDownloading == null || isDownloading.progress == 100) {
                    val chapter =
                        listChapter.find {
                            it.productId == product.id
                        }

                    if (checkFileExist(chapter)) {
                        binding.pbLibraryAdapterHomeDownload.visibility = View.INVISIBLE
                        binding.ivLibraryHomeDownloaded.visibility = View.VISIBLE
                        binding.ivLibraryHomeDownloaded.setImageDrawable(
                            itemView.context.getDrawable(R.drawable.check)
                        )
                    } else {
                        binding.pbLibraryAdapterHomeDownload.visibility = View.INVISIBLE
                        binding.ivLibraryHomeDownloaded.visibility = View.VISIBLE
                        binding.ivLibraryHomeDownloaded.setImageDrawable(
                            itemView.context.getDrawable(R.drawable.ic_download)
                        )
                    }
                } else if (isDownloading.progress < 100) {
                    binding.ivLibraryHomeDownloaded.visibility = View.INVISIBLE
                    binding.pbLibraryAdapterHomeDownload.visibility = View.VISIBLE
                    // The bar shows the queued entry's current progress, also on a recycled row.
                    if (binding.pbLibraryAdapterHomeDownload.progress != isDownloading.progress) {
                        binding.pbLibraryAdapterHomeDownload.progress = isDownloading.progress
                    }
                }
            }









            // Reset first so that a recycled row whose product has no percent does not keep the
            // previous product's value.
            binding.pbAdapterItemLibraryShowRead.progress = 0
            product.percent?.let {
                binding.pbAdapterItemLibraryShowRead.progress = it.toDouble().toInt()
            }

            binding.ivHomeLibraryMoreItem.setOnClickListener {
                // indexOf looks in the current list and gives -1 if the list was replaced and no
                // longer holds this product.
                this@HomeLibraryAdapter.position = products.indexOf(product)
                onMoreClick(product)

            }

            binding.imgProduct.setOnClickListener {
                clickProductLibrary(product)
            }

            // Prefers pictureUrl and otherwise uses the first productPicture's imageUrl, with
            // rounded corners sized from the radius_above_small dimension.
            Glide.with(itemView.context).asBitmap()
                .load(product.pictureUrl ?: product.productPicture?.firstOrNull()?.imageUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            itemView.context.resources.getDimension(R.dimen.radius_above_small).toInt()
                        )
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.book2)
                .into(binding.imgProduct)


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderLibrary {
        val binding = AdapterItemLibraryHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderLibrary(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderLibrary, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Drops the queue entry so that bind falls back to the file check. It then redraws the row
     * recorded by the last more tap, whether or not that row holds productId.
     */
    fun cancelDownload(productId: String) {
        val prod = productIsDownloadQueue(productId=productId)
        if (prod != null){
            downloadingChapter.remove(prod)
        }

        notifyItemChanged(position)


    }

    /**
     * Only the first row whose product id matches is updated, and the method returns right after
     * it. If no row matches, nothing is recorded in the queue. The queue is read, changed and
     * redrawn on Main.
     */
    suspend fun updateProgress(downloadBody: DownloadBody): Unit = withContext(Dispatchers.Main) {
        Timber.tag("libraryDownloadProcess").d("updateProgress->before for progress->${downloadBody.progress}")
        Timber.tag("libraryDownloadProcess").d("updateProgress->before for chapter productId->${downloadBody.productId}")
        // Scans the rows in order and stops at the first product whose id matches.
        for (p in 0 until itemCount) {
            if (itemCount > p && products[p].id == downloadBody.productId) {
                Timber.tag("libraryDownloadProcess").d("updateProgress->in if product id->${downloadBody.productId}")
                val productQueue = productIsDownloadQueue(downloadBody.productId)
                Timber.tag("libraryDownloadProcess").d("updateProgress->in if product id productQueue->${productQueue?.productId}")

                Timber.tag("libraryDownloadProcess").d("updateProgress->in if progress download body->${downloadBody.progress}")
                Timber.tag("libraryDownloadProcess").d("updateProgress->in if progress productQueue->${productQueue?.progress.toString()}")

                if (productQueue != null) {
                    // indexOf finds the same object that productIsDownloadQueue returned. apply
                    // changes its progress in place, and the same object is written back to its
                    // slot.
                    val pos = downloadingChapter.indexOf(productQueue)
                    // For example, a queued entry at 40 with an incoming progress of 65 becomes
                    // 65, and the redraw makes bind set the row's bar to 65.
                    downloadingChapter[pos] = productQueue.apply { this.progress = downloadBody.progress }
                    withContext(Dispatchers.Main) {
                        notifyItemChanged(p)

                    }
                } else {
                    Timber.tag("libraryDownloadProcess").d("updateProgress->in else for check progress->${downloadBody.progress}")

                    // The first update for a product queues the passed object itself, so later
                    // updates change this same entry.
                    downloadingChapter.add(downloadBody)
                    withContext(Dispatchers.Main) {
                        notifyItemChanged(p)
                    }
                }
                Timber.tag("libraryDownloadProcess").d("updateProgress->downloadingChapter progress->${downloadingChapter.map { it.progress } }")
                Timber.tag("libraryDownloadProcess").d("updateProgress->downloadingChapter productId->${downloadingChapter.map { it.productId} }")
                // Returns after the first matching row, so a product listed twice has only its
                // first row redrawn.
                return@withContext
            }
        }
    }

    /**
     * Linear search that returns the first queued entry with this product id, or null if there is
     * none.
     */
    private fun productIsDownloadQueue(productId: String): DownloadBody? {
        return downloadingChapter.find { it.productId == productId }

    }

}
