/*
 * Receives SMS Retriever broadcasts and forwards the result to one optional listener: a success
 * passes on the consent intent taken from the extras, and a timeout calls onTimeout.
 */
package com.valvavan.rennenia.others.broadcast

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import unnamed.BaseReceiver

class SmsBroadcastReceiver : BaseReceiver() {
    /**
     * Set through setListener; while it is null, received results are dropped.
     */
    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            // Status codes other than SUCCESS and TIMEOUT are ignored and produce no callback.
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> { val consentIntent: Intent? = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);listener?.onConsentIntent(consentIntent)}
                CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
            }
        }
    }

    interface SmsListener {
        fun onConsentIntent(consentIntent: Intent?)
        fun onTimeout()
    }
}
