/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.cylalin.ep_consumer_app.utils

class DecimalNumberExternalSyntheticBackport0
