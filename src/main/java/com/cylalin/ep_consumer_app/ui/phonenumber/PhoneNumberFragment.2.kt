package com.cylalin.ep_consumer_app.ui.phonenumber

/**
 * Keys are private to this file, so only code here can write or read these arguments.
 */
private const val ARG_LABEL = "label"
private const val ARG_READ_ONLY = "readonly"
private const val ARG_PHONE_NUMBER = "phone_number"
private const val ARG_PREFIX_PHONE = "prefix_phone"
