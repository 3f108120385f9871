/*
 * Republishes view and destination resource ids from R as fields of one Kotlin object, so Java and
 * Kotlin code can refer to them through DetailViewIds instead of through R. @JvmField turns each
 * property into a public static field on the object's class, so Java callers read
 * DetailViewIds.title directly, with no getter call. Every value is copied from R when the object
 * is first initialized and is never reassigned afterwards.
 */
package unnamed

/**
 * View and destination resource ids, read through R.
 */
object DetailViewIds {
    @JvmField val actionButton = R.id.actionButton
    @JvmField val animation_view = R.id.animation_view
    @JvmField val bottom_panel = R.id.bottom_panel
    @JvmField val button = R.id.button
    @JvmField val confirmButton = R.id.confirmButton
    @JvmField val cameraContainer = R.id.camera_container
    @JvmField val cameraImage = R.id.camera_image
    /**
     * cameraView and camera_view below both read R.id.camera_view, so they hold the same id and
     * either name finds the same view.
     */
    @JvmField val cameraView = R.id.camera_view
    @JvmField val camera_view = R.id.camera_view
    @JvmField val container = R.id.container
    @JvmField val descriptionText = R.id.description_text
    @JvmField val detailText = R.id.detailText
    /**
     * documentDestination and idScanDestination are different ids from workflowDocumentDestination
     * and workflowIdScanDestination at the end, so code that compares against one pair does not
     * match the other.
     */
    @JvmField val documentDestination = R.id.document_destination
    @JvmField val extraOption = R.id.extra_option
    @JvmField val firstButton = R.id.firstButton
    @JvmField val firstText = R.id.first_text
    @JvmField val footerText = R.id.footerText
    @JvmField val guideline = R.id.guideline
    @JvmField val icon = R.id.icon
    @JvmField val iconImage = R.id.iconImage
    @JvmField val idScanDestination = R.id.id_scan_destination
    @JvmField val image_view_icon_globe = R.id.image_view_icon_globe
    @JvmField val image_view_icon_pricetag = R.id.image_view_icon_pricetag
    @JvmField val label = R.id.label
    @JvmField val layout = R.id.layout
    @JvmField val loading_progress = R.id.loading_progress
    @JvmField val logoImage = R.id.logoImage
    @JvmField val nav_host_fragment = R.id.nav_host_fragment
    @JvmField val option1 = R.id.option1
    @JvmField val option2 = R.id.option2
    @JvmField val option3 = R.id.option3
    @JvmField val option4 = R.id.option4
    @JvmField val optionGroup = R.id.option_group
    @JvmField val overlay = R.id.overlay
    @JvmField val photo_guide = R.id.photo_guide
    @JvmField val previewGuide = R.id.preview_guide
    @JvmField val previewImage = R.id.previewImage
    @JvmField val previewLayout = R.id.previewLayout
    @JvmField val priceText = R.id.priceText
    @JvmField val retryButton = R.id.retryButton
    @JvmField val scrollView = R.id.scrollView
    @JvmField val secondButton = R.id.secondButton
    @JvmField val secondText = R.id.second_text
    @JvmField val subtitle = R.id.subtitle
    @JvmField val subtitleText = R.id.subtitleText
    @JvmField val text_view = R.id.text_view
    /**
     * The property name has an _id suffix that the resource name text_view_order does not have;
     * search for text_view_order when tracing this id into layouts.
     */
    @JvmField val text_view_order_id = R.id.text_view_order
    @JvmField val textViewAlertMessage = R.id.textViewAlertMessage
    @JvmField val thirdText = R.id.third_text
    @JvmField val title = R.id.title
    @JvmField val titleText = R.id.titleText
    @JvmField val top_panel = R.id.top_panel
    @JvmField val workflowDocumentDestination = R.id.workflow_document_destination
    @JvmField val workflowIdScanDestination = R.id.workflow_id_scan_destination
    @JvmField val workflowLivenessDestination = R.id.workflow_liveness_destination
}
