package com.valvavan.rennenia.others.broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.RemoteInput;

import unnamed.BaseReceiver;

/**
 * Recibe el broadcast por parte de las notificaciones
 * cuando el usuario responde a los intents
 */

public class ReplyBroadcastReceiver extends BaseReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents for which this lookup returns null are ignored, and none of their extras are
        // read.
        if (RemoteInput.getResultsFromIntent(intent) != null) {
            intent.getIntExtra("notification_id", 0);
        }
    }
}
