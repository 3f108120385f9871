/*
 * Enumerates the swipe tutorial steps, each paired with a drawable resource id in drawableRes.
 */
package com.valvavan.rennenia.ui.modelViews

import com.valvavan.storekeeper.R

enum class SwipeTutorialType(val drawableRes: Int) {
    WELCOME(R.drawable.img_welcome),
    BOOK_SLOT(R.drawable.img_book_slot),
    DELIVERY_KIT(R.drawable.img_delivery_kit),
    PAYMENT_CARD(R.drawable.img_payment_card),
    PICK_AND_DELIVER(R.drawable.img_pick_and_deliver),
    /**
     * BANK_ACCOUNT, DAVIPLATA and EARNING_VIA_PAYMENT_CARD share one drawable, so the image alone
     * can't distinguish them.
     */
    BANK_ACCOUNT(R.drawable.img_back_account),
    DAVIPLATA(R.drawable.img_back_account),
    EARNING_VIA_PAYMENT_CARD(R.drawable.img_back_account),
    COMPLETE(R.drawable.img_complete)
}
