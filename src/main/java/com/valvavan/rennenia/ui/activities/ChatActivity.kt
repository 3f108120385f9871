/*
 * Runs a chat screen. onCreate binds the layout and sets up a chat view model and a voice-note
 * view model, then a reversed RecyclerView whose item factory sends widget events back here
 * through WidgetListener. Data from the view model's LiveData reaches observers here, which append
 * messages, prefill the input and switch it between plain text and numeric money entry. User
 * actions such as a camera tap, a microphone touch or a widget callback are passed on to the view
 * model. Camera results come back through onActivityResult, with request code 1 for plain images
 * and 2 for upload widgets.
 */
package com.valvavan.rennenia.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.base.models.StartActivityModel
import com.valvavan.base.ui.textWatchers.MoneyTextWatcher
import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.viewModels.chat.StorekeeperChatViewModel
import com.valvavan.storekeeper.R
import com.rennenia.chat.adapters.ChatAdapter
import com.rennenia.chat.factories.ItemsChatFactory
import com.rennenia.chat.viewmodels.VoiceNoteViewModel
import javax.inject.Inject
import dagger.android.AndroidInjection
import unnamed.CameraIntentHelper
import unnamed.WidgetListener
import unnamed.ChatBindingBase
import unnamed.ChatMessage
import unnamed.MarkMessageAsReadFlow
import unnamed.ChatReply
import unnamed.SimpleOptionsListValue
import unnamed.ProfileItemView
import unnamed.ProfileInfo
import androidx.lifecycle.ViewModelProvider
import com.valvavan.rennenia.ui.ValvavanApplication
import unnamed.loadImage
import unnamed.toBundle
import unnamed.toMap
import unnamed.restoreState
import unnamed.saveState

class ChatActivity : BaseActivity(), WidgetListener {

    private lateinit var binding: ChatBindingBase
    private lateinit var chatAdapter: ChatAdapter
    private lateinit var viewModel: StorekeeperChatViewModel
    private lateinit var voiceNoteViewModel: VoiceNoteViewModel

    // Watcher de moneda actualmente aplicado al campo de texto
    private var moneyTextWatcher: MoneyTextWatcher? = null

    /**
     * Set by AndroidInjection.inject in onCreate. setupRecyclerView reads its id, so it must not
     * be touched before that call.
     */
    @Inject
    lateinit var profileManager: ProfileInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        // The binding is assigned first because setupToolbar, setupViewModel and setupRecyclerView
        // all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        setupToolbar(binding.toolbar)

