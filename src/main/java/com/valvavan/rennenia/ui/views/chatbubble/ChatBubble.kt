package com.valvavan.rennenia.ui.views.chatbubble

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valvavan.base.extensions.setSingleClickListener
import com.valvavan.storekeeper.R
import unnamed.ChatBubbleConfig
import unnamed.ChatBubbleListener
import unnamed.ChatBubbleUiState
import unnamed.ResourceCompat
import unnamed.TextSpanUtils
import unnamed.ViewChatBubbleBinding
import unnamed.orFalse

class ChatBubble : FrameLayout {

    private lateinit var chatBubbleListener: ChatBubbleListener
    private lateinit var binding: ViewChatBubbleBinding
    private lateinit var chatBubbleConfigView: ChatBubbleConfig
    private var state = ChatBubbleUiState(isCollapsed = true)

    private var tutorialRunning = false

    var neededShowTutorial = false

    /**
     * Kotlin runs all property initializers before a secondary constructor body, so clickListener
     * already exists when setupDefaults calls initListeners.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupDefaults()
    }

    /**
     * Callback to click listener
     */
    private val clickListener = OnClickListener { v ->
        if (tutorialRunning) return@OnClickListener

        when (v) {
            binding.constraintLayoutRoot -> onMainButtonClick()
            binding.floatingButtonMainChat -> toggleExpanded()
            // chatBubbleListener is lateinit. Any action button clicked before setupListener
            // throws UninitializedPropertyAccessException.
            binding.floatingButtonMessages -> chatBubbleListener.onChatSelected(2)
            binding.floatingButtonSupport -> chatBubbleListener.onChatSelected(1)
            binding.floatingButtonCalluser -> chatBubbleListener.onCallUser()
            binding.floatingButtonLiberation -> chatBubbleListener.onLiberation()
        }
    }

    /**
     * Reset all UI interaction
     */
    private fun resetViews() {
        val contentColor =
            ContextCompat.getColor(context, R.color.black)

        // Put default back to support button
        binding.floatingButtonSupport.run {
            backgroundTintList = null
            imageTintList = null
        }

        // Put default back to messages button
        binding.floatingButtonMessages.run {
            backgroundTintList = null
            imageTintList = null
        }

        binding.textAuthor.run {
            setTextColor(contentColor)
            backgroundTintList = null
        }
        binding.textStatus.run {
            setTextColor(contentColor)
            backgroundTintList = null
        }

        binding.textTime.run {
            setTextColor(contentColor)
        }

        // This flag must be cleared before setConfigView runs. buildLabel calls updateSupportTint,
        // which returns early while a tutorial is running, so the messages tint is only restored
        // after this line.
        tutorialRunning = false
        binding.floatingButtonMessages.isEnabled = true
        binding.floatingButtonSupport.isEnabled = true
        binding.floatingButtonCalluser.isEnabled = true
        binding.floatingButtonLiberation.isEnabled = true
        // This needs chatBubbleConfigView to be set already. Unlike isChatEnabled, there is no
        // isInitialized check here, and toggleExpanded has none either.
        setConfigView(chatBubbleConfigView)
    }

    private fun buildLabel(isEnabled: Boolean): CharSequence {
        // The pattern .* matches the whole label text, so the style span covers all of it.
        val spannableStringBuilder = TextSpanUtils.highlightRegex(
            resources.getString(R.string.bubble_chat_label),
            ".*",
            TextAppearanceSpan(context, R.style.TextNormal_Black_Bold)
        ).let {
            SpannableStringBuilder(it)
        }

        if (isEnabled.not()) {
            spannableStringBuilder.append(
                TextSpanUtils.highlightRegex(
                    resources.getString(R.string.bubble_chat_label_disabled),
                    ".*",
                    TextAppearanceSpan(context, R.style.TextNormal_Medium)
                )
            )
        }

        // This is a side effect: every label rebuild also sets the messages button icon tint, grey
        // when disabled and default when enabled.
        updateSupportTint(isEnabled)

        // A non-editable copy is returned, so later appends to the builder cannot change the
        // label.
        return SpannableString.valueOf(spannableStringBuilder)
    }

