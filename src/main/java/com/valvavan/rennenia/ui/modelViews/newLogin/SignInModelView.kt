/*
 * Pairs each sign-in mode with its hint, alternate hint and subtitle string resources and the
 * ValvavanInputOutlineBox input type.
 */
package com.valvavan.rennenia.ui.modelViews.newLogin

import com.valvavan.rennenia.ui.views.ValvavanInputOutlineBox
import com.valvavan.storekeeper.R

enum class SignInModelView(val hintRes: Int, val alternateHintRes: Int,
                           val subtitleRes: Int,
                           val typeEdit: ValvavanInputOutlineBox.TypeEdit) {

    /**
     * EMAIL's alternateHintRes is the phone string and PHONE's is the email one, so each points at
     * the other mode.
     */
    EMAIL(R.string.new_login_hint_email,
            R.string.new_login_user_phone,
            R.string.new_login_subtitle_email,
            ValvavanInputOutlineBox.TypeEdit.EMAIL),

    PHONE(R.string.new_login_hint_phone,
            R.string.new_login_user_email,
            R.string.new_login_subtitle,
            ValvavanInputOutlineBox.TypeEdit.TELEPHONE)
}
