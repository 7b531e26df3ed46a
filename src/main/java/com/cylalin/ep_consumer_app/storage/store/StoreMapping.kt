/*
 * Converts stores between the network model Store and the Room row StoreEntity by copying each
 * same-named field one to one. It does no parsing, defaulting or validation, so null and malformed
 * strings pass through unchanged. StoreRepository calls fromEntity when reading and toEntity
 * before inserting. Neither direction touches a store's deviations: the repository maps those
 * separately with DeviationMapping, then attaches them to the Store after reading or inserts them
 * as their own rows when writing.
 */
package com.cylalin.ep_consumer_app.storage.store

import com.cylalin.ep_consumer_app.network.data.store.model.Store

/**
 * The class holds only a companion object, so both functions are called as StoreMapping.fromEntity
 * and StoreMapping.toEntity without creating an instance.
 */
class StoreMapping {

    companion object {

        /**
         * deviations is not among the arguments, so the returned Store lacks the rows from the
         * deviation table. The caller must assign them afterwards, as both StoreRepository.find
         * overloads do immediately after this call.
         */
        fun fromEntity(entity: StoreEntity): Store {

            // Named arguments keep the mapping correct even though the order differs from
            // StoreEntity. A new column must be added to StoreEntity, to Store and to both
            // functions here. Otherwise its value is silently lost on a round trip, because every
            // entity parameter defaults to null.
            return Store(
                    id = entity.id,
                    storeName = entity.storeName,
                    city = entity.city,
                    zipCode = entity.zipCode,
                    longitude = entity.longitude,
                    latitude = entity.latitude,
                    openingHours = entity.openingHours,
                    openMon = entity.openMon,
                    openTue = entity.openTue,
                    openWed = entity.openWed,
                    openTur = entity.openTur,
                    openFri = entity.openFri,
                    openSat = entity.openSat,
                    openSun = entity.openSun,
                    openMonday = entity.openMonday,
                    openTuseday = entity.openTuseday,
                    openWednesday = entity.openWednesday,
                    openThursday = entity.openThursday,
                    openFriday = entity.openFriday,
                    openSaturday = entity.openSaturday,
                    openSunday = entity.openSunday,
                    closeMonday = entity.closeMonday,
                    closeTuseday = entity.closeTuseday,
                    closeWednesday = entity.closeWednesday,
                    closeThursday = entity.closeThursday,
                    closeFriday = entity.closeFriday,
                    closeSaturday = entity.closeSaturday,
                    closeSunday = entity.closeSunday,
                    storenumber = entity.storenumber,
                    manager = entity.manager,
                    storeRegionId = entity.storeRegionId,
                    storePhone = entity.storePhone,
                    storeEmail = entity.storeEmail,
                    openMonFri = entity.openMonFri,
                    storeAddress = entity.storeAddress,
                    openComment = entity.openComment,
                    storeInfo3 = entity.storeInfo3
            )
        }

        fun toEntity(store: Store): StoreEntity {
            // store.deviations is not read here. StoreRepository.insertAll maps and inserts those
            // separately after the stores.
            return StoreEntity(
                    id = store.id,
                    city = store.city,
                    latitude = store.latitude,
                    longitude = store.longitude,
                    storeName = store.storeName,
                    storePhone = store.storePhone,
                    storeRegionId = store.storeRegionId,
                    zipCode = store.zipCode,
                    openingHours = store.openingHours,
                    openMon = store.openMon,
                    openTue = store.openTue,
                    openWed = store.openWed,
                    openTur = store.openTur,
                    openFri = store.openFri,
                    openSat = store.openSat,
                    openSun = store.openSun,
                    openMonday = store.openMonday,
                    openTuseday = store.openTuseday,
                    openWednesday = store.openWednesday,
                    openThursday = store.openThursday,
                    openFriday = store.openFriday,
                    openSaturday = store.openSaturday,
                    openSunday = store.openSunday,
                    closeMonday = store.closeMonday,
                    closeTuseday = store.closeTuseday,
                    closeWednesday = store.closeWednesday,
                    closeThursday = store.closeThursday,
                    closeFriday = store.closeFriday,
                    closeSaturday = store.closeSaturday,
                    closeSunday = store.closeSunday,
                    storenumber = store.storenumber,
                    manager = store.manager,
                    storeEmail = store.storeEmail,
                    openMonFri = store.openMonFri,
                    storeAddress = store.storeAddress,
                    openComment = store.openComment,
                    storeInfo3 = store.storeInfo3,
            )
        }
    }

}
