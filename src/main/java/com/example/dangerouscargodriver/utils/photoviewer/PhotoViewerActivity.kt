/*
 * Full-screen pager of pictures loaded by address with Glide. startPhotoViewerActivity cleans the
 * address list and puts it in the intent with a start index. onCreate reads them back and finishes
 * at once when no address is left; otherwise it clamps the index and sets up the pager and the
 * counter. Each page is a DragPhotoView whose tap and exit callbacks close the screen, with a
 * progress bar that hides when loading ends, whether it succeeded or failed.
 */
package com.example.dangerouscargodriver.utils.photoviewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.dangerouscargodriver.databinding.FragmentRawImageviewItemBinding
import com.example.dangerouscargodriver.databinding.ViewViewpagerBinding

/**
 * Shows pictures full screen, one page each, opened at a given index; "2/5" tells the page. A tap
 * or a drag down closes it.
 */
class PhotoViewerActivity : AppCompatActivity() {

    private lateinit var vb: ViewViewpagerBinding
    /**
     * Set once in onCreate and read by the adapter and showPage.
     */
    private var urls: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ViewViewpagerBinding.inflate(layoutInflater)
        setContentView(vb.root)
        urls = intent.getStringArrayListExtra(EXTRA_URLS).orEmpty()
        // Must come before the clamp below, since coerceIn(0, -1) throws for an empty list.
        if (urls.isEmpty()) {
            finish()
            return
        }
        vb.viewPager.adapter = PhotoAdapter()
        vb.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        // Out-of-range indexes are clamped: with three urls, 7 opens the last page and -2 the
        // first.
        val index = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, urls.size - 1)
        vb.viewPager.currentItem = index
        vb.page.visibility = if (urls.size > 1) View.VISIBLE else View.GONE
        // Set directly so the counter is right even when no page change is reported for the
        // starting item.
        showPage(index)
    }

    private fun showPage(position: Int) {
        // Shown numbers start at 1: position 1 of 5 reads 2/5.
        vb.page.text = "${position + 1}/${urls.size}"
    }

    private inner class PhotoAdapter : PagerAdapter() {
        override fun getCount(): Int = urls.size

        /**
         * The page's root view is itself the key object returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = FragmentRawImageviewItemBinding.inflate(layoutInflater, container, false)
            item.sivRawImageview.onTap = { finish() }
            item.sivRawImageview.onExit = { finish() }
            item.progressbar.visibility = View.VISIBLE
            // Both listener methods return false, so Glide still handles the result or error for
            // the view itself; they only hide the progress bar.
            Glide.with(this@PhotoViewerActivity).load(urls[position])
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        item.progressbar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        item.progressbar.visibility = View.GONE
                        return false
                    }
                })
                .into(item.sivRawImageview)
            // The page must be added to the container before it is returned as its key.
            container.addView(item.root)
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        private const val EXTRA_URLS = "urls"
        private const val EXTRA_INDEX = "index"

        /** Opens the viewer on the pictures at these addresses (nulls are skipped) at index. */
        @JvmStatic
        fun startPhotoViewerActivity(context: Context, urls: List<String?>?, index: Int) {
            // Nulls and blank addresses are dropped, so [null, "", "a"] becomes ["a"]; index is
            // passed unchanged and counts in this filtered list.
            val list = ArrayList(urls.orEmpty().filterNotNull().filter { it.isNotBlank() })
            if (list.isEmpty()) return
            val intent = Intent(context, PhotoViewerActivity::class.java)
                .putStringArrayListExtra(EXTRA_URLS, list)
                .putExtra(EXTRA_INDEX, index)
            // Starting an activity from a context that is not an activity needs a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Array form for callers holding arrays; it converts to a list and reuses the list
         * version.
         */
        @JvmStatic
        fun startPhotoViewerActivity(context: Context, urls: Array<out String?>?, index: Int) =
            startPhotoViewerActivity(context, urls?.toList(), index)
    }
}
