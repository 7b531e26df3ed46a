/*
 * Turns a list of receipts into the flat rows of a RecyclerView: year rows, month header rows, one
 * row per receipt and one trailing row with a null receipt for each month. Receipts are grouped by
 * a "yyyy-MM" key taken from their transaction date. computed builds the rows and keeps the month
 * groups in hashMapReceipt. Header sort clicks later reorder those groups in place and overwrite
 * the rows after the header. Each month's expanded or collapsed state lives in groupStates, which
 * computed reloads from SharedPreferencesHandler and updateGroupState saves back on each header
 * click. Both the filter and setData end by running receipts through computed and assigning items.
 */
package com.cylalin.ep_consumer_app.ui.receipts.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.cylalin.ep_consumer_app.R
import com.cylalin.ep_consumer_app.common.extensions.collapseAnimate
import com.cylalin.ep_consumer_app.common.extensions.expandRecyclerItem
import com.cylalin.ep_consumer_app.common.extensions.rotateAnimate
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptListHeaderBinding
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptListItemNewBinding
import com.cylalin.ep_consumer_app.databinding.FragmentReceiptListYearSectionBinding
import com.cylalin.ep_consumer_app.di.SharedPreferencesHandler
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.ui.receipts.viewmodel.ReceiptViewModel
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerAdapter
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * Each row kind maps to one layout resource id, used as its view type, so getItemViewType and
 * onCreateViewHolder must stay in step.
 */
