package com.valvavan.rennenia.referrals.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvavan.rennenia.referrals.viewModels.PlanSelectorViewModel
import javax.inject.Inject
import unnamed.ReferralPlanSummary
import unnamed.AdapterItem
import unnamed.CopiesProvider
import unnamed.ItemAdapter
import unnamed.PlanActions
import unnamed.PlansUiModel
import unnamed.UserPreferenceKeys
import unnamed.PrefsManager
import unnamed.ReferralProgressSummary
import unnamed.ReferralPlanItem
import unnamed.ReferralsPlanSelectorBinding
import unnamed.InjectableTarget
import unnamed.NavigationHelper
import unnamed.CommonUiModel
import unnamed.intOrZero

class ReferralsPlanSelectorFragment : InjectableTarget(), ReferralPlanItem.Listener {

    @Inject
    lateinit var copiesProvider: CopiesProvider

    @Inject
    lateinit var prefsManager: PrefsManager

    // View Binding - Generado automáticamente por Android
    private lateinit var binding: ReferralsPlanSelectorBinding

    // ViewModel compartido a nivel de activity
    private lateinit var viewModel: PlanSelectorViewModel
    // RecyclerView Adapter con lazy initialization (solo se crea cuando se necesita)
    private val plansAdapter: ItemAdapter<AdapterItem> by lazy {
        ItemAdapter()
    }
    
    private var cityAddressId: Int = 0

    /**
     * onCreateView
     * 1. Infla el layout con ViewBinding
     * 2. Inicializa el ViewModel
     * 3. Configura la UI inicial
     * 4. Retorna la raíz de la jerarquía de views
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate layout con ViewBinding
        binding = ReferralsPlanSelectorBinding.inflate(inflater, container, false)
        
        // Inicializar ViewModel
        initViewModel()
        
        // Configurar visibilidad inicial de UI
        updateGoToContactsProgress()
        
        return binding.root
    }

    /**
     * onResume - Se llama cada vez que el fragment se vuelve visible
     * Actualiza el screen name
     */
    override fun onResume() {
        super.onResume()
        setScreenName(copiesProvider.screenName())
    }

    /**
     * onViewCreated - Se llama después de onCreateView
     * Las views ya están creadas y listas para usar
     * Aquí configuramos listeners, observers y cargamos datos
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtener cityAddressId desde Preferences (0 si no es un número válido)
        val cityAddressId = try {
            prefsManager.getString(UserPreferenceKeys.cityAddressIdKey).toInt()
        } catch (e: Throwable) {
            0
        }
        this.cityAddressId = cityAddressId
        
        // Cargar datos del selector de planes
        viewModel.loadPlanSelector(cityAddressId)
        
        // Configurar lista de planes (adapter, layout manager, etc.)
        setupPlanList()
        
        // Observar cambios del ViewModel después de configurar UI
        observeViewModel()
    }
    
    /**
     * initViewModel - Inicializa el ViewModel compartido
     * requireActivity() permite compartir el ViewModel entre fragments
     */
    private fun initViewModel() {
        // ViewModel compartido a nivel de activity
        val activity = requireActivity()
        viewModel = ViewModelProvider(activity, viewModelFactory())[PlanSelectorViewModel::class.java]
    }
    
    /**
     * observeViewModel - Configura observadores reactivos del ViewModel
     */
    private fun observeViewModel() {
        // Observar estado común (loading/error)
        viewModel.getContentState().observe(viewLifecycleOwner) { commonState ->
            handleCommonActions(commonState)
        }
        
        // Observar datos de la UI (PlansUiModel)
        viewModel.getPlansState().observe(viewLifecycleOwner) { planState ->
            handleUiActions(planState)
        }
    }
    
    /**
     * handleCommonActions - Maneja los estados comunes de carga y error
     */
    private fun handleCommonActions(action: CommonUiModel) {
        when (action) {
            is CommonUiModel.Loading -> showLoading(true)
            is CommonUiModel.Hidden -> showLoading(false)
            is CommonUiModel.Error -> {
                showLoading(false)
                showError(action.title, action.message)
            }
        }
    }

