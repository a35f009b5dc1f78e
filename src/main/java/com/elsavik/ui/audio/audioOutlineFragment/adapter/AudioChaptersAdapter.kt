/*
 * Shows an audiobook's chapters with title, duration, size at the chosen quality rate and download
 * state, and highlights the row whose id equals chapterId. The download state is chosen in this
 * order: complete, per checkDownloadComplete; in progress, when the chapter is in the shared
 * DownloadBook.chaptersDownload list, with a bar filled from chapterProgress; otherwise not
 * downloaded. Button taps go back to the caller through the listener lambdas. updateProgress
 * rebinds a single row, so a progress bar can refresh without redrawing the whole list.
 */
package com.elsavik.ui.audio.audioOutlineFragment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.R
import com.elsavik.data.download.DownloadBook
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.databinding.AdapterRecyclerAudioBinding
import com.elsavik.utils.ByteUtils
import com.elsavik.utils.extenstion.getUrlByQualityRate
import com.elsavik.utils.goal.CalculatorTime

class AudioChaptersAdapter(private   var qualityRate : Int = 64,
                           var onClickListener: ((Chapter) -> Unit)? = null,
                           var onDownloadClickListener: ((Chapter) -> Unit)? = null,
                           var onCancelClick: ((Chapter) -> Unit)? = null,
                           var onRemoveClickListener: ((Chapter,Int) -> Unit)? = null,
                           var checkDownloadComplete: (Chapter) -> Boolean,
                           var chapterProgress: (Chapter) -> Float

): RecyclerView.Adapter<AudioChaptersAdapter.ViewHolder>(){

    /**
     * Compared against each chapter's id in bind. Setting it redraws nothing on its own, so the
     * highlight moves only when rows are rebound.
     */
    var chapterId : String? =  null


    var chapters = ArrayList<Chapter>()
    @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    inner class ViewHolder(val item : AdapterRecyclerAudioBinding) : RecyclerView.ViewHolder(item.root){
        init {
            // The listener is set once per holder, and the chapter is looked up by position at
            // click time because holders are reused for different rows.
            itemView.setOnClickListener {
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onClickListener?.invoke(chapters[pos])
            }
        }

        fun bind(chapter: Chapter) {
            // Both branches give the play button the same background, so only the card background
            // marks the current chapter.
            if (chapterId ==  chapter.id) {
                item.cvAdapterAudioParent.background =
                    itemView.resources.getDrawable(R.drawable.bg_primertcolor_raduis_8, itemView.context.theme)
                item.ivRecyclerAudioPlay.background =
                    itemView.resources.getDrawable(R.drawable.bg_oval_primarycolor, itemView.context.theme)
            } else {
                item.cvAdapterAudioParent.background =
                    itemView.resources.getDrawable(R.drawable.bg_graylight_lightdark_raduis_8, itemView.context.theme)
                item.ivRecyclerAudioPlay.background =
                    itemView.resources.getDrawable(R.drawable.bg_oval_primarycolor, itemView.context.theme)
            }
            chapter.title?.let {
                // Titles of 20 or more characters are cut to their first 20 plus " ...". For
                // example, a 25-character title shows 20 characters and an ellipsis, and a title
                // of exactly 20 characters also gets the ellipsis.
                if(it.length >=20){
                    item.textTitle.text = it.subSequence(0 , 20).toString() + " ..."
                }else {
                    item.textTitle.text = it
                }
            }
            // The duration is treated as milliseconds, and a missing duration shows as zero.
            item.textChapterDuration.text = CalculatorTime.milliSecondToString(chapter.duration?.toLong()?:0)
            // Completion is checked first, so a chapter that is reported complete but is still
            // listed in chaptersDownload shows the remove button.
            if (checkDownloadComplete(chapter )){
                item.imgButtonRemove.visibility = View.VISIBLE
                item.gpDownloading.visibility = View.INVISIBLE
                item.imgButtonDownload.visibility = View.INVISIBLE
                item.textDownloadingSize.visibility = View.GONE
            }else if (existChapter(chapter )){
                item.imgButtonRemove.visibility = View.INVISIBLE
                item.gpDownloading.visibility = View.VISIBLE
                item.imgButtonDownload.visibility = View.INVISIBLE
                val floatValue = chapterProgress(chapter )
                item.progressDownloading.setProgress(floatValue)
            }else{
                item.imgButtonRemove.visibility = View.INVISIBLE
                item.gpDownloading.visibility = View.INVISIBLE
                item.imgButtonDownload.visibility = View.VISIBLE
                item.textDownloadingSize.visibility = View.GONE
            }
            // Shows the size of the URL chosen for qualityRate, so the same chapter can show
            // different sizes at different rates. Missing urls, or no size, show as zero bytes.
            item.textChapterSize.text = ByteUtils.convertToString(chapter.urls?.getUrlByQualityRate( qualityRate)?.sizeInByte ?:0)
            item.imgButtonDownload.setOnClickListener { onDownloadClickListener?.invoke(chapter) }
            item.imgCancelDownload.setOnClickListener { onCancelClick?.invoke(chapter) }
            // layoutPosition is passed with the chapter so the caller knows which row the removal
            // concerns.
            item.imgButtonRemove.setOnClickListener { onRemoveClickListener?.invoke(chapter, layoutPosition) }
        }

        private fun existChapter(chapter :Chapter ) : Boolean{
            // Linear search by id through the shared download list, which is read on every bind.
            return DownloadBook.chaptersDownload.find { it.id == chapter.id} != null
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = AdapterRecyclerAudioBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder( item)
    }

    override fun getItemCount(): Int =  chapters.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind( chapters[position])
    }

    /**
     * Scans rows in order and rebinds only the first row whose id matches, which redraws its bar
     * from chapterProgress. A null chapterId matches the first chapter whose id is also null.
     */
    fun updateProgress(chapterId: String?) {
        for (i in 0 until itemCount){
            if (chapters[i].id  == chapterId){
                notifyItemChanged(i)
                break
            }
        }
    }

}
