/*
 * Runs a front-camera head-movement check in which the user picks a direction from a radio group
 * and face detection results are tested against that choice until one matches. onCreate builds the
 * CameraXManager, starts the camera with ML Kit face detection (configured with
 * StatusDetection.DISABLED), and wires the radio group. Picking an option stores the matching
 * MovementPattern and calls setDetectionEnabled(true). onFaceDetected compares the first detected
 * face with that pattern. On a match it shows a toast, disables detection and clears both the
 * radio selection and the stored pattern. The option container is visible only while the camera
 * state is OPEN.
 */
package com.valvavan.rumio.ui.activities

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.view.PreviewView
import com.valvavan.camera.camerax.CameraXManager
import com.valvavan.camera.camerax.constants.CameraOption
import com.valvavan.camera.camerax.listener.CameraValvavanException
import com.valvavan.camera.mlKit.constants.HeadMovement
import com.valvavan.camera.mlKit.constants.MlKitAPI
import com.valvavan.camera.mlKit.constants.StatusDetection
import com.valvavan.camera.mlKit.facedetection.FaceDetectionResult
import com.valvavan.camera.mlKit.facedetection.FaceOptions
import com.valvavan.camera.utils.resolveStorageDir
import com.valvavan.rumio.R
import com.valvavan.rumio.utils.FileUtils
import unnamed.CameraCallback
import unnamed.FaceDetectionStatusListener
import unnamed.FaceDetectionOptions
import com.google.mlkit.vision.face.Face
import unnamed.HeadMovementValidator
import unnamed.MovementPattern
import unnamed.PreviewViewBinding
import unnamed.CameraOverlayBinding
import java.io.File

class IdentityLivenessWithMovementDetectionActivity : BaseActivity(), CameraCallback,
    FaceDetectionStatusListener {

    private lateinit var previewBinding: PreviewViewBinding
    private lateinit var binding: CameraOverlayBinding
    private var cameraManager: CameraXManager? = null

    private var selectedChallenge: MovementPattern? = null

    private fun initCamera() {
        val previewView = previewBinding.previewViewCamera
        previewView.implementationMode = PreviewView.ImplementationMode.PERFORMANCE

        // The activity serves as lifecycle owner and camera listener, so onCameraError,
        // onCameraStateChanged and onFileSaved are delivered here.
        cameraManager = CameraXManager.CameraXManagerBuilder(
            viewFinder = previewView,
            lifecycleOwner = this,
            context = this,
            cameraListener = this
        ).setCameraSelector(CameraSelector.DEFAULT_FRONT_CAMERA).build()
    }

    /**
     * Matches on the enum constant's name, so HeadMovement.UP finds the first pattern whose
     * direction is "UP". With no match it returns null, which leaves selectedChallenge null, and
     * then no face can succeed.
     */
    private fun findChallengeByMovement(movement: HeadMovement): MovementPattern? {
        return HeadMovementValidator.movements.find {
            it.direction == movement.name
        }
    }

    private fun startFaceDetection() {
        cameraManager?.apply {
            // Captured pictures go to the app-named pictures directory resolved through
            // resolveStorageDir.
            startCamera(
                CameraOption.TAKE_PICTURE,
                resolveStorageDir(
                    this@IdentityLivenessWithMovementDetectionActivity,
                    FileUtils.getPicturesDirPath(
                        this@IdentityLivenessWithMovementDetectionActivity,
                        getString(R.string.app_name)
                    )
                )
            )

            // Faces are reported to this activity's onFaceDetected, with all landmarks requested
            // in fast performance mode.
            configureMlKit(
                graphicOverlay = binding.graphicOverlay,
                mlKitAPI = MlKitAPI.FACE_DETECTION,
                faceDetectionListener = FaceDetectionOptions(
                    performanceMode = FaceOptions.PERFORMANCE_MODE_FAST,
                    landmarkMode = FaceOptions.LANDMARK_MODE_ALL,
                    faceDetectionStatusListener = this@IdentityLivenessWithMovementDetectionActivity
                ),
                statusDetection = StatusDetection.DISABLED
            )
        }
    }

    private fun setupMovementListener() {
        binding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            onMovementSelected(checkedId)
        }
    }

    private fun onMovementSelected(checkedId: Int) {
        // RadioGroup reports NO_ID when the group is cleared, as clearCheck in onMovementSuccess
        // does. Returning here stops that from selecting the LEFT fallback and re-enabling
        // detection.
        if (checkedId == View.NO_ID) return

        // Any other checked option falls back to LEFT
        selectedChallenge = when (checkedId) {
            binding.optionUp.id -> findChallengeByMovement(HeadMovement.UP)
            binding.optionDown.id -> findChallengeByMovement(HeadMovement.DOWN)
            binding.optionRight.id -> findChallengeByMovement(HeadMovement.RIGHT)
            binding.optionCenter.id -> findChallengeByMovement(HeadMovement.CENTER)
            else -> findChallengeByMovement(HeadMovement.LEFT)
        }

        // Detection is switched on only once a pattern has been chosen.
        cameraManager?.setDetectionEnabled(true)
    }

    private fun onMovementSuccess() {
        Toast.makeText(
            this,
            "Successful move",
            Toast.LENGTH_SHORT
        ).show()
        // Detection is disabled and the pattern is cleared so that later frames with the same pose
        // do not fire the toast again.
        cameraManager?.setDetectionEnabled(false)
        binding.optionGroup.clearCheck()
        selectedChallenge = null
    }

    override fun onFaceDetected(
        detectionResult: FaceDetectionResult,
        faces: List<Face>?
    ) {
        // A result is checked only when it is FACE_FOUND, the list is non-null and non-empty, and
        // a challenge is selected. Only the first face is compared.
        if (detectionResult == FaceDetectionResult.FACE_FOUND) {
            faces?.firstOrNull()?.let { face ->
                selectedChallenge?.let {
                    val movementMatched =
                        HeadMovementValidator.isMovementMatched(face, it)

                    if (movementMatched)
                        onMovementSuccess()
                }

            }
        }
    }

    override fun onCameraError(cameraException: CameraValvavanException, data: Map<String, String>?) {
        val message = "cameraException: ${cameraException.message}"
        Log.e(IdentityLivenessActivity::class.java.name, message)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both bindings wrap the same root. previewBinding must exist before initCamera, because
        // initCamera reads previewViewCamera.
        binding = CameraOverlayBinding.inflate(layoutInflater)
        previewBinding = PreviewViewBinding.bind(binding.root)
        setContentView(binding.root)

        // initCamera must run first: startFaceDetection reaches the manager through a safe call,
        // so it would do nothing if cameraManager were still null.
        initCamera()
        startFaceDetection()
        setupMovementListener()
    }

    override fun onStart() {
        super.onStart()
        requestCameraPermissions()
    }

    override fun onCameraStateChanged(cameraState: CameraState) {
        // Hiding the options while the camera is not OPEN keeps a movement from being picked
        // before frames can arrive.
        binding.containerCheckboxes.visibility = if (cameraState.type == CameraState.Type.OPEN) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Saved-picture callbacks are ignored on this screen.
     */
    override fun onFileSaved(file: File, rect: Rect?) {
    }
}