    /**
     * Initialize all listeners for button click
     */
    private fun initListeners() {
        binding.constraintLayoutRoot.setOnClickListener(clickListener)
        binding.floatingButtonMainChat.setOnClickListener(clickListener)
        binding.floatingButtonMessages.setSingleClickListener(clickListener::onClick)
        binding.floatingButtonSupport.setSingleClickListener(clickListener::onClick)
        binding.floatingButtonCalluser.setSingleClickListener(clickListener::onClick)
        binding.floatingButtonLiberation.setSingleClickListener(clickListener::onClick)
    }

    private fun toggleExpanded() {
        // The new isCollapsed is the negation of the old one, so each call flips the collapsed
        // flag. The local name describes the new expanded state only loosely.
        val isExpanded = state.isCollapsed.not()
        // state is replaced by a copy and never mutated in place, so every change must be followed
        // by reassigning binding.viewModel for the layout to see it.
        state = state.copy(
            isCollapsed = isExpanded,
            isOrderGroupFifo = chatBubbleConfigView.isOrderGroupFifo
        )
        updateBackground()
        binding.viewModel = state
        animateExpansion(state.isCollapsed.not())
    }

    /**
     * While expanded, a tap on the dimmed root is forwarded to the main button, which collapses
     * the bubble. While collapsed, the tap does nothing.
     */
    private fun onMainButtonClick() {
        if (state.isCollapsed.not()) {
            binding.floatingButtonMainChat.performClick()
        }
    }

    private fun animateExpansion(isExpanded: Boolean) {
        val animationDurationClose = 200L

        if (isExpanded) {

            binding.floatingButtonMainChat.startAnimation(openRotation)
            binding.floatingButtonSupport.startAnimation(expandAnimation)
            binding.textAuthor.startAnimation(expandAnimation)

            if (state.showChatAction) {
                binding.floatingButtonMessages.startAnimation(expandAnimation)
                binding.textStatus.startAnimation(expandAnimation)
                binding.floatingButtonCalluser.clearAnimation()
                binding.textMessage.clearAnimation()
            }

            binding.notificationBadge.startAnimation(expandAnimation.apply {
                duration = animationDurationClose
            })
            binding.notificationBadgeAlt.startAnimation(expandAnimation.apply {
                duration = animationDurationClose
            })
            binding.floatingButtonLiberation.startAnimation(expandAnimation.apply {
                duration = animationDurationClose
            })
            binding.textTime.startAnimation(expandAnimation.apply {
                duration = animationDurationClose
            })

            // When both actions are shown, this block runs last and clears the messages and status
            // animations started above. The call action wins.
            if (state.showCallAction) {
                binding.floatingButtonCalluser.startAnimation(expandAnimation)
                binding.textMessage.startAnimation(expandAnimation)
                binding.floatingButtonMessages.clearAnimation()
                binding.textStatus.clearAnimation()
            }
            // The tutorial starts only as part of an expansion, after the expand animations have
            // begun.
            if (neededShowTutorial) {
                startTutorial()
            }
        } else {
            binding.floatingButtonMainChat.startAnimation(closeRotation)
            binding.floatingButtonSupport.startAnimation(collapseAnimation)
            // Messages and call user are only animated closed when the binding has made them
            // visible.
            if (binding.floatingButtonMessages.visibility == VISIBLE) {
                binding.floatingButtonMessages.startAnimation(collapseAnimation)
                binding.textStatus.startAnimation(collapseAnimation)
            }
            binding.textAuthor.startAnimation(collapseAnimation)
            binding.notificationBadge.startAnimation(collapseAnimation)
            binding.notificationBadgeAlt.startAnimation(collapseAnimation)
            binding.floatingButtonLiberation.startAnimation(collapseAnimation)
            binding.textTime.startAnimation(collapseAnimation)
            if (binding.floatingButtonCalluser.visibility == VISIBLE) {
                binding.floatingButtonCalluser.startAnimation(collapseAnimation)
                binding.textMessage.startAnimation(collapseAnimation)
            }
        }
    }

