/*
 * Loads images with Glide, each request tied to the given view's context. The image goes into an
 * ImageView directly, or through a custom target that sets the view's background.
 */
package com.cyleto.tengmz.maxsread.core.binding.adapter.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads bound image urls into views.
 */
public class ImageBindingAdapter {

    /**
     * Loads the url, showing placeholderRes (0 for none) until it arrives or when it fails.
     */
    public static void setImageUrl(ImageView imageView, String url, int placeholderRes) {
        // The same resource serves as placeholder and error image, so a failed or null url leaves
        // it showing; 0 shows none.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Loads the url as the view's background.
     */
    public static void loadBackground(View view, String url) {
        Glide.with(view.getContext()).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            // A failed load or a cleared request leaves the current background as it is.
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
