/*
 * Declares the Room reads and writes for stored receipts and their child rows: receipt lines,
 * discount lines, tax lines, discounts, refs, payments and shopping records. Reads are either
 * lookups of one table by a parent id or keyword searches that return ReceiptWithItem graphs,
 * newest first. insertWithItems splits a list of such graphs into one list per table and writes
 * them all in one transaction. Each delete clears a whole table. No method here sets the parent-id
 * columns, so the entities passed in must already carry them.
 */
package com.cylalin.ep_consumer_app.storage.receipt

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ReceiptDao {

    /**
     * Uses Room's default ABORT strategy, so an id that is already stored throws instead of
     * overwriting; returns the new rowid.
     */
    @Insert
    suspend fun insert(receipt: ReceiptEntity): Long

    @Query("SELECT count(*) FROM receipt")
    suspend fun getCount(): Int

    /**
     * id is the primary key, so the list holds one receipt or is empty.
     */
    @Query("SELECT * from receipt where id = :id")
    suspend fun findByID(id:String): List<ReceiptWithItem>

    @Query("SELECT * from discount where receiptEntityId = :receiptEntityId")
    suspend fun findDiscounts(receiptEntityId:String): List<DiscountEntity>?

    @Query("SELECT * from discountLine where receiptLineEntityId = :receiptLineEntityId")
    suspend fun findDiscountLines(receiptLineEntityId:String): List<DiscountLineEntity>?

    @Query("""SELECT * from discountLine where receiptLineEntityId = :receiptLineId
            and description = :description
            and amount = :amount
            and discountType = :discountType""")
    /**
     * Finds lines under one receipt line that match on all four columns; an empty list means no
     * such line is stored.
     */
    suspend fun findExistDiscountLines(receiptLineId:String, description:String, amount:String, discountType:String): List<DiscountLineEntity>?

    @Transaction
    @Query("SELECT * from receipt where purchaseAt BETWEEN :start AND :end \n" +
            "and (id like '%' || :keyword || '%' \n" +
            "or shipping like '%' || :keyword || '%' \n" +
            "or orderNumber like '%' || :keyword || '%' \n" +
            "or storeName like '%' || :keyword || '%' \n" +
            "or storeId like '%' || :keyword || '%' \n" +
            "or amountDueDwh like '%' || :keyword || '%')\n" +
            " order by purchaseAt desc")
    /**
     * BETWEEN includes both ends and drops rows whose purchaseAt is null. The keyword is matched
     * as a substring, so keyword "12" matches id "A123". With an empty keyword the pattern becomes
     * %%, which matches any non-null id, so only the date range filters. SQLite LIKE ignores ASCII
     * case, and a % or _ typed in the keyword acts as a wildcard.
     */
    suspend fun find(keyword:String, start:Long, end:Long): List<ReceiptWithItem>

    /**
     * Same keyword match with no date range. transactionDate is a String, so the descending order
     * compares text, not time.
     */
    @Transaction
    @Query("SELECT * from receipt where id like '%' || :keyword || '%' \n" +
            "or shipping like '%' || :keyword || '%' \n" +
            "or orderNumber like '%' || :keyword || '%' \n" +
            "or storeName like '%' || :keyword || '%' \n" +
            "or storeId like '%' || :keyword || '%' \n" +
            "or amountDueDwh like '%' || :keyword || '%'" +
            " order by transactionDate desc")
    suspend fun find(keyword:String): List<ReceiptWithItem>

    /**
     * Delegates to the single-argument find, so the default empty keyword returns every receipt.
     */
    @Transaction
    suspend fun findReceipts(page:Int = 1,keyword:String = ""): List<ReceiptWithItem> {
        return find(keyword)
    }

    /**
     * REPLACE makes a receipt whose id is already stored overwrite the old row rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(receipts: List<ReceiptEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShopping(shopping: List<ShoppingEntity>)

    @Query("delete from tax_line_table")
    suspend fun deleteTaxLineAll()

    @Query("delete from shopping_table")
    suspend fun deleteAllShopping()

    @Query("delete from receipt")
    suspend fun deleteAll()

    /**
     * The purchases a discount registered; callers pass the discount id, which for a stamp discount
     * is the stamp card's id.
     */
    @Query("SELECT * from shopping_table where discount_id = :id")
    suspend fun findShopping(id:String): List<ShoppingEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addReceiptItems(items:List<ReceiptLineEntity>)

    @Insert
    suspend fun insertReceiptLine(receiptLine:ReceiptLineEntity): Long

    @Insert
    suspend fun insertDiscount(discount:DiscountEntity): Long

    @Insert
    suspend fun insertDiscountLine(discLine:DiscountLineEntity)

    /**
     * Has no conflict strategy, so a ref whose key is already stored aborts and rolls back the
     * whole insertWithItems call.
     */
    @Insert
    suspend fun insertAllRef(refs:List<RefEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllReceiptPayment(payments:List<ReceiptPaymentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllReceiptLine(receiptLines:List<ReceiptLineEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTaxLine(taxLines:List<TaxLineEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDiscountLine(discLines:List<DiscountLineEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDiscount(discounts:List<DiscountEntity>)

    @Query("delete from receipt_payment_table")
    suspend fun deleteReceiptPayment()

    @Query("delete from receiptLine")
    suspend fun deleteReceiptItemAll()

    @Query("delete from DISCOUNT")
    suspend fun deleteDiscountAll()

    @Query("delete from discountLine")
    suspend fun deleteDiscountLinAll()

    @Query("delete from ref_table")
    suspend fun deleteRefAll()

    @Query("SELECT * from ref_table WHERE discount_entity_id=:discountEntityId")
    suspend fun findRefs(discountEntityId: String): List<RefEntity>?

    @Query("SELECT * from receiptLine WHERE receiptEntityId=:receiptEntityId")
    suspend fun findItems(receiptEntityId: String): List<ReceiptLineEntity>?

    @Query("SELECT * from receipt_payment_table where receipt_id = :receiptId")
    suspend fun findReceiptPayments(receiptId:String): List<ReceiptPaymentEntity>

    @Query("SELECT * from tax_line_table WHERE receipt_entity_id=:receiptEntityId")
    suspend fun findTaxLines(receiptEntityId: String): List<TaxLineEntity>?

    @Transaction
    suspend fun insertWithItems(
        receiptWithItems: List<ReceiptWithItem>
    ) {
        // One accumulator per table, so each table gets a single bulk insert instead of one insert
        // per row.
        val arrReceipt = arrayListOf<ReceiptEntity>()
        val arrReceiptLine = arrayListOf<ReceiptLineEntity>()
        val arrTaxLine = arrayListOf<TaxLineEntity>()
        val arrDiscLine = arrayListOf<DiscountLineEntity>()
        val arrDisc = arrayListOf<DiscountEntity>()
        val arrRef = arrayListOf<RefEntity>()
        val arrPayments = arrayListOf<ReceiptPaymentEntity>()

        // Walks each graph two levels deep: discount lines come from each item and refs from each
        // discount. Null sub-lists are skipped. For example, two receipts with three items each,
        // where one item has two discount lines, give 2 receipts, 6 receipt lines and 2 discount
        // lines.
        for (receiptItem in receiptWithItems) {
            arrReceipt.add(receiptItem.receipt)
            receiptItem.taxLines?.let { arrTaxLine.addAll(it) }
            receiptItem.items?.forEach {
                arrReceiptLine.add(it.receiptLine)
                it.discountLines?.let { discountLine ->
                    arrDiscLine.addAll(discountLine)
                }
            }
            receiptItem.discounts?.forEach {
                arrDisc.add(it.discount)
                it.refs?.let { ref -> arrRef.addAll(ref) }
            }
            receiptItem.payments?.let { arrPayments.addAll(it) }
        }

        // @Transaction wraps all seven inserts, so a failure in any of them, such as a duplicate
        // ref, leaves none of the rows written.
        insertAll(arrReceipt)
        insertAllReceiptLine(arrReceiptLine)
        insertAllTaxLine(arrTaxLine)
        insertAllDiscountLine(arrDiscLine)
        insertAllDiscount(arrDisc)
        insertAllReceiptPayment(arrPayments)
        insertAllRef(arrRef)
    }
}