    /**
     * handleUiActions - Maneja los estados propios de esta pantalla
     */
    private fun handleUiActions(action: PlansUiModel) {
        when (action) {
            is PlansUiModel.PlanList -> renderPlanList(plans = action.plans)
            is PlansUiModel.Progress -> renderPlanProgress(progress = action.progress)
            else -> Unit
        }
    }
    
    /**
     * renderPlanList - Actualiza el adapter con nuevos planes
     */
    private fun renderPlanList(plans: List<ReferralPlanSummary>?) {
        plans?.let {
            // A null or empty list returns without changes. The section keeps its previous
            // visibility and the adapter keeps its old items.
            if (plans.isEmpty()) {
               return
            } else {
                binding.plansSection.apply {
                    root.visibility = View.VISIBLE
                    titleText.text = copiesProvider.planListTitle()
                }
                // set replaces the whole list. Each item reports clicks back to this fragment
                // through ReferralPlanItem.Listener.
                plansAdapter.update(plans.map { ReferralPlanItem(it, this) })
            }
        }
    }

    private fun renderPlanProgress(progress: ReferralProgressSummary?) {
        progress?.let {
            binding.progressSection.apply {
                root.visibility = View.VISIBLE
                title.text = it.title
                subtitle.text = it.subtitle
                progressDetail.completedProgressText.text = it.completedProgressText
                progressDetail.completedProgressValue.text = it.completedProgressValue
                progressDetail.progressBar.progress = it.completedProgress.intOrZero()
                progressDetail.progressBar.max = it.toComplete.intOrZero()
                // Each progress update replaces the previous click listener, so only one is
                // active.
                progressDetail.planDetailButton.setOnClickListener { view ->
                    openPlanDetail(view)
                }
            }
        }
    }
    
    /**
     * setupPlanList - Configura el RecyclerView con su adapter y layout manager
     */
    private fun setupPlanList() {
        // Configurar RecyclerView con ViewBinding
        binding.plansSection.apply {
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
            
            recyclerView.adapter = plansAdapter
        }
    }
    
    /**
     * updateGoToContactsProgress - Controla la visibilidad del botón "Ir a contactos"
     */
    private fun updateGoToContactsProgress() {
        val shouldShowProgress = viewModel.shouldShowReferredProgress()
        // GONE also removes the button's space from the layout, not just its drawing.
        binding.buttonGoToContactsProgress.visibility = if (shouldShowProgress) View.VISIBLE else View.GONE
        bindGoToContactsButton()
    }
    
    /**
     * bindGoToContactsButton - Configura el click listener del botón
     */
    private fun bindGoToContactsButton() {
        binding.buttonGoToContactsProgress.setOnClickListener { view ->
            onGoToContactsClicked(view)
        }
    }
    
    private fun openPlanDetail(view: View) {
        // sourceView identifies this screen to the plan detail destination.
        val direction = PlanActions.factory.actionToPlanDetail(sourceView = "PLAN_SELECTOR")
        findNavController().navigate(direction)
    }

    /**
     * onGoToContactsClicked - Maneja la interacción del botón "Ir a contactos"
     */
    private fun onGoToContactsClicked(view: View) {
        navigateToContacts()
    }
    
    /**
     * navigateToContacts - Navega a la pantalla de contactos usando Safe Args
     */
    private fun navigateToContacts() {
        val args = PlanActions.factory.actionToContactsProgress()
        NavigationHelper.safeNavigate(findNavController(), args)
    }
    
    /**
     * onPlanSelected - Callback definido en ReferralPlanItem.Listener
     * Se llama cuando el usuario hace click en un plan específico
     * @param referralPlanSummary - Resumen del plan seleccionado con toda su información
     */
    override fun onPlanSelected(referralPlanSummary: ReferralPlanSummary) {
        // Navegar al plan seleccionado pasando su ID como argumento
        val args = PlanActions.factory.actionToPlanHome(
            cityAddressId = cityAddressId,
            planId = referralPlanSummary.planId,
            sourceView = "PLAN_SELECTOR"
        )
        NavigationHelper.safeNavigate(findNavController(), args)
    }
}
