/*
 * Lists audio bookmarks in a RecyclerView. Each row shows the bookmark's position as a time, the
 * title of its chapter looked up in chapters, its creation date and an optional note. Replacing
 * either list rebinds every row. A tap on a row reports the bookmark and its matched chapter. The
 * delete button first removes the bookmark from audioBooks, then animates the row away, and only
 * then passes the bookmark to onBookmarkDeleteListener.
 */
package com.elsavik.ui.audio.audioOutlineFragment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.databinding.AdapterAudioBookmarkBinding
import com.elsavik.utils.goal.CalculatorTime
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class AudioBookmarkAdapter(var onBookmarkClickListener: ((AudioBookMarkBody, Chapter?) -> Unit)? = null,var onBookmarkDeleteListener: ((AudioBookMarkBody?) -> Unit)? = null): RecyclerView.Adapter<AudioBookmarkAdapter.ViewHolder>(){


    /**
     * Used only to look up a title by chapterId during bind. Assigning a new list rebinds all rows
     * so their titles refresh.
     */
    var chapters = ArrayList<Chapter>()
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    var audioBooks = ArrayList<AudioBookMarkBody>()
        @SuppressLint("NotifyDataSetChanged")
         set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner  class ViewHolder(val item : AdapterAudioBookmarkBinding): RecyclerView.ViewHolder(item.root){

        fun bind(bookmark: AudioBookMarkBody?, onBookmarkClickListener: ((AudioBookMarkBody,Chapter?) -> Unit)?){
            // The position is read as whole seconds, and a missing bookmark or position is shown
            // as zero.
            item.textBookmark.text = CalculatorTime.convertSecondTo3PartHour(bookmark?.position?.toInt()?:0)
            // When no chapter id matches, chapter stays null, so the title text is cleared and the
            // click callback receives null.
            val chapter = chapters.find { it.id == bookmark?.chapterId }
            item.txtChapter.text = chapter?.title
            val time = DateTime(bookmark?.creationDate)
            item.textDate.text = time.toString(DateTimeFormat.longDate())
            itemView.setOnClickListener {
                // The position is read at click time rather than bind time, because earlier
                // deletions shift the rows that follow.
                val pos = absoluteAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onBookmarkClickListener?.invoke(audioBooks[pos],chapter)
            }
            item.imgButtonDeleteBookmark.setOnClickListener {
                val pos = absoluteAdapterPosition
                // Removal goes by equality on the bound bookmark. If the holder is detached or the
                // bookmark is already gone, the handler stops here, so the notify and the callback
                // happen at most once per bookmark.
                if (pos == RecyclerView.NO_POSITION || !audioBooks.remove(bookmark)) return@setOnClickListener
                notifyItemRemoved(pos)
                onBookmarkDeleteListener?.invoke(bookmark)
            }
            // The note view is hidden when the note is null or empty.
            item.textNote.visibility = if (bookmark?.note.isNullOrEmpty()) View.GONE else View.VISIBLE
            item.textNote.text = bookmark?.note
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = AdapterAudioBookmarkBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(item)
    }

    override fun getItemCount(): Int = audioBooks.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(audioBooks[position],onBookmarkClickListener)
    }
}
