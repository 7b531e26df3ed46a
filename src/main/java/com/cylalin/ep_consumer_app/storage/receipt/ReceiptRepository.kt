/*
 * Converts receipts between network models and stored entities through ReceiptDao. The read
 * methods load ReceiptWithItem bundles and rebuild each Receipt with its lines, discount lines,
 * discounts, refs and tax lines. insertAll goes the other way: it flattens each Receipt into one
 * ReceiptWithItem bundle. It also builds a separate list of shopping entries from the discount
 * requirements, and writes the bundles before the shopping list. deleteWithItems clears the
 * receipt data table by table, and the DAO holds all persistent state.
 */
package com.cylalin.ep_consumer_app.storage.receipt

import com.cylalin.ep_consumer_app.network.data.receipt.models.Discount
import com.cylalin.ep_consumer_app.network.data.receipt.models.DiscountLine
import com.cylalin.ep_consumer_app.network.data.receipt.models.Payment
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.data.receipt.models.ReceiptLine
import com.cylalin.ep_consumer_app.network.data.receipt.models.Ref
import com.cylalin.ep_consumer_app.network.data.receipt.models.Shopping
import com.cylalin.ep_consumer_app.network.data.receipt.models.TaxLine
import com.cylalin.ep_consumer_app.storage.receipt.datamapping.DiscountLineMapping
import com.cylalin.ep_consumer_app.storage.receipt.datamapping.DiscountMapping
import com.cylalin.ep_consumer_app.storage.receipt.datamapping.ReceiptItemMapping
import com.cylalin.ep_consumer_app.storage.receipt.datamapping.ReceiptMapping
import com.cylalin.ep_consumer_app.storage.receipt.datamapping.ReceiptPaymentMapping
import com.cylalin.ep_consumer_app.storage.receipt.datamapping.RefMapping
import com.cylalin.ep_consumer_app.storage.receipt.datamapping.ShoppingMapping
import com.cylalin.ep_consumer_app.storage.receipt.datamapping.TaxLineMapping
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReceiptRepository @Inject constructor(
    private val receiptDao: ReceiptDao
) {
        suspend fun getCount(): Int {
            return receiptDao.getCount()
        }

    /**
     * Passes page and keyword straight to the DAO and returns each receipt with its child
     * collections attached; the defaults ask for the first page with an empty keyword.
     */
    suspend fun findReceiptsWithChild(page: Int = 1, keyword: String = ""): List<Receipt> {
        val data = receiptDao.findReceipts(page, keyword)

        return receiptFromEntityWithChild(data)
    }

    /**
     * Returns a list rather than one receipt, so callers handle whatever number of rows findByID
     * yields.
     */
    suspend fun findReceiptById(id: String): List<Receipt> {
        val receipts = receiptDao.findByID(id)
        return receiptFromEntityWithChild(receipts)
    }

    suspend fun findShopping(receiptId: String): List<Shopping> {

        val data = receiptDao.findShopping(receiptId).map {
            ShoppingMapping.fromEntity(it)
        }

        return data
    }

    suspend fun findReceiptPayments(receiptId: String): List<Payment> {

        val data = receiptDao.findReceiptPayments(receiptId).map {
            ReceiptPaymentMapping.fromEntity(it)
        }

        return data
    }

    /**
     * Each null child collection in a bundle becomes an empty list, so items, discounts and
     * taxLines on the returned receipts are never null; input order is kept.
     */
    private fun receiptFromEntityWithChild(receipts: List<ReceiptWithItem>): List<Receipt> {
        val receiptList = mutableListOf<Receipt>()

        receipts.forEach { item ->
            val receipt = ReceiptMapping.fromEntity(item.receipt)

            //lines
            val receiptLines = mutableListOf<ReceiptLine>()

            item.items?.forEach {
                val line = ReceiptItemMapping.fromEntity(it.receiptLine)
                val discountLineList = mutableListOf<DiscountLine>()

                // A discount line is attached only if its receiptEntityId equals the parent
                // receipt's id; any other line in the bundle is dropped.
                it.discountLines?.forEach { dl ->
                    if (item.receipt.id == dl.receiptEntityId) {
                        discountLineList.add(DiscountLineMapping.fromEntity(dl))
                    }
                }
                line.discountLines = discountLineList
                receiptLines.add(line)
            }
            receipt.items = receiptLines

            //discounts
            val discounts = mutableListOf<Discount>()

            item.discounts?.forEach {
                val discount = DiscountMapping.fromEntity(it.discount)

                val refs = mutableListOf<Ref>()

                // This inner it is the ref entity and shadows the discount bundle from the outer
                // lambda.
                it.refs?.forEach {
                    refs.add(RefMapping.fromEntity(it))
                }
                discount.refs = refs
                discounts.add(discount)
            }
            receipt.discounts = discounts

            //tax lines
            val taxLines = mutableListOf<TaxLine>()

            item.taxLines?.forEach { taxLine ->
                taxLines.add(TaxLineMapping.fromEntity(taxLine))
            }

            receipt.taxLines = taxLines

            receiptList.add(receipt)
        }

        return receiptList
    }

    /**
     * Queries the DAO the same way as findReceiptsWithChild but maps only the receipt row, without
     * attaching items, discounts or tax lines.
     */
    suspend fun findReceipts(page: Int = 1, keyword: String = ""): List<Receipt> {
        val data = receiptDao.findReceipts(page, keyword)
        val receiptList = mutableListOf<Receipt>()

        data.forEach {
            val receipt = ReceiptMapping.fromEntity(it.receipt)
            receiptList.add(receipt)
        }

        return receiptList
    }


    /**
     * Calls only the DAO's deleteAll, whereas deleteWithItems also calls each child-table delete.
     */
    suspend fun deleteAll(){
        receiptDao.deleteAll()
    }

    /**
     * Builds every bundle and shopping entry in memory first, then issues one insertWithItems call
     * and one insertShopping call.
     */
    suspend fun insertAll(receipts: List<Receipt>) {

        val receiptWithItemList = mutableListOf<ReceiptWithItem>()
        val shoppingList = mutableListOf<ShoppingEntity>()

        receipts.forEach { r ->

            //map discounts and refs
            val discountWithRefs = mutableListOf<DiscountWithRef>()
            r.discounts?.forEach { d ->

                val disWithRef = DiscountWithRef(DiscountMapping.toEntity(d, r.id ?: ""))

                var refEntities = mutableListOf<RefEntity>()
                d.refs?.forEach { ref ->
                    refEntities.add(RefMapping.toEntity(ref, r.id ?: "", d.id ?: ""))
                }

                disWithRef.refs = refEntities
                discountWithRefs.add(disWithRef)

                //map shopping history
                d.requirement?.items?.forEach { req ->

                    val matchedLines = r.items?.filter { li ->
                        li.id == req.id
                    }

                    // matchedLines is null when the receipt has no items, so the size counts as 0
                    // and the requirement-based entry is used.
                    if((matchedLines?.size ?: 0) > 0){
                        matchedLines?.forEach { li ->
                            val shp = ShoppingEntity(
                                id = li.uniqueID.toString(),
                                receiptId = r.receiptId,
                                itemId = li.id,
                                discountId = d.id,
                                amount = li.grossAmountDwh?.toDouble(),
                                item = li.descriptionAlias,
                                store = r.store?.name,
                                purchaseAt = r.purchaseAt
                            )

                            shoppingList.add(shp)
                        }
                    } else {
                        val shp = ShoppingEntity(
                            id = req.uniqueId.toString(),
                            receiptId = r.receiptId,
                            itemId = req.id,
                            discountId = d.id,
                            store = r.store?.name,
                            purchaseAt = r.purchaseAt
                        )

                        shoppingList.add(shp)
                    }


                }
            }

            //map receipt lines and discount lines
            val receiptLines = mutableListOf<ReceiptLineWithDiscountLine>()

            // Each line's discount lines go into its ReceiptLineWithDiscountLine, and the line
            // model ri itself is passed to the discount-line mapping.
            r.items?.forEach { ri ->
                val receiptLine = ReceiptLineWithDiscountLine(ReceiptItemMapping.toEntity(ri, r.id ?: ""))

                val discountLines = mutableListOf<DiscountLineEntity>()

                ri.discountLines?.forEach { dl ->
                    discountLines.add(DiscountLineMapping.toEntity(dl, r.id ?: "", ri))
                }

                receiptLine.discountLines = discountLines

                receiptLines.add(receiptLine)
            }

            //tax lines
            val taxLines = mutableListOf<TaxLineEntity>()

            r.taxLines?.forEach { tl ->
                taxLines.add(TaxLineMapping.toEntity(tl, r.id ?: ""))
            }

            val receiptPayments = mutableListOf<ReceiptPaymentEntity>()

            r.payments?.forEach { rp ->
                receiptPayments.add(ReceiptPaymentMapping.toEntity(rp.copy(receiptId = r.id)))
            }


            val receiptWithItem = ReceiptWithItem(
                ReceiptMapping.toEntity(r),
                receiptLines,
                discountWithRefs,
                taxLines,
                receiptPayments
            )

            receiptWithItemList.add(receiptWithItem)
        }

        // Receipt bundles are written before the shopping entries.
        receiptDao.insertWithItems(receiptWithItemList)

        receiptDao.insertShopping(shoppingList)
    }

    /**
     * The discount-line, ref, discount, receipt-item and tax-line tables are cleared before the
     * receipt table. Payments and shopping are cleared after it.
     */
    suspend fun deleteWithItems() {
        receiptDao.deleteDiscountLinAll()
        receiptDao.deleteRefAll()
        receiptDao.deleteDiscountAll()
        receiptDao.deleteReceiptItemAll()
        receiptDao.deleteTaxLineAll()
        receiptDao.deleteAll()
        receiptDao.deleteReceiptPayment()
        receiptDao.deleteAllShopping()
    }
}
