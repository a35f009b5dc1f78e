/*
 * Shows one image, loaded by Glide from url, in a title-less dialog whose window is transparent,
 * so only the image itself is visible.
 */
package com.elsavik.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R

class ImageDialog(context: Context, var url:String) : Dialog(context,R.style.DialogStyle) {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var imageCoverBook: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_image)
        imageCoverBook = findViewById(R.id.image_cover_book)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The image is center-cropped and then given corners of radius 20 pixels. The default book
        // image is shown until loading finishes.
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions().transform(CenterCrop(),RoundedCorners(20))
            )
            .placeholder(R.drawable.default_image_book_item)
            .into(imageCoverBook)
    }

}
