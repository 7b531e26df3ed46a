/*
 * Receives SMS Retriever broadcasts and passes the outcome to whichever listener is assigned. On
 * SMS_RETRIEVED_ACTION it reads the Status extra. On SUCCESS it hands the consent Intent extra to
 * onSuccess, and on TIMEOUT it calls onTimeout. If no listener is set when a broadcast arrives,
 * the result is dropped.
 */
package com.cylalin.ep_consumer_app.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SMSBroadcastReceiver : BroadcastReceiver() {

    var smsReceiveListener: SMSReceiveListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            val smsRetrieverStatus =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras!!.getParcelable(
                        SmsRetriever.EXTRA_STATUS,
                        Status::class.java
                    )
                } else {
                    extras!!.getParcelable(SmsRetriever.EXTRA_STATUS) as? Status
                }

            // A missing Status throws here, and status codes other than SUCCESS and TIMEOUT
            // trigger no callback.
            when (smsRetrieverStatus!!.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        (extras.getParcelable(
                            SmsRetriever.EXTRA_CONSENT_INTENT,
                            Intent::class.java
                        ))
                    } else {
                        (extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent)
                    }
                    // The intent is null if the consent extra is absent, and the listener receives
                    // it as it is.
                    smsReceiveListener?.onSuccess(intent = intent)
                }

                CommonStatusCodes.TIMEOUT -> {
                    smsReceiveListener?.onTimeout()
                }
            }
        }
    }

    /**
     * Callback pair through which onReceive reports its outcome; onSuccess may receive a null
     * Intent.
     */
    interface SMSReceiveListener {
        fun onSuccess(intent: Intent?)
        fun onTimeout()
    }

}
