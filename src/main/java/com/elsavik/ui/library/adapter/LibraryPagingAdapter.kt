/*
 * Binds paged Product rows and overlays each non-audio row with a download state: downloaded,
 * downloadable, or in progress. updateProgress records progress in downloadingChapter by productId
 * and refreshes the matching row on the main thread. listChapter supplies the chapter handed to
 * checkFileExist when a row has no active download. Tapping the cancel or more icon stores that
 * row's position, and cancelDownload(productId) later refreshes the stored row, so the tap has to
 * come before that call.
 */
package com.elsavik.ui.library.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.databinding.AdapterProductVerticalBinding
import com.elsavik.utils.paging.PagingComponent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

private const val MAX_NAME_CHAR = 35

class LibraryPagingAdapter(
    libraryComponent: PagingComponent,
    val onClickProduct: ((Product, Boolean) -> Unit)?=null,
    val onMoreClick:((Product)->Unit)?=null,
    /**
     * check file is exist or not
     */
    val checkFileExist: (Chapter?)->Boolean,
    /**
     * cancel download product
     */
    var cancelDownload: (Product)->Unit
) : PagingDataAdapter<Product, LibraryPagingAdapter.ViewHolder>(libraryComponent) {
    /**
     * Private and not reassigned in this class, so it stays -1 and the progress < 100 check in
     * bind always passes.
     */
    private var progress:Int=-1
    /**
     * Adapter position of the last row whose cancel or more icon was tapped; starts at -1 until a
     * tap stores one.
     */
    private var position:Int=-1
    /**
     * Only controls whether the row number is visible; changing it does not notify, so rows pick
     * it up on their next bind.
     */
    var isSearch=false
    /**
     * Holds at most one entry per productId in practice, since updateProgress only adds when no
     * entry matches.
     */
    var downloadingChapter: ArrayList<DownloadBody> = arrayListOf()
    var listChapter: ArrayList<Chapter> = arrayListOf()
        set(value) {
            field = value
            // Rebinds every row, because any row's downloaded or downloadable state depends on
            // which chapters are in this list.
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(AdapterProductVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item (a paging placeholder) leaves the holder showing whatever it was last bound
        // to.
        getItem(position)?.let {
            holder.bind(it,position)
        }
    }
    inner class ViewHolder(val binding: AdapterProductVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceAsColor")
        fun bind(product: Product,position: Int) {
            Timber.tag("chapterLibraryAdapter").d("chapters productId->${listChapter.map { it.productId }}" )
            Timber.tag("chapterLibraryAdapter").d("chapters id->${listChapter.map { it.id }}" )
            val directions = "directDownload"
            // The literal never contains "libraCollections", so these four text views always get
            // start alignment.
            binding.tvAdapterProductVerticalNameProduct.textAlignment = if(directions.contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
            binding.tvAdapterProductVerticalNameAutor.textAlignment = if(directions.contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
            binding.tvAdapterVerticalProductAmountStudy.textAlignment = if(directions.contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
            binding.tvAdapterProductVerticalNameTranslator.textAlignment = if(directions.contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
            // The true flag marks a download tap; the row click below passes false for the same
            // product.
            binding.ivAdapterVerticalProductDownload.setOnClickListener {
                onClickProduct?.invoke(product,true)
            }
            binding.imgCancelDownload.setOnClickListener {
                this@LibraryPagingAdapter.position = position
                // This passes a Product, so it calls the constructor's cancelDownload callback,
                // not the String overload further down.
                cancelDownload(product)
            }
            // Audio products never show progress or the downloaded icon; they always get the plain
            // download icon.
            if (!product.isAudio())
            {
                /**
                 * a product that is not queued (or finished downloading) shows downloaded/download state,
                 * otherwise the progress of its queued download is shown
                 */
                val productQueue = productIsDownloadQueue(product.id)
                // An entry at progress 100 counts as finished, so the row falls back to the file
                // check, the same as having no entry.
                if (productQueue==null || productQueue.progress==100) {
                    // Takes the first chapter for this product, or null if none matches; either
                    // value is passed to checkFileExist.
                    val chapter = listChapter.firstOrNull { it.productId == product.id }
                    if (checkFileExist.invoke(chapter))
                    {
                        binding.pbAdapterVerticalProductDownload.visibility = View.INVISIBLE
                        binding.imgCancelDownload.visibility = View.GONE
                        binding.ivAdapterVerticalProductDownloaded.visibility = View.VISIBLE
                        binding.ivAdapterVerticalProductDownload.visibility = View.INVISIBLE
                    } else {
                        binding.pbAdapterVerticalProductDownload.visibility = View.INVISIBLE
                        binding.imgCancelDownload.visibility = View.GONE
                        binding.ivAdapterVerticalProductDownloaded.visibility = View.INVISIBLE
                        binding.ivAdapterVerticalProductDownload.visibility = View.VISIBLE
                    }
                }
                else {
                    if (progress < 100) {
                        binding.ivAdapterVerticalProductDownloaded.visibility = View.INVISIBLE
                        binding.ivAdapterVerticalProductDownload.visibility = View.INVISIBLE
                        binding.pbAdapterVerticalProductDownload.visibility = View.VISIBLE
                        binding.imgCancelDownload.visibility = View.VISIBLE
                        // Shows the queued entry's own progress; for example, an entry at 42 sets
                        // the bar to 42f.
                        binding.pbAdapterVerticalProductDownload.progress = productQueue.progress.toFloat()
                    }
                }
            }
            else{
                    binding.pbAdapterVerticalProductDownload.visibility = View.INVISIBLE
                    binding.imgCancelDownload.visibility = View.GONE
                    binding.ivAdapterVerticalProductDownloaded.visibility = View.INVISIBLE
                    binding.ivAdapterVerticalProductDownload.visibility = View.VISIBLE
            }
            itemView.setOnClickListener {
                onClickProduct?.invoke(product,false)
            }
            // The image source uses the same fallback as the bottom sheet: pictureUrl, else the
            // first productPicture's imageUrl.
            Glide.with(itemView.context).load(if (product.pictureUrl==null) product.productPicture?.firstOrNull()?.imageUrl else product.pictureUrl)
                .apply(RequestOptions().transform(CenterInside(),RoundedCorners(20)))
                .placeholder(if (product.isAudio()) R.drawable.headphones_24px else R.drawable.book2)
                .apply(RequestOptions().transform(CenterCrop(),RoundedCorners(20)))
                .into(binding.ivAdapterProductVerticalImageProduct)
            // Cleared first so a recycled holder does not keep the previous product's name when
            // this product's name is null.
            binding.tvAdapterProductVerticalNameProduct.text = ""
            // A name of 35 or more characters is cut to its first 35 and gets " ..." appended, so
            // a name of exactly 35 also gets the suffix.
            product.name?.let { name ->
                binding.tvAdapterProductVerticalNameProduct.text = if (name.length>=35) name.subSequence(0,35).toString()+" ..." else name
            }

            binding.tvAdapterProductVerticalNameAutor.text = ""
            // Same rule with a 22-character cut; for example, a 30-character author shows its
            // first 22 characters plus " ...".
            product.author?.let { author ->
                binding.tvAdapterProductVerticalNameAutor.text = if (author.length>=22) author.subSequence(0,22).toString()+" ..." else author
            }
            binding.ivAdapterVerticalProductMore.setOnClickListener {
                // With no onMoreClick set, the tap does nothing and the stored position is left
                // unchanged.
                onMoreClick?.let { it1 ->
                    this@LibraryPagingAdapter.position = position
                    it1(product)
                }
            }
            // A null percent becomes 0, and zero or negative values leave the text empty.
            val percent: Int = product.percent?.toInt() ?: 0
            if (percent>0) binding.tvAdapterVerticalProductAmountStudy.text = "$percent%"
            else binding.tvAdapterVerticalProductAmountStudy.text = ""

            binding.ivAdapterVerticalProductMore.visibility = View.VISIBLE
            // Numbering is 1-based, taken from the adapter position.
            binding.tvAdapterProductVerticalNumberProduct.text = (position+1).toString()

            binding.tvAdapterProductVerticalNumberProduct.visibility = if (!isSearch) View.GONE else View.VISIBLE
        }
    }
    /**
     * Scans loaded items for the first one whose id equals downloadBody.productId. If no loaded
     * row matches, nothing is recorded in downloadingChapter.
     */
    suspend fun updateProgress(downloadBody: DownloadBody)
    {
        Timber.tag("libraryDownloadProcess").d("updateProgress->before for progress->${downloadBody.progress}")
        Timber.tag("libraryDownloadProcess").d("updateProgress->before for chapter productId->${downloadBody.productId}")
        for (i in 0 until itemCount)
        {
            // itemCount is read again on every pass, so the index is checked against the current
            // count before getItem is called.
            if (itemCount>i) {
                val product = getItem(i)
                if (product?.id==downloadBody.productId)
                {
                    Timber.tag("libraryDownloadProcess").d("updateProgress->in if product id->${downloadBody.productId}")
                    val productQueue = productIsDownloadQueue(downloadBody.productId)
                    Timber.tag("libraryDownloadProcess").d("updateProgress->in if product id productQueue->${productQueue?.productId}")
                    Timber.tag("libraryDownloadProcess").d("updateProgress->in if progress download body->${downloadBody.progress}")
                    Timber.tag("libraryDownloadProcess").d("updateProgress->in if progress productQueue->${productQueue?.progress}")
                    if (productQueue != null) {
                        // indexOf locates the existing entry, and set writes that same, now
                        // updated, object back into its slot.
                        val indexOfDownload = downloadingChapter.indexOf(productQueue)
                        productQueue.progress = downloadBody.progress
                        downloadingChapter.set(indexOfDownload, productQueue)
                        // Notifying the adapter has to happen on the main thread, so only this
                        // call is switched to Dispatchers.Main.
                        withContext(Dispatchers.Main) { notifyItemChanged(i) }
                    }

                    else {
                        Timber.tag("libraryDownloadProcess").d("updateProgress->in else for check progress->${downloadBody.progress}")
                        // A first report for a product adds the incoming body as-is, keeping its
                        // progress.
                        downloadingChapter.add(downloadBody)
                        withContext(Dispatchers.Main) { notifyItemChanged(i) }
                    }

                    Timber.tag("libraryDownloadProcess").d("updateProgress->downloadingChapter progress->${downloadingChapter.map { it.progress }}")
                    Timber.tag("libraryDownloadProcess").d("updateProgress->downloadingChapter productId->${downloadingChapter.map { it.productId }}")
                    // Returns after the first matching row, so a product listed twice only has its
                    // first row refreshed.
                    return
                }
            }

        }
    }

    /**
     * Drops the queued entry for productId if there is one. It always refreshes the row at the
     * stored position, whether or not anything was removed.
     */
    fun cancelDownload(productId: String)
    {
        val productQueue = productIsDownloadQueue(productId)
        if (productQueue != null) {
            Timber.tag("libraryDownloadProcess").d("cancelDownload->${productId}")
            downloadingChapter.remove(productQueue)
        }
        notifyItemChanged(position)
    }
    /**
     * Returns the first entry with this productId, or null when the product is not queued.
     */
    private fun productIsDownloadQueue(productId: String):DownloadBody?
    {
        return downloadingChapter.firstOrNull { it.productId==productId }
    }


}
