/*
 * Declares an empty interface with no members for implementers to share.
 */
package com.rennenia.baseorders.models

interface PushNotificationAction
