/*
 * Shows a list of friends in a RecyclerView, where each row holds the friend's name and the date
 * from createOnDate. That date is converted to PersianDate's year, month and day. Each time the
 * whole list is assigned, every row is redrawn.
 */
package com.elsavik.ui.friend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.data.model.friend.Friend
import com.elsavik.databinding.AdapterFriendItemBinding
import java.text.SimpleDateFormat
import saman.zamani.persiandate.PersianDate

class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {
    /**
     * Only assigning a new list triggers the refresh, so adding to or removing from the current
     * list in place does not update the view.
     */
    var friendList = arrayListOf<Friend>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFriendItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(friendList[position])
    }

    override fun getItemCount() = friendList.size

    inner class ViewHolder(val item: AdapterFriendItemBinding) : RecyclerView.ViewHolder(item.root) {
        /**
         * One formatter per holder, with no zone in the pattern, so the text is read in the
         * device's default time zone and locale.
         */
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        fun bind(friend: Friend) {

            item.txtTitle.text = friend.name
            // Throws ParseException if the start of createOnDate doesn't match the pattern; extra
            // text after the seconds is ignored.
            val date = format.parse(friend.createOnDate)
            val convertDate = PersianDate(date)
            // Month and day are joined without zero-padding, so single-digit values show as one
            // digit.
            item.tvFriendAdapterDataLogin.text =
                convertDate.shYear.toString() + "/" + convertDate.shMonth + "/" + convertDate.shDay

        }
    }

}
