/*
 * Converts a receipt header between the network model and one flat storage row that holds store
 * fields, a single payment and the purchase time as millis. toEntity fills absent values with
 * fallbacks after construction, and fromEntity rebuilds the nested store and payment list from
 * those flat columns.
 */
package com.cylalin.ep_consumer_app.storage.receipt.datamapping

import com.cylalin.ep_consumer_app.network.data.receipt.models.Payment
import com.cylalin.ep_consumer_app.network.data.receipt.models.Receipt
import com.cylalin.ep_consumer_app.network.data.receipt.models.Store
import com.cylalin.ep_consumer_app.storage.receipt.ReceiptEntity
import com.cylalin.ep_consumer_app.utils.DateTimeFormatter

class ReceiptMapping {
    companion object {

        /**
         * The store is rebuilt only when the stored name is not empty, and the payment list gets
         * at most one entry, taken from the flattened payment columns.
         */
        fun fromEntity(entity: ReceiptEntity): Receipt {
            val payments = mutableListOf<Payment>()
            val receiptStore = if (entity.storeName != "") {
                Store(
                    id = entity.storeId,
                    name = entity.storeName,
                    organizationNumber = entity.storeOrganizationNumber,
                    terminalId = entity.storeTerminalId
                )
            } else {
                null
            }
            // A payment is added only when an amount is stored; toEntity writes 0.0 for a receipt
            // with no payments, so such a receipt reads back with one payment of 0.0.
            entity.paymentAmount?.let {
                payments.add(
                    Payment(
                        description = entity.paymentDescription,
                        amount = entity.paymentAmount
                    )
                )
            }
            // A missing purchase time is passed to the formatter as 0L.
            return Receipt(
                id = entity.id,
                receiptId = entity.receiptId,
                store = receiptStore,
                purchaseAt = DateTimeFormatter.getTimeString(entity.purchaseAt ?: 0L),
                transactionDate = entity.transactionDate,
                amountDueDwh = entity.amountDueDwh,
                noOfItems = entity.noOfItems,
                operatorId = entity.operatorId,
                grossAmountDwh = entity.grossAmountDwh,
                grossAmount = entity.grossAmount,
                netAmount = entity.netAmount,
                orderNumber = entity.orderNumber,
                totalDiscount = entity.totalDiscount,
                payments = payments
            )
        }

        fun toEntity(receipt: Receipt): ReceiptEntity {
            // Only the first payment is persisted; a null or empty list stores a placeholder with
            // an empty description and amount 0.0.
            val model = receipt.payments?.firstOrNull() ?: Payment(description = "", amount = 0.0)
            // Fields that need fallbacks are assigned after construction; the amountDueDwh passed
            // here is then overwritten by the null check below, either with the same value or with
            // "0".
            val entity =  ReceiptEntity(
                id = receipt.id ?: "",
                paymentDescription = model.description,
                paymentAmount = model.amount,
                storeOrganizationNumber = receipt.store?.organizationNumber,
                storeTerminalId = receipt.store?.terminalId,
                receiptId = receipt.receiptId,
                noOfItems = receipt.noOfItems,
                grossAmount = receipt.grossAmount,
                grossAmountDwh = receipt.grossAmountDwh,
                netAmount = receipt.netAmount,
                orderNumber = receipt.orderNumber,
                purchaseAt = DateTimeFormatter.getTimeInMillis(receipt.purchaseAt ?: ""),
                totalDiscount = receipt.totalDiscount,
                amountDueDwh = receipt.amountDueDwh
            )
            // Each ?.let / ?: run pair assigns the value when it is present and the fallback
            // otherwise; the let blocks end in assignments, which yield Unit, so run fires only on
            // null.
            receipt.operatorId?.let {
                entity.operatorId = receipt.operatorId
            } ?: run {
                entity.operatorId = ""
            }
            receipt.amountDueDwh?.let {
                entity.amountDueDwh = receipt.amountDueDwh
            } ?: run {
                entity.amountDueDwh = "0"
            }

            // A receipt without a transactionDate takes its createdAt value instead.
            receipt.transactionDate?.let {
                entity.transactionDate = receipt.transactionDate
            } ?: run {
                entity.transactionDate = receipt.createdAt
            }
            // The store id falls back to "Mainstore", so a receipt with no store is saved with id
            // and name "Mainstore", and fromEntity then rebuilds a Store with those values rather
            // than null.
            receipt.store?.id?.let {
                entity.storeId = receipt.store.id
            } ?: run {
                entity.storeId = "Mainstore"
            }
            // Without a store name, the store id (or its fallback) is used
            receipt.store?.name?.let {
                entity.storeName = receipt.store.name
            } ?: run {
                entity.storeName = entity.storeId
            }
            return entity
        }
    }
}
