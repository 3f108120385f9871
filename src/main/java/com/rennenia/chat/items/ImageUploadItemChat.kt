/*
 * Renders a chat message whose data map carries an image-upload widget as a card with a title,
 * text, photo, icon and upload button. Each bind stores the message, converts the map entry into a
 * WidgetImageUpload through Gson, wraps it in an ItemImageUploadModel and redraws the views. The
 * model decides which of three areas shows: the widget response, a loader or the upload button. A
 * tap on the button goes to the host through the WidgetListener set with setListener.
 */
package com.rennenia.chat.items

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.valvavan.components.list.items.GenericItemView
import com.rennenia.chat.dao.WidgetImageUpload
import unnamed.WidgetListener
import unnamed.ChatBindingAdapters
import unnamed.ChatMessage
import unnamed.ImageUploadItemBinding
import unnamed.ItemImageUploadModel
import unnamed.SingleClickListener2
import unnamed.SpacingResources

class ImageUploadItemChat(context: Context) : GenericItemView<ChatMessage> {
    /**
     * Inflated without a parent, so the root carries no layout params until setupMargins assigns
     * them.
     */
    private val binding: ImageUploadItemBinding =
        ImageUploadItemBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Read only when the button is tapped, so setListener must run before the first tap; the
     * factory sets it right after construction.
     */
    private lateinit var listener: WidgetListener
    private lateinit var chatMessage: ChatMessage
    /**
     * Stays null when the message carries no data map.
     */
    private var upload: WidgetImageUpload? = null
    private var uploadModel: ItemImageUploadModel? = null
    private val context: Context = context


    /**
     * Top and bottom both use the same vertical spacing value; left and right come from separate
     * resources.
     */
    private fun setupMargins(login: ImageUploadItemBinding) {
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val left = context.resources.getDimensionPixelSize(SpacingResources.marginLeft)
        val top = context.resources.getDimensionPixelSize(SpacingResources.marginVertical)
        val right = context.resources.getDimensionPixelSize(SpacingResources.marginRight)
        val bottom = context.resources.getDimensionPixelSize(SpacingResources.marginVertical)
        params.setMargins(left, top, right, bottom)
        login.container.layoutParams = params
    }

    private fun drawWidget(b: ImageUploadItemBinding, model: ItemImageUploadModel){
        b.titleText.text = model.widget.title
        b.subtitleText.text = model.chatMessage.text
        // When a response exists, the response container shows and the button area hides; while
        // loading, the loader shows and the button area hides; only when neither holds does the
        // button area appear.
        b.linearLayoutWidgetResponseContainer.visibility = if(model.hasWidgetResponse()) View.VISIBLE else View.GONE
        ChatBindingAdapters.loadWidgetImage(b.imageViewPhoto, model.widget)
        b.linearLayoutWidgetResponseLoader.visibility = if(model.isWidgetLoading()) View.VISIBLE else View.GONE
        b.relativeLayoutImageUploadButtonContainer.visibility = if(!model.hasWidgetResponse() && !model.isWidgetLoading()) View.VISIBLE else View.GONE
        ChatBindingAdapters.loadWidgetIcon(b.imageViewImageUploadItemIcon, model.widget)
        b.uploadButton.text = model.widget.button.text
    }

    private fun drawView() {
        setupMargins(binding)

        // The model is rebuilt on every bind, and the widget is drawn only when a payload was
        // parsed.
        upload?.let{
            uploadModel = ItemImageUploadModel(chatMessage, it )
            drawWidget(binding, uploadModel!!)
        }

        // The click listener is set again on each bind, so a tap always refers to the message
        // bound most recently.
        setupListener()
    }

    private fun setupListener() {
        binding.uploadButton.setOnClickListener(SingleClickListener2 {
            // The upload tap asks the host to open the camera for the bound message.
            listener.openCameraImageUploadWidget(chatMessage)
        })
    }

    // The widget payload sits in the message's data map under "chatUploadImage".
    private fun getWidget() : WidgetImageUpload?{
        // Round-tripping through a JSON tree turns the untyped map value into a typed
        // WidgetImageUpload; getValue throws if the data map lacks the "chatUploadImage" key.
        return chatMessage.data?.let {
            Gson().fromJson(Gson().toJsonTree(it.getValue("chatUploadImage")), WidgetImageUpload::class.java)
        }
    }

    override fun bind(data: ChatMessage) {
        // The message must be stored first, since getWidget and the click handler both read it.
        this.chatMessage = data
        upload = getWidget()
        drawView()
    }

    override val data: ChatMessage get() {
        return chatMessage
    }

    override val view: View get() {
        return binding.root
    }

    override fun setSelected(selected: Boolean) {
    }

    fun setListener(listener: WidgetListener) {
        this.listener = listener
    }

}
