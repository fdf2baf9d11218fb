/*
 * Supplies Glide's Registry with two type pairings when registerComponents runs:
 * BrandLoadMoreViewHolder with PictureDrawable through a Dispatcher, and InputStream with
 * BrandLoadMoreViewHolder through SvgStreamLoaderFactory.
 */
package com.midarix.blibli.mta.lib.imageloader

import C6.BrandLoadMoreViewHolder
import Do.LazyKt
import Sc.SvgStreamLoaderFactory
import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import java.io.InputStream
import uq.Dispatcher

class SvgModule: LazyKt() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.i(BrandLoadMoreViewHolder::class.java, PictureDrawable::class.java, Dispatcher(8))
        // Only this pairing is tagged with the "legacy_append" name.
        registry.d("legacy_append", InputStream::class.java, BrandLoadMoreViewHolder::class.java, SvgStreamLoaderFactory())
    }
}
