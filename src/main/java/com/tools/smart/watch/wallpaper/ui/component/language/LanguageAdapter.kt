/*
 * Binds each Language to a row's flag, label and check box, ticking only rows whose code equals
 * selected. A click on a row or its box writes selected and rebinds every row, so the previous
 * tick clears. LanguageActivity reads selected back when Done is pressed.
 */
package com.tools.smart.watch.wallpaper.ui.component.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageItemBinding
import com.tools.smart.watch.wallpaper.R

/** The language rows (item_language); [selected] is the code whose check box is ticked. */
class LanguageAdapter(private val items: List<Language>, var selected: String) :
    RecyclerView.Adapter<LanguageAdapter.Holder>() {

    class Holder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language, parent, false)
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.imageView.setImageResource(item.flag)
        holder.binding.titleText.text = item.label
        // A selected code that matches no item leaves every box unticked.
        holder.binding.checkBox.isChecked = item.code == selected
        // The row and its check box both pick the language, so only one box stays ticked.
        val pick = View.OnClickListener {
            selected = item.code
            // Rebinds all rows, which is what unticks the previous choice.
            notifyDataSetChanged()
        }
        holder.itemView.setOnClickListener(pick)
        holder.binding.checkBox.setOnClickListener(pick)
    }
}