        // This must run before setupRecyclerView, because the item factory reads
        // viewModel.prefsManager and would fail on an uninitialized lateinit.
        setupViewModel()
        // The observers registered in setupViewModel only receive values once the activity is
        // started, so chatAdapter is assigned before updateMessages can run.
        setupRecyclerView()
        initListeners()
    }

    /**
     * Configura la instancia del ViewModel, la asigna al binding y registra observadores.
     */
    private fun setupViewModel() {
        // Both view models come from the same application-wide factory and are scoped to this
        // activity, so they survive configuration changes.
        viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(StorekeeperChatViewModel::class.java)
        voiceNoteViewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory).get(VoiceNoteViewModel::class.java)
        // Arguments are loaded before subscribing, so the subscription sees this intent's extras.
        // onNewIntent repeats this call for a new intent.
        viewModel.loadArguments(intent.extras)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, binding expressions that read LiveData would not refresh.
        binding.setLifecycleOwner(this)

        // Observers are attached before subscribeToChat, so they can catch anything the
        // subscription emits.
        viewModelObserve()
        viewModel.subscribeToChat()
    }

    /**
     * Inicializa el adaptador del chat y su layoutManager.
     */
    private fun setupRecyclerView() {
        binding.recyclerViewChat.apply {
            chatAdapter = ChatAdapter(
                context = this@ChatActivity,
                ownerId = profileManager.id,
                factory = ItemsChatFactory(this@ChatActivity, this@ChatActivity, profileManager, viewModel.prefsManager)
            )
            // With reverseLayout set to true, adapter position 0 is drawn at the bottom, which is
            // where updateMessages scrolls.
            layoutManager = LinearLayoutManager(this@ChatActivity, RecyclerView.VERTICAL, true)
            adapter = chatAdapter
        }
    }

    /**
     * Suscribe observadores a los LiveData de los ViewModels.
     */
    private fun viewModelObserve() {
        with(viewModel) {
            subscribeViewModel(viewModel, binding.root)
            messages.observe(this@ChatActivity, ::updateMessages)
            // Every permission event triggers the storage permission request, and the event's
            // value is ignored.
            voiceNoteViewModel.permissionEvents.observe(this@ChatActivity) {
                requestStoragePermissions()
            }
            defaultMessageLiveData2.observe(this@ChatActivity, ::loadDefaultMessage)
            chatTypeLiveData2.observe(this@ChatActivity, ::setEditTextFormat)
        }
    }

    /**
     * Agrega mensajes al adaptador y procesa el mensaje más reciente,
     * incluyendo lógica especial si es soporte.
     */
    private fun updateMessages(messages: List<ChatMessage>) {
        chatAdapter.addMessages(messages)
        // The first element is treated as the newest message. An empty list skips this block but
        // still scrolls.
        messages.firstOrNull()?.let {
            Log.d(ChatActivity::class.java.simpleName, it.toString())

            // Only an exact match on this senderType string triggers the support handling.
            if (it.senderType == "support_storekeeper") handleSupportMessage(it)
            // Comparing with true makes a null extraData count as no timer.
            if (it.extraData?.containsKey("timerSupportFlow") == true) viewModel.showTimerDialogIfNeeded(it)
        }
        binding.recyclerViewChat.scrollToPosition(0)
    }

    /**
     * Configura los listeners de entrada del usuario (cámara y nota de voz).
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding.imageViewCamera.setSingleClickListener {
            openCamera()
        }

        // Voice handling is active only while recipientTitleState is null or blank; onTextChanged
        // sets that value. Otherwise the listener returns false, so the touch falls through to the
        // view's default handling.
        binding.imageViewMicrophone.setOnTouchListener { _, event ->
            if (viewModel.voiceNote.recipientTitleState.value.isNullOrBlank()) handleVoiceEvent(event) else false
        }
    }

    /**
     * Solicita permisos de cámara o abre la cámara genérica según el ViewModel.
     */
    private fun openCamera() {
        // When the camera is enabled, capture starts later in successCameraAndStoragePermission.
        // Otherwise GenericCameraActivity is launched with code 1, and onActivityResult maps that
        // code to sendImage.
        if (viewModel.isCameraEnabled) requestCameraAndStoragePermission()
        else launchActivityWithResult(StartActivityModel(GenericCameraActivity::class.java, requestCode = 1))
    }

    /**
     * Establece texto por defecto en el campo de entrada.
     */
    private fun loadDefaultMessage(text: String) {
        binding.editTextMessage.setText(text)
    }

    /**
     * Cambia el tipo de entrada de texto y aplica formato de moneda a los números.
     */
    private fun setEditTextFormat(format: String) {
        // A new watcher is built on every emission, even when the text branch then discards it.
        val moneyWatcher = MoneyTextWatcher(binding.editTextMessage, viewModel.myCountryCode)
        if (format.contains("Number", ignoreCase = true)) {
            binding.editTextMessage.inputType = InputType.TYPE_CLASS_NUMBER
            // The previous watcher is removed first, so two "Number" emissions in a row still
            // leave only one watcher formatting the text.
            moneyTextWatcher?.let { binding.editTextMessage.removeTextChangedListener(it) }
            binding.editTextMessage.addTextChangedListener(moneyWatcher)
            moneyTextWatcher = moneyWatcher
            viewModel.setNumericInput(true)
        } else {
            binding.editTextMessage.inputType = InputType.TYPE_CLASS_TEXT
            moneyTextWatcher?.let { binding.editTextMessage.removeTextChangedListener(it) }
            moneyTextWatcher = null
            viewModel.setNumericInput(false)
        }
    }

    /**
     * Procesa los metadatos de un mensaje de soporte.
     */
    private fun handleSupportMessage(message: ChatMessage) {
        if (message.extraData != null) {
            // The value is cast to Boolean, so a value of any other type throws.
            // should_allow_reply = true sets recordingState to false, and false sets it to true.
            message.extraData?.get("should_allow_reply")?.let { viewModel.recordingState.set(!(it as Boolean)) }
            message.extraData?.get("data_type")?.let { viewModel.setCurrentMessage(it as String, message) }
        } else if (message.isClosed()) viewModel.recordingState.set(false)
    }

    /**
     * Verifica permisos para grabación de audio.
     */
    private fun hasRecordAudioPermission(): Boolean =
        ContextCompat.checkSelfPermission(baseContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /**
     * Activa estado de grabación o solicita permiso si no está dado.
     */
    private fun handleVoiceEvent(event: MotionEvent): Boolean =
        if (hasRecordAudioPermission()) {
            // Returning true consumes the touch, so the view model also receives the later move
            // and up events of the same gesture.
            viewModel.onVoiceNoteTouch(event)
            true
        } else {
            // Returning false drops the rest of this gesture, so the user has to press again once
            // permission is granted.
            this.requestRecordAudioPermissions()
            false
        }

    //CALLBACKS
    override fun onTextChanged(name: String) {
        // A non-blank name here turns off microphone handling in initListeners.
        viewModel.voiceNote.recipientTitleState.value = name
    }

    override fun onImageSelected(view: View) {
        binding.imageViewBig.visibility = View.VISIBLE
        // The cast throws if the widget passes a view that is not a ProfileItemView.
        binding.imageViewBig.loadImage((view as ProfileItemView).data?.text, null, null)
    }

    override fun onDismissed() {
        // The caller receives result code 1006 when a widget dismisses the chat.
        setResult(1006)
        finish()
    }

    override fun successCameraAndStoragePermission() {
        super.successCameraAndStoragePermission()
        // Falls back to position 1 when positionLiveData holds no value.
        CameraIntentHelper.startCapture(this, viewModel.positionLiveData.value ?: 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not OK, and any other request codes, are ignored; super is called in
        // every case.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            1 -> viewModel.sendImage(viewModel.voiceNote)
            2 -> viewModel.uploadImageWidget()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun openCameraImageUploadWidget(chatMessage: ChatMessage) {
        // Request code 2 matches the uploadImageWidget branch in onActivityResult.
        viewModel.onCameraCapture(this, 2, chatMessage)
        requestCameraAndStoragePermission()
        // All earlier observers this activity placed on the uploading LiveData are removed.
        // Without this, repeated widget opens would stack observers, each tied to an older
        // chatMessage.
        viewModel.getUploadingLiveData().removeObservers(this)
        viewModel.getUploadingLiveData().observe(this) { viewModel.setUploadLoading(it, chatMessage) }
    }

    override fun onItemSelected(chatMessage: ChatMessage) {
        viewModel.onMarkMessageAsReadFlow(MarkMessageAsReadFlow.Read(chatMessage))
    }

    override fun onOptionListWidgetSelected(request: ChatReply, items: List<SimpleOptionsListValue>) {
        viewModel.sendSupportOption(request, items)
    }

    /**
     * Restaura estado guardado en el Bundle al recrear activity.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // viewModel is already set by onCreate when this runs, and the saved map overrides
        // whatever loadArguments set.
        viewModel.restoreState(savedInstanceState.toMap())
    }

    /**
     * Guarda el estado antes de destruir la activity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // View model state is merged into outState before super writes the view hierarchy state.
        outState.putAll(viewModel.saveState().toBundle())
        super.onSaveInstanceState(outState)
    }

    /**
     * Permite que el botón "up" en ActionBar funcione (como en nativo).
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == android.R.id.home) {
        // The !! throws if the manifest declares no parent activity.
        val parentIntent = NavUtils.getParentActivityIntent(this)!!
        // When up would leave this task, or this screen is the task root, the parent stack is
        // rebuilt instead of simply going back.
        if (NavUtils.shouldUpRecreateTask(this, parentIntent) || isTaskRoot) TaskStackBuilder.create(this).addNextIntentWithParentStack(parentIntent).startActivities()
        else onBackPressed()
        true
    } else super.onOptionsItemSelected(item)

    /**
     * Si se presiona atrás:
     * - Oculta imagen visible si está abierta
     * - O notifica al ViewModel y cierra activity
     */
    override fun onBackPressed() {
        if (binding.imageViewBig.visibility == View.VISIBLE) binding.imageViewBig.visibility = View.GONE
        else {
            // With no messages loaded, the chat is closed with an empty chat id.
            viewModel.onMarkMessageAsReadFlow(MarkMessageAsReadFlow.Unread(viewModel.messages.value?.lastOrNull()?.chatId ?: ""))
            // The unread flow is triggered before the activity finishes, while messages still
            // holds the last value.
            super.onBackPressed()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes this.intent return the new intent, which the lines below read.
        setIntent(intent)
        // The previous chat's messages are cleared so they do not mix with those loaded for the
        // new arguments.
        chatAdapter.clearAll()
        viewModel.loadArguments(this.intent.extras)
    }
}
