// Stand-in for paging-runtime's PagingDataAdapter (not served): a RecyclerView adapter fed by
// paging-common's PagingDataPresenter, with the members the app calls.
package androidx.paging

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    /**
     * diffCallback goes unused here: every paging event calls notifyDataSetChanged, where
     * paging-runtime dispatches item changes computed with it.
     */
    private val presenter = object : PagingDataPresenter<T>() {
        // Every change rebinds the list: simpler than diffing, and the lists hold a few pages.
        @SuppressLint("NotifyDataSetChanged")
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) = notifyDataSetChanged()
    }

    /** Shows the pages of pagingData; suspends while they load, until the next submitData. */
    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    /** Reading an item tells the pager what is on screen, which loads the next page in time. */
    protected fun getItem(position: Int): T? = presenter[position]

    override fun getItemCount(): Int = presenter.size
}
