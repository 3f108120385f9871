/*
 * Builds a widget model for a chat notification that looks like a card. createNotificationWidget
 * stacks an icon-and-title row above an HTML body. Each builder returns the pair made by
 * toPairItem, which is the form the widgets list of LinearLayoutModelWidget takes, so the pieces
 * nest in one another. Colors, sizes and spacing all come from the shared ColorResources,
 * SpacingResources and DrawableResources objects. The factory holds no state, so one instance can
 * serve any number of notifications.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import com.valvavan.components.dao.WidgetGravity
import com.valvavan.components.dao.WidgetOrientation
import com.valvavan.components.widgets.model.SpacingSimpleTextView
import com.valvavan.components.widgets.model.TextModelWidget
import com.valvavan.components.widgets.model.views.BaseModelWidget
import com.valvavan.components.widgets.model.views.ImageModelWidget
import com.valvavan.components.widgets.model.views.LinearLayoutModelWidget
import com.valvavan.components.widgets.model.views.toPairItem
import com.valvavan.components.widgets.model.views.wrapContent
import com.rennenia.chat.dao.WidgetChatNotification

class NotificationWidgetFactory {

    private fun createBodyWidget(notification: WidgetChatNotification): Pair<BaseModelWidget, Int> {
        // The body is parsed as HTML into styled text, and the text is then copied into a
        // SpannableStringBuilder for TextModelWidget.
        val notificationBody = HtmlUtils.toSpanned(notification.body)
        return TextModelWidget(
            SpannableStringBuilder().append(notificationBody)
        ).apply {
            textColor = ColorResources.notificationText
            fontSize = SpacingResources.bodyTextSize
            gravity = WidgetGravity.CENTER
            backgroundColor = ColorResources.notificationBackground
            // Left and right margins equal iconSize, so the body is indented by the width of the
            // icon above it.
            margin = SpacingSimpleTextView(
                left = SpacingResources.iconSize,
                top = SpacingResources.defaultSpacing,
                right = SpacingResources.iconSize,
                bottom = SpacingResources.verticalSpacing
            )
            padding = SpacingSimpleTextView(SpacingResources.defaultSpacing)
        }.toPairItem()
    }

    /**
     * Entry point. It lays out a vertical column with the icon-and-title row first and the body
     * second, inside card styling.
     */
    fun createNotificationWidget(notification: WidgetChatNotification): Pair<BaseModelWidget, Int> {
        return LinearLayoutModelWidget(
            orientation = WidgetOrientation.VERTICAL.key,
            widgets = listOf(
                createIconAndTitleWidget(notification),
                createBodyWidget(notification)
            ),
            padding = SpacingSimpleTextView(SpacingResources.defaultSpacing),
            margin = SpacingSimpleTextView(
                left = SpacingResources.horizontalMargin,
                top = SpacingResources.verticalSpacing,
                right = SpacingResources.horizontalMargin,
                bottom = SpacingResources.verticalSpacing
            )
        ).apply {
            background = DrawableResources.cardBackground
            // This is assigned after construction, so it replaces the padding passed to the
            // constructor above.
            padding = SpacingSimpleTextView(
                left = SpacingResources.horizontalPadding,
                top = SpacingResources.defaultSpacing,
                right = SpacingResources.horizontalPadding,
                bottom = SpacingResources.defaultSpacing
            )
            // Centers the children across the column.
            gravity = WidgetGravity.CENTER_HORIZONTAL
        }.toPairItem()
    }

    /**
     * Public, so a bold title can also be built without a notification. It is wrapped to its
     * content so it only takes the width of its text.
     */
    fun createTitleWidget(title: String): Pair<BaseModelWidget, Int> {
        return TextModelWidget(title).apply {
            textColor = ColorResources.notificationText
            fontSize = SpacingResources.titleTextSize
            textStyle = Typeface.BOLD
            backgroundColor = ColorResources.notificationBackground
            padding = SpacingSimpleTextView(
                left = SpacingResources.horizontalPadding,
                top = SpacingResources.verticalSpacing,
                right = SpacingResources.defaultSpacing,
                bottom = SpacingResources.compactSpacing,
            )
            gravity = WidgetGravity.CENTER
        }.wrapContent().toPairItem()
    }

    /**
     * A horizontal row holding a square icon, loaded from notification.icon and sized iconSize on
     * both sides, followed by the title. It is centered vertically and wrapped to its content.
     */
    fun createIconAndTitleWidget(notification: WidgetChatNotification): Pair<BaseModelWidget, Int> {
        return LinearLayoutModelWidget(
            orientation = WidgetOrientation.HORIZONTAL.key,
            widgets = listOf(
                ImageModelWidget(
                    imageUrl = notification.icon,
                    width = SpacingResources.iconSize,
                    height = SpacingResources.iconSize,
                    margin = SpacingSimpleTextView(
                        left = SpacingResources.defaultSpacing,
                        top = SpacingResources.compactSpacing,
                        right = SpacingResources.defaultSpacing,
                        bottom = SpacingResources.defaultSpacing
                    )
                ).toPairItem(),
                createTitleWidget(notification.title)
            ),
            padding = SpacingSimpleTextView(SpacingResources.defaultSpacing),
        ).apply {
            gravity = WidgetGravity.CENTER_VERTICAL
        }.wrapContent().toPairItem()
    }
}
