/*
 * Turns a list of receipts into a flat list of section, title and entry rows for a RecyclerView
 * suggestion list, and narrows that list by a search keyword. computed splits receipts into a
 * "store" group and a "product" group through toHashMap, orders them, and caps the rows at page *
 * pageSize entries. loadMoreItem later appends the remaining entries from the same grouped map.
 * setData either rebuilds the rows at once or sends the keyword through the Filter, whose
 * publishResults calls computed on the matched receipts. Replacing items refreshes the whole list,
 * and getItemViewType and onCreateViewHolder share layout resource IDs as view types.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.navigation.NavController
import com.cylalin.ep_consumer_app.databinding.LayoutReceiptSuggestionItemBinding
import com.cylalin.ep_consumer_app.databinding.LayoutReceiptSuggestionSectionBinding
import com.cylalin.ep_consumer_app.databinding.LayoutReceiptSuggestionTitleBinding
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import timber.log.Timber
import javax.inject.Inject

/**
 * Receipts passed to the constructor are laid out once in init. Later data arrives through
 * setData.
 */
class ReceiptSuggestionAdapter @Inject constructor(
    private val receiptViewModel: ReceiptViewModel,
    private var receipts: List<Receipt>,
    private val itemClickListener: ItemClickListener,
    private val navController: NavController?
) : AnimateRecyclerAdapter<ReceiptSuggestionViewHolder>(), Filterable {
    var receiptsList = listOf<Receipt>()
    /**
     * Stays true until the last row is bound or any holder is recycled. onBindViewHolder calls the
     * superclass binding only while it is true.
     */
    var isFirstBindView: Boolean? = true
    var page = 1
    val pageSize = 15
    /**
     * Holds the grouped receipts from the most recent computed call. loadMoreItem reads it, so
     * loadMoreItem must follow computed on the same data.
     */
    private var hashMapReceipts = HashMap<String, MutableList<Receipt>>()

    interface ItemClickListener {
        fun onItemClick(position: Int, keyword: String = "")
    }

    /**
     * Assigning a new list refreshes the whole view. In-place adds, as in loadMoreItem, do not, so
     * that method notifies on its own.
     */
    var items: MutableList<ReceiptSuggestionViewItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This runs after the property initializers above, so page is 1 and pageSize is 15 here.
     * Placed before them, both would still be 0 and only the Section row would be produced.
     */
    init {
        items = computed(receipts)
    }

    override fun onBindViewHolder(holder: ReceiptSuggestionViewHolder, position: Int) {
        if (isFirstBindView == true) {
            super.onBindViewHolder(holder, position)
        }
        when (holder) {
            is ReceiptSuggestionViewHolder.SectionViewHolder -> {
                holder.bind(items[position] as ReceiptSuggestionViewItem.Section)
            }
            is ReceiptSuggestionViewHolder.TitleViewHolder -> {
                holder.bind(items[position] as ReceiptSuggestionViewItem.Title)
            }
            is ReceiptSuggestionViewHolder.EntryViewHolder -> {
                holder.bind(items[position] as ReceiptSuggestionViewItem.Entry, position)
            }
        }
        // Binding the final position ends the first-bind phase. For example, with 17 rows, binding
        // position 16 clears the flag.
        if (position == items.size - 1) {
            isFirstBindView = false
        }
    }

    /**
     * Any recycle also ends the first-bind phase, even before the last row has been bound.
     */
    override fun onViewRecycled(holder: ReceiptSuggestionViewHolder) {
        super.onViewRecycled(holder)
        isFirstBindView = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptSuggestionViewHolder {
        if (viewType == R.layout.layout_receipt_suggestion_section) {
            val binding = LayoutReceiptSuggestionSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReceiptSuggestionViewHolder.SectionViewHolder(binding)
        }
        if (viewType == R.layout.layout_receipt_suggestion_title) {
            val binding = LayoutReceiptSuggestionTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReceiptSuggestionViewHolder.TitleViewHolder(binding)
        }
        if (viewType == R.layout.layout_receipt_suggestion_item) {
            val binding = LayoutReceiptSuggestionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ReceiptSuggestionViewHolder.EntryViewHolder(receiptViewModel, binding, itemClickListener, navController)
        }
        // Any view type other than the three layout IDs above throws.
        throw IllegalArgumentException("Invalid ViewType Provided")
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns layout resource IDs as view types, so each row kind maps one-to-one to the layout
     * that onCreateViewHolder inflates.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ReceiptSuggestionViewItem.Section -> R.layout.layout_receipt_suggestion_section
            is ReceiptSuggestionViewItem.Title -> R.layout.layout_receipt_suggestion_title
            is ReceiptSuggestionViewItem.Entry -> R.layout.layout_receipt_suggestion_item
        }
    }

    /**
     * Also replaces hashMapReceipts and receiptsList as side effects. Example with page 1 (limit
     * 15) and 10 store and 10 product receipts: Section, store Title, 10 entries, product Title, 5
     * entries, for 18 rows in all.
     */
    fun computed(list: List<Receipt>, keyword: String = ""): MutableList<ReceiptSuggestionViewItem> {
        Timber.e("computed")
        hashMapReceipts = toHashMap(list, keyword)
        receiptsList = list
        val items = mutableListOf<ReceiptSuggestionViewItem>()
        items.add(
            ReceiptSuggestionViewItem.Section(list.size, keyword)
        )
        var index = 0
        // Sorting the keys in descending order puts "store" before "product".
        for (user in hashMapReceipts.toList().sortedByDescending { it.first }
            .toMap().entries) {
            // This is checked before the Title, so a group that would get no entries gets no
            // header either.
            if (index >= page * pageSize) break
            items.add(
                ReceiptSuggestionViewItem.Title(
                    user.key == "store"
                )
            )
            if (user.value.size > 1) {
                // Sorts the list inside hashMapReceipts in place, newest transactionDate first, so
                // loadMoreItem sees the same order.
                user.value.sortByDescending { userModel -> userModel.transactionDate }
            }
            for (j in 0 until user.value.size) {
                // Only the first page * pageSize entries are shown
                if (index >= page * pageSize) {
                    break
                }
                items.add(
                    ReceiptSuggestionViewItem.Entry(user.value[j], keyword)
                )
                index++
            }
        }
        return items
    }

    /**
     * Appends every entry past the first page * pageSize in one call, walking the groups in the
     * same order as computed. page itself is not changed here. With 20 store and 10 product
     * receipts, it adds store entries 16 to 20, then a product Title and all 10 product entries.
     */
    fun loadMoreItem(keyword: String = ""){
        var index = 0
        for (user in hashMapReceipts.toList().sortedByDescending { it.first }
            .toMap().entries) {
            // A Title is added only for a group that starts at or past the limit, which is a group
            // computed left out entirely. A group cut off partway keeps the header it already has.
            if(index >= page * pageSize){
                items.add(
                    ReceiptSuggestionViewItem.Title(
                        user.key == "store"
                    )
                )
            }

            if (user.value.size > 1) {
                user.value.sortByDescending { userModel -> userModel.transactionDate }
            }
            for (j in 0 until user.value.size) {
                // Append only the entries beyond the ones already shown
                if (index >= page * pageSize) {
                    items.add(
                        ReceiptSuggestionViewItem.Entry(user.value[j], keyword)
                    )
                }
                // index counts every entry, shown or not, so positions line up with the ones
                // computed used.
                index++
            }
        }
        notifyDataSetChanged()
    }

    // Groups receipts by whether the store name matches the keyword ("store") or not ("product")
    @Throws(Exception::class)
    private fun toHashMap(receipts: List<Receipt>, keyword: String = ""): HashMap<String, MutableList<Receipt>> {
        val output = HashMap<String, MutableList<Receipt>>()
        for (receipt in receipts) {
            // The match ignores case. With an empty keyword, any receipt that has a store lands in
            // "store", while a receipt with no store always lands in "product".
            val key = if (receipt.store?.let { it.name.toString() }?.contains(keyword, true) == true) "store" else "product"
            if (!output.containsKey(key)) {
                output[key] = mutableListOf(receipt)
            } else {
                output[key]?.add(receipt)
            }
        }
        return output
    }

    /**
     * keyword defaults to an empty string, so callers that pass none get the unfiltered layout.
     */
    fun setData(data: List<Receipt>, keyword: String? = "") {
        receipts = data
        // A null or empty keyword rebuilds at once. Any other keyword goes through the Filter, so items
        // is replaced later in publishResults.
        if(keyword.isNullOrEmpty()){
            items = computed(receipts)
        }else{
            filter.filter(keyword)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            var filtered: List<ReceiptSuggestionViewItem> = ArrayList()
            /**
             * Filter runs this off the main thread, so it only picks the matching receipts; computed
             * runs in publishResults on the main thread. An empty constraint yields only a Section
             * with a count of 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterString = constraint.toString()
                val matched = if (filterString.isEmpty()) {
                    emptyList<Receipt>()
                } else {
                    val list = mutableListOf<Receipt>()
                    for (receipt in receipts) {
                        // A receipt matches if the constraint appears, ignoring case, in its store
                        // name, receiptId, amountDueDwh, any item descriptionAlias or any payment
                        // description. Null fields never match.
                        var isValidData = false
                        if(receipt.store?.name?.contains(filterString, true) == true){
                            isValidData = true
                        }
                        if(!isValidData && receipt.receiptId?.contains(filterString, true) == true){
                            isValidData = true
                        }
                        if(!isValidData && receipt.amountDueDwh?.contains(filterString, true) == true){
                            isValidData = true
                        }
                        receipt.items?.forEach {
                            if(it.descriptionAlias?.contains(filterString, true) == true){
                                isValidData = true
                            }
                        }
                        receipt.payments?.forEach {
                            if(it.description?.contains(filterString, true) == true){
                                isValidData = true
                            }
                        }
                        if(isValidData){
                            list.add(receipt)
                        }
                    }
                    list
                }
                val filterResults = FilterResults()
                filterResults.values = matched
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The cast expects values to hold the list built in performFiltering. computed
                // then counts that list in the Section row and groups it by the same constraint,
                // and the items setter refreshes the view.
                items = computed(results?.values as List<Receipt>, constraint.toString())
            }
        }
    }
}
