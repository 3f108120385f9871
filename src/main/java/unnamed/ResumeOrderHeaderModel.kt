package unnamed

/**
 * Order header data: client details, optional color, and call and support click handlers, which
 * also take part in equality.
 */
data class ResumeOrderHeaderModel(
    val clientName: String,
    val clientAddress: String?,
    val clientFidelity: String?,
    val orderColor: String?,
    val onCallClicked: NoArgFunction<Unit>,
    val onSupportClicked: NoArgFunction<Unit>,
)
