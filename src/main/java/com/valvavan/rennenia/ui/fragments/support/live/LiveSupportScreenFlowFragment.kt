/*
 * Draws a live-support screen built from server-described widgets and routes what the user does
 * with them. Screen arguments go into ScreenFlowViewModel, and each ScreenFlowResponse it emits
 * rebuilds the layout through WidgetBuilder. WidgetBuilder gets this fragment as the timer
 * listener and handleWidgetAction as the tap callback. A widget tap either opens a URL, posts a
 * screen selection to the shared LiveSupportViewModel, or starts a tutorial. The shared model's
 * SelectTypificationWithId event then opens the general request screen. Setup order matters: the
 * view models must exist before arguments are loaded, because loading reads
 * liveSupportViewModel.orderId.
 */
package com.valvavan.rennenia.ui.fragments.support.live

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.valvavan.base.models.StartActionModel
import com.valvavan.rennenia.databinding.FragmentLiveSupportScreenFlowBinding
import com.valvavan.rennenia.network.models.helpCenter.ScreenFlowResponse
import com.valvavan.rennenia.network.models.helpCenter.Widgetable
import com.valvavan.rennenia.ui.ValvavanApplication
import com.valvavan.rennenia.ui.itemsView.LiveSupportTimerView
import com.valvavan.rennenia.utils.WidgetBuilder
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel
import com.valvavan.rennenia.viewModels.support.live.ScreenFlowViewModel
import com.valvavan.storekeeper.R
import unnamed.BaseScreenFragment
import unnamed.HelpCenterAction
import unnamed.WidgetActionType
import unnamed.booleanOrFalse
import unnamed.fragmentViewBinding
import unnamed.navigateIfDestination

class LiveSupportScreenFlowFragment :
  BaseScreenFragment(),
  LiveSupportTimerView.TimerFinishListener {
  /**
   * The binding is inflated by the delegate, so onCreateView only returns its root.
   */
  private val binding by fragmentViewBinding<FragmentLiveSupportScreenFlowBinding>(R.layout.fragment_live_support_screen_flow)
  private val navController by lazy { NavHostFragment.findNavController(this) }
  private lateinit var liveSupportViewModel: LiveSupportViewModel
  private lateinit var viewModel: ScreenFlowViewModel

  private fun drawWidgets(response: ScreenFlowResponse) {
    // Clearing first makes each new response replace the previous widgets rather than append to
    // them.
    binding.layoutBase.removeAllViews()
    WidgetBuilder.createScreenViews(context!!, response, this, ::handleWidgetAction).forEach {
      binding.layoutBase.addView(it)
    }
  }

  private fun handleTypificationEvent(event: HelpCenterAction?) {
    when (event) {
      is HelpCenterAction.SelectTypificationWithId -> openGeneralRequest(event.typificationName, event.typificationId)
      else -> {}
    }
  }

  override fun onTimerFinished() {
    // If the response holds no timer widget, the finished timer changes no visibility.
    val widgetTimer = viewModel.findTimerWidget()

    widgetTimer?.let {
      // Widgets named by the timer are shown; those it hides or flagged hidden are gone
      binding.layoutBase.children.filter {
        // Only views tagged with a Widgetable are touched; any other child keeps its visibility.
        it.tag is Widgetable
      }.forEach {
        val widgetable = it.tag as Widgetable
        // The show list wins over the hide list. A widget named in both, or flagged hidden but
        // named in widgetsToShow, ends up VISIBLE.
        it.visibility = when {
          widgetable.name in widgetTimer.widgetsToShow -> View.VISIBLE
          widgetable.name in widgetTimer.widgetsToHide || widgetable.hidden.booleanOrFalse() -> View.GONE
          else -> View.VISIBLE
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initViewModels()
    loadScreenFlowFromArguments()
    subscribeViewModel()
  }

  private fun loadScreenFlowFromArguments() {
    arguments?.let {
      // The flow type comes from the shared model's orderId, which is why initViewModels must run
      // first.
      viewModel.setScreenArgs(
        screenTitle = it.getString("TYPIFICATION_NAME"),
        screenId = it.getString("SCREEN_ID"),
        flowType = liveSupportViewModel.orderId
      )
    }
  }

  private fun initViewModels() {
    liveSupportViewModel = ViewModelProvider(requireActivity(), ValvavanApplication.instance.viewModelFactory)
      .get(LiveSupportViewModel::class.java)
    viewModel = ViewModelProvider(this, ValvavanApplication.instance.viewModelFactory)
      .get(ScreenFlowViewModel::class.java)
    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
  }

  /**
   * Each navigation passes this screen's destination id along with the action id and bundle.
   */
  private fun navigateTo(action: Int, bundle: Bundle?) = navController.navigateIfDestination(R.id.liveSupportScreenFlowFragment, action, bundle)

  private fun sendScreenSelection(selectedScreen: String) {
    // If no title is set yet, an empty route is posted.
    val route = viewModel.getScreenTitle().value.orEmpty()
    liveSupportViewModel.postCustomTypification(route, selectedScreen)
  }

  private fun openGeneralRequest(typificationName: String, typificationId: String) {
    // The shared sending state is cleared before leaving for the general request screen.
    liveSupportViewModel.sendingState.value = false
    val bundle = Bundle()
    bundle.putString("TYPIFICATION_NAME", typificationName)
    bundle.putString("TYPIFICATION_ID", typificationId)
    navigateTo(R.id.action_liveSupportScreenFlowFragment_to_liveSupportGeneralRequest, bundle)
  }

  private fun handleWidgetAction(action: WidgetActionType) {
    when (action) {
      is WidgetActionType.OpenUrl -> launchAction(StartActionModel(Intent.ACTION_VIEW, uri = Uri.parse(action.url)))
      is WidgetActionType.ScreenSelection -> {
        // Only the selection is posted here; navigation follows when the shared model emits
        // SelectTypificationWithId.
        sendScreenSelection(action.screenId)
      }
      is WidgetActionType.Tutorial -> viewModel.startTutorial(action.tutorialId)
    }
  }

  private fun subscribeViewModel() {
    // The base class's observeViewModel is given the view model and the root view.
    observeViewModel(viewModel, binding.root)

    liveSupportViewModel.events.observeSingleEvent(viewLifecycleOwner) { handleTypificationEvent(it) }

    // Each loading value is passed straight to showLoading.
    viewModel.loading.observe(viewLifecycleOwner, Observer(::showLoading))

    viewModel.getScreenFlowResponse().observe(viewLifecycleOwner, Observer {
      drawWidgets(it)
    })

  }

}
