/*
 * Converts tax lines between the network model and the storage entity, tying each stored line to
 * its receipt.
 */
package com.cylalin.ep_consumer_app.storage.receipt.datamapping

import com.cylalin.ep_consumer_app.network.data.receipt.models.TaxLine
import com.cylalin.ep_consumer_app.storage.receipt.TaxLineEntity

class TaxLineMapping {
    companion object {
        fun fromEntity(entity: TaxLineEntity): TaxLine = TaxLine(
            percentage = entity.percentage,
            taxBasisDwh = entity.taxBasisDwh,
            amountDwh = entity.amountDwh
        )

        /**
         * No id is built here; the only link is the receiptEntityId that callers pass, and
         * fromEntity drops it when reading the line back.
         */
        fun toEntity(taxLine: TaxLine, receiptEntityId: String): TaxLineEntity {
            return TaxLineEntity(
                receiptEntityId = receiptEntityId,
                percentage = taxLine.percentage,
                taxBasisDwh = taxLine.taxBasisDwh,
                amountDwh = taxLine.amountDwh
            )
        }
    }
}