    private fun setupDefaults() {
        state = ChatBubbleUiState(isCollapsed = true)
        binding = ViewChatBubbleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply { viewModel = state }
        initListeners()
    }

    /**
     * Define if bubble is visible based on config
     */
    private fun shouldShowBubble(config: ChatBubbleConfig) =
        (config.chatWithUserIsEnabled && !config.isOrderGroupFifo) || config.isOrderGroupPicking

    private fun showStep(step: Int) {
        with(binding) {
            step1.root.visibility = GONE
            step2.root.visibility = GONE
            step3.root.visibility = GONE
            step4.root.visibility = GONE
            // All four overlays are hidden first, so exactly one step is visible afterwards. Each
            // step enables its own button and label and disables the previous step's.
            when (step) {
                1 -> step1.root.visibility = VISIBLE
                2 -> {
                    step2.root.visibility = VISIBLE
                    floatingButtonSupport.isEnabled = true
                    textAuthor.isEnabled = true
                }
                3 -> {
                    step3.root.visibility = VISIBLE
                    floatingButtonMessages.isEnabled = true
                    textStatus.isEnabled = true

                    // Disable support button
                    floatingButtonSupport.isEnabled = false

                    // Disable support label button
                    textAuthor.isEnabled = false
                }
                4 -> {
                    step4.root.visibility = VISIBLE
                    // Enable the liberation button and its label
                    floatingButtonLiberation.isEnabled = true
                    textTime.isEnabled = true

                    // Disable messages button
                    floatingButtonMessages.isEnabled = false

                    // Disable messages label
                    textStatus.isEnabled = false
                    // This replaces the spanned label on textStatus with the plain string. It
                    // stays until the binding sets the label again.
                    textStatus.text = resources.getString(R.string.bubble_chat_label)
                }
                else -> {
                    resetViews()
                    neededShowTutorial = false
                }

            }
        }
    }

