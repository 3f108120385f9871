package unnamed

/**
 * Drawable resource ids of the referral screens (vehicle types, contact sync states and tabs),
 * read through R.
 */
object VehicleIcons {
    @JvmField val bicycle = R.drawable.bicycle
    @JvmField val car = R.drawable.car
    @JvmField val motorbike = R.drawable.motorbike
    @JvmField val neither = R.drawable.neither
    @JvmField val readyImage = R.drawable.ready_image
    @JvmField val smsTabIcon = R.drawable.sms_tab_icon
    @JvmField val syncingImage = R.drawable.syncing_image
    @JvmField val whatsappTabIcon = R.drawable.whatsapp_tab_icon
}
