/*
 * Subclasses TroubleshootingViewFactory unchanged; the self-acceptance screen's list adapter uses
 * it.
 */
package com.valvavan.rennenia.ui.fragments.guidedExperience

import unnamed.TroubleshootingViewFactory

class ItemBinder: TroubleshootingViewFactory()