    private fun updateBackground() {
        // The bubble is transparent while collapsed and gets a background colour while expanded.
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (state.isCollapsed) R.color.transparent else R.color.chat_button_background
            )
        )
    }

    private fun updateSupportTint(on: Boolean) {
        if (tutorialRunning) return

        if (on) {
            binding.floatingButtonMessages.imageTintList = null
        } else {
            binding.floatingButtonMessages.run {
                imageTintList =
                    ResourceCompat.getColorStateList(context, R.color.medium)
            }
        }
    }

    private fun applyTintColors() {
        ContextCompat.getColor(
            context,
            R.color.content_C
        ).let { contentColor ->
            binding.floatingButtonSupport.run {
                backgroundTintList = stateBackgroundTintColors
                imageTintList = tintTooltipBubbleImage
            }
            binding.floatingButtonMessages.run {
                backgroundTintList = stateBackgroundTintColors
                imageTintList = tintTooltipBubbleImage
            }
            binding.textAuthor.run {
                setTextColor(contentColor)
                backgroundTintList = stateBackgroundTintColors
            }
            binding.textStatus.run {
                setTextColor(contentColor)
                backgroundTintList = stateBackgroundTintColors
            }
            binding.textTime.run {
                setTextColor(contentColor)
            }
        }
    }

    private val openRotation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.bubble_open_rotation
        )
    }

    private val closeRotation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.bubble_close_rotation
        )
    }

    /**
     * Expand animation, to expand the button and show chat options
     */
    private val expandAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.bubble_expand
        )
    }

    /**
     * Collapse animation, to reduce the button and hide chat options
     */
    private val collapseAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.bubble_collapse
        )
    }

    private val stateBackgroundTintColors: ColorStateList by lazy {
        ResourceCompat.getColorStateList(context, R.color.onboarding_buble_tint)
    }

    private val tintTooltipBubbleImage: ColorStateList by lazy {
        ResourceCompat.getColorStateList(context, R.color.content_C)
    }

    /**
     * This returns the main chat button, not this layout.
     */
    fun getView(): View {
        return binding.floatingButtonMainChat
    }

    /**
     * Determine if the chat is enabled based on [chatBubbleConfigView]
     * @return true if it is enabled, false if the config is not set yet
     */
    fun isChatEnabled(): Boolean {
        return if (::chatBubbleConfigView.isInitialized) {
            chatBubbleConfigView.chatEnabled.orFalse()
        } else {
            false
        }
    }

    fun markTutorialNeeded() {
        neededShowTutorial = true
    }

    fun startTutorial() {
        // Set first, so bubble taps are ignored and updateSupportTint leaves the tutorial tints
        // alone until resetViews clears it.
        tutorialRunning = true
        // These handlers are registered on every start. Each continue button moves one step
        // forward and each back button one step back.
        binding.step1.buttonContinue.setSingleClickListener { showStep(2) }
        binding.step2.buttonContinue.setSingleClickListener { showStep(3) }
        binding.step3.buttonContinue.setSingleClickListener { showStep(4) }
        binding.step4.buttonContinue.setSingleClickListener { showStep(5) }
        binding.step2.buttonBack.setSingleClickListener { showStep(1) }
        binding.step3.buttonBack.setSingleClickListener { showStep(2) }
        binding.step4.buttonBack.setSingleClickListener { showStep(3) }
        applyTintColors()
        showStep(1)
    }

    /**
     * margin is a dimension resource id, not pixels. It is resolved and applied as the root's
     * bottom padding.
     */
    fun setBottomMargin(margin: Int) {
        with(binding.constraintLayoutRoot) {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                context.resources.getDimensionPixelSize(margin)
            )
        }
    }

    fun setVisibility(isVisible: Boolean) {
        binding.constraintLayoutRoot.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setupListener(contract: ChatBubbleListener) {
        this.chatBubbleListener = contract
    }

    /**
     * Before any config is set, isChatEnabled returns false. So with hasChat 0 the label gets the
     * disabled suffix and the messages icon turns grey.
     */
    fun setHasUnread(hasChat: Int) {
        state = state.copy(
            labelChat = buildLabel(hasChat > 0 || isChatEnabled()),
            enableChatByTotalChatMessages = hasChat > 0
        )
        binding.viewModel = state
    }

    fun setMapExpanded(isExpanded: Boolean) {
        state = state.copy(
            changePadding = isExpanded
        )
        binding.viewModel = state
    }

    fun setSupportChatCount(pendingReplies: Int) {
        state = state.copy(
            supportCount = pendingReplies
        )
        binding.viewModel = state
    }

    fun setUnreadCount(unreadCount: Int) {
        state = state.copy(
            userCount = unreadCount,
            labelChat = buildLabel(unreadCount > 0 || isChatEnabled())
        )
        binding.viewModel = state
    }

    /**
     * Set config to determine visibility of bubble
     */
    fun setConfigView(chatBubbleConfigView: ChatBubbleConfig) {
        this.chatBubbleConfigView = chatBubbleConfigView
        // This calls View.setVisibility(Int) on the root, not the Boolean overload below. Only the
        // root is hidden, and the ChatBubble itself keeps its visibility.
        binding.constraintLayoutRoot.setVisibility(
            if (shouldShowBubble(chatBubbleConfigView)) {
                VISIBLE
            } else {
                GONE
            }
        )

        // Counts set earlier through setUnreadCount or setPendingCount are overwritten by the
        // config values. isCollapsed is kept.
        state = state.copy(
            isOrderGroupFifo = chatBubbleConfigView.isOrderGroupFifo,
            userCount = chatBubbleConfigView.chatWithUserMessageCount,
            supportCount = chatBubbleConfigView.chatWithSupportMessageCount,
            labelChat = buildLabel(
                chatBubbleConfigView.chatWithUserMessageCount > 0
                        || chatBubbleConfigView.chatEnabled
            ),
            enableChatByState = chatBubbleConfigView.chatEnabled,
            enableCallUser = chatBubbleConfigView.callUserEnabled,
            changePadding = chatBubbleConfigView.changePadding,
            enabledLiberation = chatBubbleConfigView.liberationFlowEnabled
        )
        binding.viewModel = state
    }
}
