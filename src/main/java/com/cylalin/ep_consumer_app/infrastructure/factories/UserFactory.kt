package com.cylalin.ep_consumer_app.infrastructure.factories

import com.cylalin.ep_consumer_app.network.data.user.model.CustomerProfile

/**
 * A singleton class for main app data during the application runtime.
 */
object UserFactory {

    /**
     * A dataModel for user information used for the whole application during the life cycle of the program
     */

    var userProfile: CustomerProfile? = null

}
