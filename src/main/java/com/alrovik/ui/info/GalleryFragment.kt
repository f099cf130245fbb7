package com.alrovik.ui.info

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.R
import com.alrovik.data.model.RestaurantGallery
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application
import com.alrovik.utils.showToast
import com.bumptech.glide.Glide

/** "Gallery" tab of the restaurant info: the saved gallery images and video links; a video opens in its app. */
class GalleryFragment : Fragment() {

    private val gallery = ArrayList<RestaurantGallery>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_gallery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first: the view is recreated on return from the back stack while this list
        // survives, so items would double.
        gallery.clear()
        // A null gallery leaves the list empty; a null app context throws.
        AppModule.providePreferences(Application.context!!).getGallery?.let { gallery.addAll(it) }
        val rvGallery = view.findViewById<RecyclerView>(R.id.rvGallery)
        rvGallery.layoutManager = GridLayoutManager(activity, 2)
        rvGallery.adapter = GalleryAdapter()
    }

    private fun open(item: RestaurantGallery) {
        // Only videos with a non-empty url open; tapping an image does nothing.
        if (!item.isVideo || item.url.isNullOrEmpty()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        } catch (e: Exception) {
            showToast("No app can play this video", requireActivity())
        }
    }

    private inner class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val ivImage: ImageView = view.findViewById(R.id.ivImage)
            val ivPlay: ImageView = view.findViewById(R.id.ivPlay)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_view, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = gallery[position]
            holder.ivPlay.visibility = if (item.isVideo) View.VISIBLE else View.GONE
            if (item.isVideo) holder.ivImage.setImageResource(R.drawable.banner_placeholder)
            else Glide.with(holder.ivImage).load(item.url).placeholder(R.drawable.banner_placeholder).into(holder.ivImage)
            // Set on every bind so a recycled holder opens its current item.
            holder.itemView.setOnClickListener { open(item) }
        }

        override fun getItemCount() = gallery.size
    }
}
