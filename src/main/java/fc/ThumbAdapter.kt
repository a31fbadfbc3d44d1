/*
 * A RecyclerView adapter for asset image paths: each bound cell loads its path through ImageLoader
 * with the cell's progress bar and reports taps through onItemClick.
 */
package fc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClockImageBinding
import clock.ImageLoader
import com.tools.smart.watch.wallpaper.R

/** The clock thumbs of Details: asset paths shown from the APK assets; a tap gives path and index. */
class ThumbAdapter : RecyclerView.Adapter<ThumbAdapter.ViewHolder>() {

    /**
     * The caller fills this list directly, and changes reach the screen only after a notify call
     * on the adapter; nothing here issues one.
     */
    val items: MutableList<String> = ArrayList()
    /**
     * A no-op default, so a tap before a handler is assigned does nothing.
     */
    var onItemClick: (String, Int) -> Unit = { _, _ -> }

    class ViewHolder(val binding: ClockImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_clock, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path = items[position]
        ImageLoader.loadAssetImage(holder.binding.progressBar, holder.binding.imageView, path)
        /**
         * The lambda captures path and position at bind time, so the index reported is the one
         * from the cell's last bind.
         */
        holder.binding.root.setOnClickListener { onItemClick(path, position) }
    }

    override fun getItemCount() = items.size
}
