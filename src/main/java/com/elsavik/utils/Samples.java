/*
 * Builds a MediaDescriptionCompat for one chapter of an audio product: the chapter id becomes the
 * media id, the product name the title and the chapter title the description. The cover image
 * comes from the first product picture, requested through Glide into a custom target. Sample is an
 * immutable holder whose URI string is parsed once in its constructor.
 */
package com.elsavik.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elsavik.data.model.chapter.Chapter;
import com.elsavik.data.model.product.Picture;
import com.elsavik.data.model.product.Product;

public class Samples {
	public final static class Sample {
		public final Uri uri;
		public final String mediaId;
		public final String title;
		public final String description;
		public final int bitmapResource;

		public Sample(
			String uri,
			String mediaId,
			String title,
			String description,
			int bitmapResource
		) {
			// The string is parsed here and stored only as a Uri; the raw string is not kept.
			this.uri = Uri.parse(uri);
			this.mediaId = mediaId;
			this.title = title;
			this.description = description;
			this.bitmapResource = bitmapResource;
		}

		/**
		 * Only the title is returned, so anything that prints a Sample shows just its title.
		 */
		@Override
		public String toString() {
			return title;
		}
	}
	public static Bitmap getBitmap(Context context, int bitmapResource) {
		return null;
	}
	public static MediaDescriptionCompat getMediaDescription(Context context,
	                                                         Chapter chapter,
	                                                         Product audioBook) {
		// A null chapter or product gives empty id, title and description, no icon and an empty
		// extras bundle instead of throwing.
		if (chapter == null || audioBook == null) {
			/* Empty description when chapter or book is missing */
			Bundle extras = new Bundle();
			return new MediaDescriptionCompat.Builder()
				.setMediaId("")
				.setIconBitmap(null)
				.setTitle("")
				.setDescription("")
				.setExtras(extras)
				.build();
		}
		Bundle extras = new Bundle();
		// A one-element array lets the anonymous target below store the loaded bitmap, because
		// captured locals must be effectively final.
		final Bitmap[] bitmap = {null};
		String imageUrl = "";
		// Only the first picture is used; with a null or empty picture list imageUrl stays empty,
		// and that empty string is what goes to Glide.
		if (audioBook.getProductPicture() != null && audioBook.getProductPicture().size() > 0)
			imageUrl = ((Picture) audioBook.getProductPicture().get(0)).getImageUrl();
		Glide.with(context)
			.asBitmap()
			.load(imageUrl)
			.into(new CustomTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
					bitmap[0] = resource;
				}

				@Override
				public void onLoadCleared(Drawable placeholder) {

				}
			});
		extras.putParcelable(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, bitmap[0]);
		extras.putParcelable(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap[0]);
		// Artist, title and display title go into extras as empty strings, while the real title
		// and description are set on the builder below.
		extras.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "");
		extras.putString(MediaMetadataCompat.METADATA_KEY_TITLE, "");
		extras.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "");
		// Example: chapter id "c1" titled "Intro" in product "Book" gives media id c1, title Book
		// and description Intro.
		return new MediaDescriptionCompat.Builder()
			.setMediaId(chapter.getId())
			.setIconBitmap(bitmap[0])
			.setTitle(audioBook.getName())
			.setDescription(chapter.getTitle())
			.setExtras(extras)
			.build();
	}
}
