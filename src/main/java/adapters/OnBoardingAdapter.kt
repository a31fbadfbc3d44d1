/*
 * Shows each onboarding page as one full image in a RecyclerView, inflating item_on_boarding
 * through data binding for every holder. The owner fills items and must notify the adapter itself,
 * because nothing here observes the list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.GuideImageBinding
import com.tools.smart.watch.wallpaper.R
import extensions.gone
import model.OnBoardingItem

/** The onboarding pages (item_on_boarding); the activity fills [items] and sets the titles itself. */
class OnBoardingAdapter : RecyclerView.Adapter<OnBoardingAdapter.Holder>() {
    /**
     * Read by position in onBindViewHolder, so the page order is the list order.
     */
    val items: MutableList<OnBoardingItem> = mutableListOf()

    class Holder(val binding: GuideImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_on_boarding, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A local drawable is there at once, so the progress spinner is not needed.
        holder.binding.imageView.setImageResource(items[position].image)
        holder.binding.progressBar.gone()
    }
}
