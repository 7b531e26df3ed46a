/*
 * Maps stamps between the network Stamp model and StampEntity rows tied to a card.
 */
package com.cylalin.ep_consumer_app.storage.stampcard

import com.cylalin.ep_consumer_app.network.data.stampcard.models.Stamp

class StampMapping {

    companion object {
        /**
         * Drops id and stampCardEntityId; Stamp takes stamp, text1, text2 and imageUrl in this
         * positional order.
         */
        fun fromEntity(entity: StampEntity): Stamp =
                Stamp(entity.stamp, entity.text1, entity.text2, entity.imageUrl)

        /**
         * stampCardId should be the id of an existing stamp card row, as the foreign key expects.
         */
        fun toEntity(obj: Stamp, stampCardId: Long): StampEntity =
                StampEntity(
                        stamp = obj.stamp,
                        imageUrl = obj.imageUrl,
                        text1 = obj.text1,
                        text2 = obj.text2,
                        stampCardEntityId = stampCardId
                )

    }

}
