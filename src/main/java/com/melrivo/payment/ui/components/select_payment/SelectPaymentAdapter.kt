/*
 * Shows a list of payment choices in a RecyclerView, using one of two row layouts chosen when the
 * adapter is built. Rows bind through a shared holder base that sets the title layout, icon
 * source, expiry styling, selection mark and a loading spinner from each Item. Taps report only
 * the row position to onItemListener, which must be assigned before rows are created. Selection
 * and loading changes come from the caller updating the items it submits.
 */
package com.melrivo.payment.ui.components.select_payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melrivo.payment.R
import com.melrivo.payment.databinding.ItemSelectListBinding
import com.melrivo.payment.databinding.ItemSelectListWithElevationBinding
import com.melrivo.payment.utils.setIcon
import com.melrivo.uicommon.extentions.gone
import com.melrivo.uicommon.extentions.visible

class SelectPaymentAdapter(private val layoutID: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held by reference; getItemCount and onBindViewHolder both read it.
     */
    private var items: List<Item> = ArrayList()

    interface OnItemListener {
        fun onClickItem(index: Int)
    }

    /**
     * Must be set before the first onCreateViewHolder, otherwise accessing it throws.
     */
    lateinit var onItemListener: OnItemListener

    fun submitList(items: List<Item>) {
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored: every row uses the layout given at construction, and any layout
        // other than the two handled throws.
        return when (layoutID) {
            R.layout.item_select_list -> {
                val binding = ItemSelectListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListViewHolder(binding, onItemListener)
            }
            R.layout.item_select_list_with_elevation -> {
                val binding = ItemSelectListWithElevationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListViewHolderWithElevation(binding, onItemListener)
            }
            else -> throw IllegalArgumentException("Unknown layout ID")
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder types extend BaseListViewHolder, so every holder created here is bound.
        if (holder is BaseListViewHolder) {
            holder.bind(items[position], position)
        }
    }

    open class BaseListViewHolder(
        view: View,
        private val txtTitle: TextView,
        private val txtTitle2: TextView,
        private val txtSubTitle: TextView,
        private val imgRow: ImageView,
        private val imgCheck: ImageView?,
        private val progressBar: ProgressBar,
        private val onItemListener: OnItemListener
    ) : RecyclerView.ViewHolder(view) {

        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.mini_dark_200_circle_shape) // Add a placeholder image
            .error(R.drawable.mini_dark_200_circle_shape)

        /**
         * Captured before any expired styling is applied, so a recycled row can get its original
         * subtitle colors back.
         */
        private val defaultSubTitleColors = txtSubTitle.textColors

        fun bind(item: Item, position: Int) {
            if (item.isLoading) {
                progressBar.visible()
            } else {
                progressBar.gone()
            }
            // A null or empty subtitle shows only txtTitle2; otherwise txtTitle and txtSubTitle
            // show together.
            if (item.subTitleTxt.isNullOrEmpty()) {
                txtTitle.gone()
                txtSubTitle.gone()
                txtTitle2.visible()
            } else {
                txtTitle.visible()
                txtSubTitle.visible()
                txtTitle2.gone()
            }
            // STRIPE always uses the supplied drawable. PAYZONE and PEACH use it only when the
            // card has a brand; otherwise they load photoUrl like any other code, showing the
            // circle drawable while loading or on error.
            when (item.paymentCode) {
                "STRIPE" ->
                    imgRow.setIcon(item.image)

                "PAYZONE", "PEACH" ->
                    if (item.cardData?.card?.brand != null) {
                        imgRow.setIcon(item.image)
                    } else {
                        Glide.with(imgRow.context)
                            .applyDefaultRequestOptions(requestOptions)
                            .load(item.photoUrl)
                            .into(imgRow)
                    }

                else ->
                    Glide.with(imgRow.context)
                        .applyDefaultRequestOptions(requestOptions)
                        .load(item.photoUrl)
                        .into(imgRow)
            }

            txtTitle.text = item.titleTxt
            txtTitle2.text = item.titleTxt
            // Expired rows replace the subtitle with the expired text in grey; the non-expired
            // branch must reset the colour because holders are reused.
            if (!item.isExpired) {
                txtSubTitle.setTextColor(defaultSubTitleColors)
                txtSubTitle.text = item.subTitleTxt
            } else {
                txtSubTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.greyscale_400))
                txtSubTitle.text = txtSubTitle.context.getString(R.string.card_expired)
            }
            if (item.isSelected) {
                imgCheck?.visible()
            } else {
                imgCheck?.gone()
            }
            // The listener is replaced on each bind, so it reports the position this holder was
            // last bound to.
            itemView.setOnClickListener {
                onItemListener.onClickItem(position)
            }
        }
    }

    class ListViewHolder(binding: ItemSelectListBinding, onItemListener: OnItemListener) :
        BaseListViewHolder(binding.root, binding.txtTitle1, binding.txtTitle2, binding.txtSubTitle, binding.imageView, binding.imgCheck, binding.progressBarRow, onItemListener)

    class ListViewHolderWithElevation(binding: ItemSelectListWithElevationBinding, val onItemListener: OnItemListener) :
        BaseListViewHolder(binding.root, binding.txtTitle1, binding.txtTitle2, binding.txtSubTitle, binding.imageView, binding.imgCheck, binding.progressBarRow, onItemListener)
}