class ReceiptListAdapter @Inject constructor(
    private val receiptViewModel: ReceiptViewModel,
    private var receipts: List<Receipt>,
    private val option: ReceiptOption = ReceiptOption()
) : AnimateRecyclerAdapter<ReceiptRecyclerViewHolder>(), Filterable {

    /**
     * Holds JSON objects with "sectionKey" and "expanded"; updateGroupState keeps one object per
     * key, and computed replaces the whole array with the stored copy.
     */
    private var groupStates: JSONArray = JSONArray()
    /**
     * Nullable and starts true; the base class bind runs only while it is true, and nothing in
     * this class sets it back to true after the last row binds or a view is recycled.
     */
    var isFirstBindView: Boolean? = true
    /**
     * computed shows page * 5 months and treats null as 1.
     */
    var page: Int? = 1
    /**
     * Month key mapped to its receipts, set by computed; sortData sorts these lists in place, and
     * the order lasts until the next computed replaces the map.
     */
    var hashMapReceipt: HashMap<String, MutableList<Receipt>>? = null
    var items: MutableList<ReceiptRecyclerViewItem> = mutableListOf()
        set(items) {
            // Any new list triggers notifyDataSetChanged, while isExpanded and sortData write
            // single indices and notify single rows.
            field = items
            this.notifyDataSetChanged()
        }

    /**
     * With enableHeader false, every receipt shares the key "no_section_header" and every month
     * counts as expanded; the option object also goes into the header and entry holders.
     */
    class ReceiptOption(
        val enableHeader: Boolean = true,
        val isActiveOrder: Boolean = false,
        val backgroundColor: String = ""
    )

    init {
        /**
         * Runs after the property initializers above, so groupStates, page and items already exist
         * when computed reads and writes them.
         */
        items = computed(receipts)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptRecyclerViewHolder {
        // viewType is the layout id returned by getItemViewType; any other value throws.
        return when (viewType) {
            R.layout.fragment_receipt_list_year_section -> {
                ReceiptRecyclerViewHolder.YearSectionViewHolder(
                    FragmentReceiptListYearSectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.fragment_receipt_list_header -> {
                ReceiptRecyclerViewHolder.SectionViewHolder(
                    FragmentReceiptListHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), option
                )
            }
            R.layout.fragment_receipt_list_item_new -> {
                ReceiptRecyclerViewHolder.EntryViewHolder(
                    receiptViewModel,
                    FragmentReceiptListItemNewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), option
                )
            }
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    override fun onViewRecycled(holder: ReceiptRecyclerViewHolder) {
        super.onViewRecycled(holder)
        // After any view is recycled, rows are no longer bound through the base class for this
        // adapter.
        isFirstBindView = false
    }

    override fun onBindViewHolder(holder: ReceiptRecyclerViewHolder, position: Int) {
        // Compared with true because the flag is nullable.
        if (isFirstBindView == true) {
            super.onBindViewHolder(holder, position)
        }
        when (holder) {
            is ReceiptRecyclerViewHolder.YearSectionViewHolder -> {
                holder.bind(items[position] as ReceiptRecyclerViewItem.YearSection)
            }
            is ReceiptRecyclerViewHolder.SectionViewHolder -> {
                val section = items[position] as ReceiptRecyclerViewItem.Section
                holder.bind(section)
                val binding = holder.binding
                // Each bind sets a new listener that captures this row's Section, so a click
                // toggles the month shown at that moment.
                binding.linearReceiptListHeader.setOnClickListener {
                    Timber.i("isFirstBind %s", isFirstBindView.toString())
                    val obj = JSONObject()
                    obj.put("sectionKey", section.sectionKey)
                    // Chooses by the state before the click: it saves the opposite state, runs the
                    // animation and swaps the arrow icon, and only flips section.expanded
                    // afterwards.
                    if (section.expanded) {
                        obj.put("expanded", false)
                        updateGroupState(obj);
                        binding.linearReceiptListSubHeader.collapseAnimate()
                        binding.btnExpand.setImageResource(R.drawable.ic_baseline_expand_more_24)
                        binding.btnExpand.rotateAnimate(
                            fromDegrees = 180f,
                            toDegrees = 0f
                        )
                    } else {
                        obj.put("expanded", true)
                        updateGroupState(obj);
                        binding.linearReceiptListSubHeader.expandRecyclerItem(35)
                        binding.btnExpand.setImageResource(R.drawable.ic_baseline_expand_less_24)
                        binding.btnExpand.rotateAnimate(
                            fromDegrees = 180f,
                            toDegrees = 360f
                        )
                    }
                    // Flipped after updateGroupState so the saved object and the flag agree.
                    section.expanded = !section.expanded
                    // Pushes the new flag into every Entry row of this month.
                    this.isExpanded(obj)
                }

                // Clicking one column header cycles its sort and clears the arrow and tag on the
                // other two, so only one column sorts at a time. The bound position is where
                // sortData starts writing.
                binding.tvDateHeader.setOnClickListener { tv ->
                    headerClicked(tv, position, section.sectionKey)
                    binding.tvPurchasedValueHeader.headerClickedReset()
                    binding.tvShopHeader.headerClickedReset()
                }

                binding.tvShopHeader.setOnClickListener { tv ->
                    headerClicked(tv, position, section.sectionKey)
                    binding.tvDateHeader.headerClickedReset()
                    binding.tvPurchasedValueHeader.headerClickedReset()
                }

                binding.tvPurchasedValueHeader.setOnClickListener { tv ->
                    headerClicked(tv, position, section.sectionKey)
                    binding.tvDateHeader.headerClickedReset()
                    binding.tvShopHeader.headerClickedReset()
                }
            }
            is ReceiptRecyclerViewHolder.EntryViewHolder -> {
                holder.bind(items[position] as ReceiptRecyclerViewItem.Entry)
            }
        }
        // Binding the last row ends the first pass.
        if (position == items.size - 1) {
            isFirstBindView = false
        }
    }

    /**
     * Rebuilds the array without entries for the same key, or entries lacking a key, then appends
     * obj, so the newest state sits last. Example: [{a,true},{b,false}] plus {a,false} gives
     * [{b,false},{a,false}]. The result is saved under "ReceiptGroupState".
     */
    private fun updateGroupState(obj: JSONObject?) {
        val newGroupState = JSONArray()
        for (i in 0 until groupStates.length()) {
            val tmpObject = groupStates.getJSONObject(i)
            if (tmpObject.has("sectionKey") && tmpObject.getString("sectionKey") != obj?.getString("sectionKey")) {
                newGroupState.put(tmpObject)
            }
        }
        newGroupState.put(obj)
        groupStates = newGroupState
        Timber.i("Group state %s", groupStates.toString())
        SharedPreferencesHandler.put("ReceiptGroupState", groupStates)
    }

    /**
     * Returns the first matching object, or an empty JSONObject; callers test length() > 0 and
     * treat a missing state as collapsed.
     */
    private fun getGroupState(sectionKey: String): JSONObject {
        var obj = JSONObject()
        for (i in 0 until groupStates.length()) {
            val tmpObject = groupStates.getJSONObject(i)
            if (tmpObject.has("sectionKey") && tmpObject.getString("sectionKey") == sectionKey) {
                obj = tmpObject
                break
            }
        }
        return obj
    }

    /**
     * Clearing the tag makes the next click on this header start again at ascending.
     */
    private fun TextView.headerClickedReset() {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        this.tag = ""
    }

    /**
     * The tag cycles through three states: empty or unknown becomes sort_asc with a down arrow,
     * sort_asc becomes sort_desc with an up arrow, and sort_desc becomes empty with no arrow. The
     * tag is compared with the string resources.
     */
    private fun headerClicked(view: View, position: Int, sectionTitle: String) {
        val tv = view as TextView
        val isRef = tv.tag.toString()
        var ref = ""
        when (isRef) {
            tv.context.getString(R.string.sort_asc) -> {
                ref = tv.context.getString(R.string.sort_desc)
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_arrow_drop_up_24,
                    0
                )
            }
            tv.context.getString(R.string.sort_desc) -> {
                ref = ""
                tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            else -> {
                ref = tv.context.getString(R.string.sort_asc)
                tv.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_baseline_arrow_drop_down_24,
                    0
                )
            }
        }
        tv.tag = ref
        // Newest first is the fallback when the tag is cleared or the id matches no header.
        var comparators: Comparator<Receipt> = compareByDescending { it.transactionDate }
        when (tv.id) {
            R.id.tvDateHeader -> {
                // Any tag but ascending, including the cleared one, sorts newest first, so the
                // second and third clicks give the same order.
                comparators =
                    if (tv.tag.toString() == tv.context.getString(R.string.sort_asc)) {
                        compareBy { it.transactionDate }
                    } else {
                        compareByDescending { it.transactionDate }
                    }
            }
            R.id.tvShopHeader -> {
                comparators = when (tv.tag.toString()) {
                    tv.context.getString(R.string.sort_asc) -> {
                        // compareBy orders null store names before non-null ones, and
                        // compareByDescending puts them last.
                        compareBy { it.store?.name }
                    }
                    tv.context.getString(R.string.sort_desc) -> {
                        compareByDescending { it.store?.name }
                    }
                    else -> {
                        compareByDescending { it.transactionDate }
                    }
                }
            }
            R.id.tvPurchasedValueHeader -> {
                comparators = when (tv.tag.toString()) {
                    tv.context.getString(R.string.sort_asc) -> {
                        compareBy { it.netAmount }
                    }
                    tv.context.getString(R.string.sort_desc) -> {
                        compareByDescending { it.netAmount }
                    }
                    else -> {
                        compareByDescending { it.transactionDate }
                    }
                }
            }
        }
        // The receipts to sort are looked up by sectionKey in hashMapReceipt.
        sortData(position, comparators, sectionTitle)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is ReceiptRecyclerViewItem.YearSection -> R.layout.fragment_receipt_list_year_section
            is ReceiptRecyclerViewItem.Section -> R.layout.fragment_receipt_list_header
            is ReceiptRecyclerViewItem.Entry -> R.layout.fragment_receipt_list_item_new
        }
    }

    /**
     * A receipt matches when the query appears, ignoring case, in its store name, receipt id,
     * amountDueDwh, any item's descriptionAlias or any payment's description. Matches keep their
     * input order.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Only holds the last rebuilt list before it is assigned to items.
             */
            var filtered: MutableList<ReceiptRecyclerViewItem> = mutableListOf()

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query keeps the full list, without any filtering.
                val filteredReceipts: List<Receipt> = if (charSearch.isEmpty()) {
                    receipts
                } else {
                    val filteredList = arrayListOf<Receipt>()
                    for (receipt in receipts) {
                        var checkMatch: Boolean = false

                        // Null fields never match because of the == true checks.
                        if (receipt.store?.name?.contains(charSearch, true) == true || receipt.receiptId?.contains(charSearch, true) == true || receipt.amountDueDwh?.contains(
                                charSearch,
                                true
                            ) == true
                        ) {
                            checkMatch = true
                        }
                        for (item in receipt.items.orEmpty()) {
                            if (item.descriptionAlias?.contains(charSearch, true) == true) {
                                checkMatch = true
                            }
                        }
                        for (item in receipt.payments.orEmpty()) {
                            if (item.description?.contains(charSearch, true) == true) {
                                checkMatch = true
                            }
                        }
                        if (checkMatch) {
                            filteredList.add(receipt)
                        }
                    }
                    filteredList
                }

                return FilterResults().apply { values = filteredReceipts }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs the matches through computed, so filtered rows get the same grouping, page
                // limit and saved expand states. The cast relies on performFiltering always
                // storing a List<Receipt>.
                filtered = computed(results?.values as List<Receipt>)
                items = filtered
            }

        }
    }

    /**
     * Replaces each Entry of the given month with a copy carrying the new expanded flag and
     * notifies that row. Section and YearSection rows are left alone, because the caller flips the
     * header's own flag.
     */
    private fun isExpanded(obj: JSONObject) {
        for ((i, item) in items.withIndex()) {
            when (item) {
                is ReceiptRecyclerViewItem.Section, is ReceiptRecyclerViewItem.YearSection -> {
                    continue
                }
                is ReceiptRecyclerViewItem.Entry -> {
                    if (item.sectionKey == obj.getString("sectionKey")) {
                        items[i] = ReceiptRecyclerViewItem.Entry(
                            item.receipt,
                            obj.getString("sectionKey"),
                            obj.getBoolean("expanded")
                        )
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun sortData(position: Int, comparator: Comparator<Receipt>, sectionTitle: String) {
        // Takes the expanded flag from the saved group state rather than from the Section row, and
        // counts a missing state as collapsed.
        val dataSort = hashMapReceipt?.get(sectionTitle)
        var expanded: Boolean = true
        if (option.enableHeader) {
            val groupState = getGroupState(sectionTitle)
            expanded =
                if (groupState.length() > 0) groupState.getBoolean("expanded") else false
        }
        dataSort?.sortWith(comparator)
        // Overwrites the rows right after the header with the sorted receipts. Example: a header
        // at index 4 with three receipts rewrites indices 5, 6 and 7. The month's trailing null
        // row follows them and is not touched.
        dataSort?.forEachIndexed { i, data ->
            val position = position + i + 1
            items[position] =
                ReceiptRecyclerViewItem.Entry(
                    data,
                    sectionTitle,
                    expanded
                )
            notifyItemChanged(position)
        }
    }

    // Builds the list rows by month, newest month first, showing at most page * 5 months.
    fun computed(list: List<Receipt>): MutableList<ReceiptRecyclerViewItem> {
        // Reloaded on every rebuild, so saved expand states apply to fresh and filtered lists
        // alike.
        groupStates = SharedPreferencesHandler.getJsonArray("ReceiptGroupState")
        val returnedList = mutableListOf<ReceiptRecyclerViewItem>()
        // Counts every month visited, including those past the page limit.
        var j: Int = 0
        val map = toHashMap(list)

        var yearKey=""
        // Zero-padded "yyyy-MM" keys sort as strings in time order, so descending puts the newest
        // month first. The HashMap is turned into a list and back into a map, which keeps this
        // sorted order.
        map.toList()
            .sortedByDescending { (key, _) -> key }
            .toMap()
            .forEach { (key, data) ->
                if (j< (page?:1) * 5) {

                    var expanded: Boolean = true
                    if (option.enableHeader) {
                        val groupState = getGroupState(key)
                        expanded =
                            if (groupState.length() > 0) groupState.getBoolean("expanded") else false
                    }
                    // A key without a dash yields a single part, so it gets a year row but no
                    // month header.
                    val tmpKeyAr = key.split("-")
                    if(tmpKeyAr.isNotEmpty()) {
                        // Keys are visited in descending order, so all months of a year are
                        // adjacent, and a year row appears only when the year changes.
                        if (tmpKeyAr[0] != yearKey) {
                            returnedList.add(
                                ReceiptRecyclerViewItem.YearSection(tmpKeyAr[0])
                            )
                            yearKey= tmpKeyAr[0]
                        }
                        if(tmpKeyAr.size>1) {
                            returnedList.add(
                                ReceiptRecyclerViewItem.Section(tmpKeyAr[1], key, data.count(), expanded)
                            )
                        }
                    }
                    // Within a month, receipts are newest first; this also sorts the list held in
                    // the map.
                    if (data.count() > 1) {
                        data.sortWith(compareByDescending { it.transactionDate })
                    }
                    data.forEach { r ->
                        returnedList.add(ReceiptRecyclerViewItem.Entry(r, key, expanded))
                    }
                    // The trailing Entry with a null receipt ends each month and carries the same
                    // key and flag.
                    returnedList.add(
                        ReceiptRecyclerViewItem.Entry(
                            null,
                            key,
                            expanded
                        )
                    )
                }
                j++
            }

        // Holds every month, including those beyond the page limit, so sortData can find any shown
        // key.
        hashMapReceipt = map
        return returnedList
    }

    /**
     * Groups receipts by month in input order. A receipt without a date goes under the empty key,
     * and when headers are off all receipts share one key.
     */
    private fun toHashMap(receipts: List<Receipt>): HashMap<String, MutableList<Receipt>> {
        val hashMap = HashMap<String, MutableList<Receipt>>()
        var sectionKey: String = ""
        for (receipt in receipts) {
            sectionKey = if (receipt.transactionDate == null) {
                ""
            } else {
                // A null result from the formatter becomes the empty key.
                DateTimeFormatter.format(receipt.transactionDate!!, "yyyy-MM").orEmpty()
            }
            if (!option.enableHeader) {
                sectionKey = "no_section_header"
            }
            if (hashMap.containsKey(sectionKey)) {
                hashMap[sectionKey]?.add(receipt)
            } else {
                val list = mutableListOf<Receipt>(receipt)
                hashMap[sectionKey] = list
            }
        }
        return hashMap
    }

    /**
     * Stores the new receipts first, so both paths work on them. Without a keyword, rows are
     * rebuilt at once; with one, they are rebuilt later when the Filter publishes its results.
     */
    fun setData(data: List<Receipt>, keyword: String? = "") {
        this.receipts = data
        if (keyword.isNullOrEmpty()) {
            items = computed(receipts)
        } else {
            filter.filter(keyword)
        }
    }
}
