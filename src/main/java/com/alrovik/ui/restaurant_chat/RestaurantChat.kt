/*
 * Runs a chat screen between the logged-in customer and one restaurant about an order, with text,
 * photo and voice-note messages. setupUI resolves the restaurant and order ids from the arguments,
 * builds the adapter and starts the first fetch. Fetch results come back through the view model's
 * lvGetAllMessages LiveData, pile up in allMessages, and setupAdapter regroups them under date
 * headers in feed. Sends go through sendMessage to executeSendMessages, and lvSendMessages feeds
 * setDataAfterSendMessage. After the first successful fetch a Handler polls every 5 seconds until
 * onStop removes it, and onResume restarts it. The MediaRecorder is shared by the record-view
 * callbacks, the hold-to-record touch listener and onStop; isPlaying marks whether it actually
 * started.
 */
package com.alrovik.ui.restaurant_chat

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.devlomi.record_view.OnRecordListener
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.common.FileUtil
import com.alrovik.common.StickHeaderItemDecoration
import com.alrovik.common.swipetocancel.ViewProxy
import com.alrovik.data.adapter.ChatAdapter
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.Dategroup
import com.alrovik.data.model.Message
import com.alrovik.data.model.OrderHistory
import com.alrovik.databinding.FragmentRestaurantChatWindowBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
import com.alrovik.ui.base.BaseFragment
import com.alrovik.utils.Validators
import com.alrovik.utils.noInternet
import com.alrovik.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.UUID
import kotlin.math.ceil

/**
 * Hilt-injected fragment that is also the view model's RestaurantChatNavigator; getViewModel
 * registers it.
 */
@AndroidEntryPoint
class RestaurantChat :
    Hilt_RestaurantChat<FragmentRestaurantChatWindowBinding, RestaurantChatViewModel>(),
    RestaurantChatNavigator {
    /**
     * Restaurant and order ids used by every fetch and send. Both are dereferenced with !!, so
     * setupUI must leave them non-null before getAllMessages or sendMessage runs.
     */
    private var intentRestaurantId: String? = null
    private var intentOrderId: String? = null
    private var intentRestaurantLogo: String? = null
    /**
     * When true, the back key navigates to the home destination instead of doing a normal back
     * press.
     */
    private var OrderPlace = false
    private var chatAdapter: ChatAdapter? = null
    /**
     * Only the first fetch shows the progress dialog, so the 5-second polls do not flash it.
     */
    private var firstTime = true
    /**
     * Set after the first successful fetch; onResume restarts polling only once this is true.
     */
    var messagesFetched = false
    /**
     * Becomes true the first time the poll runnable runs. From then on a successful fetch rebuilds
     * the list, and a failed fetch no longer shows the no-internet screen.
     */
    private var autoRefresh = false
    /**
     * The list object handed to ChatAdapter, holding Dategroup headers and Message items
     * interleaved. It is changed in place, so each change must be followed by a notify on the
     * adapter.
     */
    private val feed = ArrayList<Any>()
    /**
     * Every Message received or sent so far; each fetch result is appended, and setupAdapter
     * rebuilds feed from it.
     */
    private val allMessages = ArrayList<Message>()
    /**
     * Holds only the latest fetch result before it is appended to allMessages.
     */
    private val oldMessages = ArrayList<Message>()
    private val restaurantChatViewModel: RestaurantChatViewModel by viewModels()
    /**
     * When present on the first successful fetch, causes the automatic order-issue message; it is
     * then set to null so that message is sent once.
     */
    private var orderHistory: OrderHistory? = null
    /**
     * Registered for "pushNotification" local broadcasts while resumed, but only when non-null.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    var userImageFile: File? = null
    /**
     * -1 means no slide-to-cancel drag is being tracked; it is set on the first move that reaches
     * the slide text.
     */
    private var startedDraggingX = -1f
    /**
     * How far left the finger may slide before the recording is cancelled. It starts at dp(100f) =
     * 100 and is recomputed and capped at 80 when a drag begins.
     */
    private var distCanMove: Float = dp(100f).toFloat()
    /**
     * View shifted and faded during slide-to-cancel; the touch listener returns early on a move
     * when this is null or has no LinearLayout params.
     */
    private var slideText : View? = null
    private var type : Void ?= null
    /**
     * Target file of the current recording; replaced on each startRecording.
     */
    var audioFile : File ?= null
    var random: Random? = null
    /**
     * Non-null from startRecording until stopRecording, cancelRecording or onStop clears it.
     */
    var mediaRecorder: MediaRecorder? = null
    /**
     * True only once MediaRecorder.start() has succeeded; it decides whether stopRecording calls
     * stop() and sends the file.
     */
    var isPlaying = false
    /**
     * Set from the first fetched message's image_url.
     */
    var multiMediaPath: String? = null
    /**
     * Attachment field passed with the automatic order message and deleted in
     * setDataAfterSendMessage if it exists.
     */
    private var file: File? = null

    /**
     * Both permission sets hold CAMERA alone, so either SDK branch of requiredPermissions gives
     * the same list.
     */
    private val storge_permissions = arrayOf<String>(
        Manifest.permission.CAMERA
    )

    var storge_permissions_33 = arrayOf<String>(
        Manifest.permission.CAMERA
    )

    /**
     * Chosen by SDK level: Android 13 (TIRAMISU) and later use the _33 list.
     */
    private val requiredPermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            this.storge_permissions_33
        } else {
            this.storge_permissions
        }

    /**
     * Photo-picker result: a chosen uri is copied into a local file by FileUtil.from and sent as
     * attachment type "1". A null uri means the picker closed with nothing chosen.
     */
    private val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            userImageFile = FileUtil.from(requireActivity(), uri)
            if (userImageFile!!.exists()) {
                sendMessage(null, userImageFile, "1")
            }
            Log.d("PhotoPicker", "Selected URI: $uri")
        } else {
            Log.d("PhotoPicker", "No media selected")
        }
    }

    /**
     * The camera writes into cameraUri, which openCamera prepares before launching. On success
     * that content is copied to a file and sent as type "1".
     */
    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) {
            userImageFile = FileUtil.from(requireActivity(), cameraUri) // Convert camera Uri to file
            if (userImageFile!!.exists()) {
                sendMessage(null, userImageFile, "1")
            }
        }
    }

    /**
     * Assigned only in openCamera, just before takePictureLauncher is launched, so the launcher
     * callback always sees it set.
     */
    private lateinit var cameraUri: Uri


    /**
     * Re-registers this fragment as navigator each time the base asks for the view model.
     */
    override fun getViewModel(): RestaurantChatViewModel {
            restaurantChatViewModel.setNavigator(this@RestaurantChat)
            return restaurantChatViewModel
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_restaurant_chat_window
    }

    /**
     * Order matters: the ids must be resolved before getAllMessages dereferences them, and the
     * adapter must exist before fetch results arrive.
     */
    override fun setupUI() {
        if (requireArguments() != null) {
            if (!Validators.isNullOrEmpty(
                    requireArguments().getString("restaurant_id")
                )
            ) {
                intentRestaurantId = requireArguments().getString("restaurant_id")
            }
            if (!Validators.isNullOrEmpty(requireArguments().getString("order_id"))) {
                intentOrderId = requireArguments().getString("order_id")
            }
            if (!Validators.isNullOrEmpty(
                    requireArguments().getString(
                        "restaurant_logo"
                    )
                )
            ) {
                intentRestaurantLogo =
                    requireArguments().getString("restaurant_logo")
            }
            OrderPlace = requireArguments().getBoolean("order_place")
            // order_history arrives as a JSON string and is parsed with Gson.
            if (!Validators.isNullOrEmpty(requireArguments().getString("order_history"))) {
                orderHistory = Gson().fromJson(
                    requireArguments().getString("order_history"),
                    OrderHistory::class.java
                )
            }
        }
        // A passed orderHistory overrides the argument ids. toString on a null id gives the text
        // "null", not null, so the later !! checks still pass.
        if (orderHistory != null) {
            intentRestaurantId = orderHistory?.restaurant?.id.toString()
            intentOrderId = orderHistory?.id.toString()
        }
        // Adapter first, then the initial fetch (no last id), then the input listeners.
        setAdapters()
        getAllMessages(null)
        setListeners()
    }

    private fun setListeners() {
        // Starts the recording indicator's endless blink once; the indicator is only visible while
        // llRecordingView is shown.
        blinkRecording()
        // Text is trimmed of every character at or below a space, so whitespace-only input is not
        // sent. A send is type "0" with no file, and the field is cleared and the keyboard hidden
        // right after the request is queued.
        viewDataBinding!!.ivSend.setOnClickListener { v: View? ->
            if (!Validators.isNullOrEmpty(viewDataBinding!!.etMessage.text.toString())
                && viewDataBinding!!.etMessage.text.toString().trim { it <= ' ' }.length > 0
            ) {
                sendMessage(
                    viewDataBinding!!.etMessage.text.toString().trim { it <= ' ' },
                    null,
                    "0"
                )
                viewDataBinding!!.etMessage.setText("")
                CommonFunctions.hideKeyboard(
                    requireActivity(),
                    viewDataBinding!!.etMessage
                )
            }
        }
        // Opens the photo source chooser only when the permissions are already granted. Otherwise
        // checkGallaryPermission requests them, and onRequestPermissionsResult opens the chooser
        // once they are granted.
        viewDataBinding!!.ivCamera.setOnClickListener {
            if (checkGallaryPermission()) {
                pickImage()
            }
        }
        // Links the library's record button to the record view, which drives the OnRecordListener
        // callbacks below.
        viewDataBinding!!.recordButton.setRecordView(viewDataBinding!!.recordView)
        try {
            // Returning true lets the press start recording. When RECORD_AUDIO is missing, it is
            // requested with request code 0 and false is returned, so this press does not record.
            // Below Android M there is no runtime permission to check.
            viewDataBinding!!.recordView.setRecordPermissionHandler {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return@setRecordPermissionHandler true
                }
                val recordPermissionAvailable = ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
                if (recordPermissionAvailable) return@setRecordPermissionHandler true
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    0
                )
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // onStart begins recording and hides the input row. onFinish stops the recording and sends
        // it. onCancel and onLessThanSecond discard it.
        viewDataBinding!!.recordView.setOnRecordListener(object : OnRecordListener {
            override fun onStart() {
                try {
                    startRecording()
                    viewDataBinding!!.llInputMain.visibility = View.INVISIBLE
                    viewDataBinding!!.recordButton.visibility = View.GONE
                    Log.e("RecordView:::", "onStart")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCancel() {
                try {
                    cancelRecording()
                    Log.e("RecordView:::", "onCancel")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish(recordTime: Long, limitReached: Boolean) {
                try {
                    stopRecording()
                    viewDataBinding!!.llInputMain.visibility = View.VISIBLE
                    viewDataBinding!!.recordButton.visibility = View.VISIBLE
                    Log.e("RecordView:::", "onFinish")
                    Log.e("RecordTime:::", recordTime.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A press under one second restores the input row and discards the recording instead
            // of sending it.
            override fun onLessThanSecond() {
                viewDataBinding!!.llInputMain.visibility = View.VISIBLE
                viewDataBinding!!.recordButton.visibility = View.VISIBLE
                cancelRecording()
                Log.e("RecordView:::", "onLessThanSecond")
            }
        })
        // After the cancel (basket) animation, the input row and record button are shown again.
        viewDataBinding!!.recordView.setOnBasketAnimationEndListener {
            Log.e("RecordView", "Basket Animation Finished")
            viewDataBinding!!.llInputMain.visibility = View.VISIBLE
            viewDataBinding!!.recordButton.visibility = View.VISIBLE
        }

        // Separate hold-to-record on ivRecord. DOWN starts the recorder and timer, UP stops them
        // and sends, and MOVE handles slide-to-cancel.
        val onTouchListener = View.OnTouchListener { view, event ->
            val action = event.action
            if (action == MotionEvent.ACTION_DOWN) {
                startRecording()
                startRecordingTimer()
            } else if (action == MotionEvent.ACTION_UP) {
                stopRecordingTimer()
                // Only a recorder still in progress is stopped and sent; after a slide cancel it
                // is null, so lifting the finger sends nothing.
                mediaRecorder?.let {
                    stopRecording()
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                // x is relative to ivRecord, so sliding more than distCanMove left of the button's
                // own edge cancels the recording.
                var x: Float = event.getX()
                if (x < -distCanMove) {
                    cancelRecording() // do what you want to do on cancel
                }
                // Shifts x into the parent's coordinates so it can be compared with slideText's
                // position.
                x += ViewProxy.getX(viewDataBinding!!.ivRecord)
                val params = slideText?.layoutParams as? LinearLayout.LayoutParams ?: return@OnTouchListener true
                // Example: startedDraggingX 200 and x 160 give dist -40, leftMargin 30 - 40 = -10,
                // and alpha 1 + (-40 / 80) = 0.5. Alpha is then clamped to the 0 to 1 range.
                if (startedDraggingX != -1f) {
                    val dist = x - startedDraggingX
                    params.leftMargin = dp(30F) + dist.toInt()
                    slideText!!.layoutParams = params
                    var alpha = 1.0f + dist / distCanMove
                    if (alpha > 1) {
                        alpha = 1f
                    } else if (alpha < 0) {
                        alpha = 0f
                    }
                    ViewProxy.setAlpha(slideText!!, alpha)
                }
                // Right edge of the slide text plus 30; tracking starts only once the finger has
                // moved back to or left of it.
                val xx: Float =
                    ViewProxy.getX(slideText!!) + slideText!!
                        .width + dp(30F)
                if (x <= xx) {
                    if (startedDraggingX == -1f) {
                        startedDraggingX = x
                        // Half the free width beside the slide text. For example (400 - 200 - 48)
                        // / 2 = 76; values above 80 and values of 0 or less both become 80.
                        distCanMove =
                            (viewDataBinding!!.llRecordingView.measuredWidth - slideText!!
                                .measuredWidth - dp(48F)) / 2.0f
                        if (distCanMove <= 0) {
                            distCanMove = dp(80F).toFloat()
                        } else if (distCanMove > dp(80F)) {
                            distCanMove = dp(80F).toFloat()
                        }
                    }
                }
                // Dragging right past the start margin snaps the text back, makes it fully opaque
                // and stops tracking until the finger reaches it again.
                if (params.leftMargin > dp(30F)) {
                    params.leftMargin = dp(30F)
                    slideText!!.layoutParams = params
                    ViewProxy.setAlpha(slideText!!, 1.0f)
                    startedDraggingX = -1f
                }
            }
            // Consumes every event so that the MOVE and UP events of the same gesture keep
            // arriving.
            true
        }

        viewDataBinding!!.ivRecord.setOnTouchListener(onTouchListener)
        // Keeps the send button dimmed (alpha 0.4) and disabled whenever the trimmed text is
        // empty.
        viewDataBinding!!.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
                if (viewDataBinding!!.etMessage.text.toString().trim { it <= ' ' }.length == 0) {
                    viewDataBinding!!.ivSend.alpha = 0.4f
                    viewDataBinding!!.ivSend.isEnabled = false
                } else {
                    viewDataBinding!!.ivSend.alpha = 1.0f
                    viewDataBinding!!.ivSend.isEnabled = true
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // When the list's bottom edge moves up, it scrolls to the last item after 100 ms so the
        // newest message stays visible.
        viewDataBinding!!.rvMessages.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                viewDataBinding!!.rvMessages.postDelayed(
                    { viewDataBinding!!.rvMessages.scrollToPosition(viewDataBinding!!.rvMessages.adapter!!.itemCount - 1) },
                    100
                )
            }
        }
    }
/**
 * Set from the data uri in the PERMISSION_CODE_STORAGE branch of onActivityResult.
 */
var fileUri: Uri ?= null

    /**
     * True only when both WRITE_EXTERNAL_STORAGE and RECORD_AUDIO are granted, checked against the
     * Facebook SDK's application context.
     */
    fun checkPermission(): Boolean {
        val Result = ContextCompat.checkSelfPermission(
            FacebookSdk.getApplicationContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val Result1 =
            ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.RECORD_AUDIO)
        return Result == PackageManager.PERMISSION_GRANTED && Result1 == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Each recording gets a fresh UUID file under Documents/AlroVik. The file keeps the .mp3
     * name even though the content is AAC in an MPEG-4 container.
     */
    private fun startRecording() {
        try {
            random = Random()

            // The folder is built from the external storage root as root/Documents/AlroVik and
            // created on first use.
            val root = Environment.getExternalStorageDirectory()

            val dir = File(root.toString() + "/" + Environment.DIRECTORY_DOCUMENTS + "/AlroVik")
            var audioFileName = ""
            audioFileName = UUID.randomUUID().toString() + ".mp3"
            if (!dir.exists()) {
                dir.mkdirs()
            }
            audioFile = File(
                dir,
                audioFileName
            ) //Creates file the writes bytes to

            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, all before prepare() and start().
            val media = MediaRecorder()
            mediaRecorder = media
            mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            //Sets output file format, choosing the mpeg4 container
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            //Sets audio encoder, Choosing AAC
            mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaRecorder!!.setOutputFile(audioFile!!.path)
            } else {
                mediaRecorder!!.setOutputFile(audioFile!!.absolutePath)
            }
            // If prepare() or start() throws, mediaRecorder stays set but isPlaying stays false.
            // stopRecording then only releases it, with no stop() and no send.
            try {
                mediaRecorder!!.prepare() //Prepares to start audio recording
                mediaRecorder!!.start() //Starts recording
                isPlaying = true
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Request code for requestPermission. onRequestPermissionsResult reads its results at index 0
     * (storage) and index 1 (audio), the order of that array.
     */
    val RequestPermissionCode = 1
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
            ), RequestPermissionCode
        )
    }

    /**
     * The voice note is sent as attachment type "2", which shows the progress dialog in
     * sendMessage. The state is then reset so the next start builds a new recorder.
     */
    private fun stopRecording() {
        try {
            // stop() and the send happen only for a recorder that actually started. release()
            // still runs either way.
            if (isPlaying) {
                mediaRecorder!!.stop() //Stops the recording
            }
            mediaRecorder!!.release() //Releases the recording
            if (isPlaying) {
                sendMessage(null, File(audioFile!!.path), "2")
            }

            mediaRecorder = null //Sets MediaRecorder back to null
            isPlaying = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops and releases the recorder and deletes the partial file, ignoring any exception. The
     * recording UI is reset even when no recorder exists.
     */
    private fun cancelRecording() {
        if (null != mediaRecorder) {
            try {
                mediaRecorder!!.stop()
                mediaRecorder!!.release()
                mediaRecorder = null
                if (audioFile!!.exists()) {
                    audioFile!!.delete()
                }
                println("Recoding Cancelled")
            } catch (ex: Exception) {
            }
        }
        stopRecordingTimer()
    }

    /**
     * Returns to the input row and stops the chronometer; shared by stop and cancel.
     */
    private fun stopRecordingTimer() {
        viewDataBinding!!.llInputMain.visibility = View.VISIBLE
        viewDataBinding!!.recordButton.visibility = View.VISIBLE
        viewDataBinding!!.llRecordingView.visibility = View.GONE
        viewDataBinding!!.chronometer.stop()
    }

    /**
     * Shows the recording strip; setting the chronometer base to the current elapsedRealtime makes
     * it count up from 0:00.
     */
    private fun startRecordingTimer() {
        viewDataBinding!!.llInputMain.visibility = View.GONE
        viewDataBinding!!.recordButton.visibility = View.GONE
        viewDataBinding!!.llRecordingView.visibility = View.VISIBLE
        viewDataBinding!!.tvRecordingTime.text = "Recording "
        viewDataBinding!!.chronometer.base = SystemClock.elapsedRealtime()
        viewDataBinding!!.chronometer.start()
    }

    /**
     * Collects denied permissions and notes which ones the platform wants explained. With any such
     * permission, a dialog asks first and requests on ALLOW; otherwise it requests directly. It
     * returns true only when nothing was denied. Results arrive in onRequestPermissionsResult
     * under PERMISSION_CODE_STORAGE.
     */
    private fun checkGallaryPermission(): Boolean {
        var allPermissionClear = true
        val permissionRequest: MutableList<String> = ArrayList()
        val rationalePermissionRequest: MutableList<String> = ArrayList()
        for (s in requiredPermissions) {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    s
                ) == PackageManager.PERMISSION_DENIED
            ) {
                permissionRequest.add(s)
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        s
                    )
                ) rationalePermissionRequest.add(s)
            }
        }
        if (rationalePermissionRequest.size > 0) {

            // Show an explanation to the user *asynchronously* -- don't block
            AlertDialog.Builder(activity)
                .setTitle("Storage permission required")
                .setMessage("To access your photo we required storage permission, Please allow to continue.")
                .setPositiveButton("ALLOW") { dialog: DialogInterface?, which: Int ->
                    //Prompt the user once explanation has been shown
                    requestPermissions(
                        permissionRequest.toTypedArray(),
                        Constants.PERMISSION_CODE_STORAGE
                    )
                }
                .setNegativeButton("DENY") { dialog: DialogInterface?, which: Int -> dialog!!.dismiss() }
                .create().show()
            allPermissionClear = false
        } else if (permissionRequest.isNotEmpty()) {
            // No explanation needed, we can request the permission.
            requestPermissions(
                permissionRequest.toTypedArray(),
                Constants.PERMISSION_CODE_STORAGE
            )
            allPermissionClear = false
        }
        return allPermissionClear
    }

    /**
     * Fades from opaque to clear over 500 ms, then reverses, without end, so the dot blinks once
     * per second.
     */
    private fun blinkRecording() {
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 500 //You can manage the blinking time with this parameter
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        viewDataBinding!!.ivRecordingStatus.startAnimation(anim)
    }


    /**
     * If MediaStore refuses the insert and returns null, the camera is not launched.
     */
    private fun openCamera() {
        val uri = createImageUri()
        if (uri != null) {
            cameraUri = uri
            takePictureLauncher.launch(cameraUri)
        }
    }

    /**
     * Inserts a new JPEG row named from the current milliseconds. The returned content uri is
     * where the camera app writes the photo.
     */
    private fun createImageUri(): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        return requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }


    /**
     * The tapped option is matched by its label, so the labels here and in the comparisons must
     * stay identical.
     */
    private fun pickImage() {
        val options = arrayOf<CharSequence>(
            "Take Photo",
            "Choose from Gallery",
            "Cancel"
        )
        val builder = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {

                openCamera()

            } else if (options[item] == "Choose from Gallery") {

                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

            } else if (options[item] == "Cancel") dialog.dismiss()
        }
        builder.show()
    }

    var currentPhotoPath: String? = null
    /**
     * Camera flow through a FileProvider uri and startActivityForResult. The result is handled
     * under CODE_CAMERA_PICKER in onActivityResult, which reads currentPhotoPath.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    requireActivity(),
                    "com.alrovik.restaurant" + ".fileprovider", photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, Constants.CODE_CAMERA_PICKER)
            }
        }
    }

    /**
     * createTempFile adds digits between prefix and suffix, so two shots in the same second still
     * get distinct names. The path is kept for onActivityResult.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * The adapter keeps a reference to feed, which is why feed is only ever changed in place. The
     * send button starts disabled until text is typed.
     */
    private fun setAdapters() {
        chatAdapter = ChatAdapter(
            feed,
            object : RecyclerViewItemClickListener {
                override fun onItemClick(position: Int, data: Any?) {}
            },
            intentRestaurantLogo
        )
        viewDataBinding!!.rvMessages.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        viewDataBinding!!.rvMessages.adapter = chatAdapter
        viewDataBinding!!.rvMessages.addItemDecoration(StickHeaderItemDecoration(chatAdapter!!))
        viewDataBinding!!.ivSend.alpha = 0.4f
        viewDataBinding!!.ivSend.isEnabled = false
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // Acts on ACTION_UP only, so one back press is handled once. Navigation errors in the
        // OrderPlace case are ignored.
        requireView().setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (OrderPlace) {
                    try {
                        findNavController().navigate(RestaurantChatDirections.actionResChatToHome())
                    } catch (e: Exception) {
                    }
                } else {
                    requireActivity().onBackPressed()
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Builds the fetch request for this user and restaurant with nopaginate "1". last_id is added
     * only when given, which the poll does with the newest id in feed.
     */
    private fun getAllMessages(lastMsgId: String?) {
        val params: MutableMap<String, String> = HashMap()
        params["user_id"] = myPreferences.loggedInUserDetails?.id.toString()
        params["restaurant_id"] = intentRestaurantId!!
        params["admin"] = "0"
        params["nopaginate"] = "1"
        if (lastMsgId != null) {
            params["last_id"] = lastMsgId
        }
        restaurantChatViewModel.executeGetAllMessages(params)
    }

    /**
     * Both observers are tied to the fragment's lifecycle; they dismiss the progress dialog on
     * success and on error.
     */
    override fun setupObserver() {
        restaurantChatViewModel.lvGetAllMessages.observe(this) { listResource: Resource<ArrayList<Message>> ->
            when (listResource.status) {
                // Only the first fetch shows the dialog, so polls stay silent.
                Status.LOADING -> if (firstTime) {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.show() }
                    }
                }

                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.dismiss() }
                    }
                    messagesFetched = true
                    firstTime = false
                    // Each response is appended to allMessages, not swapped in.
                    oldMessages.clear()
                    oldMessages.addAll(listResource.data!!)
                    allMessages.addAll(oldMessages)

                    if (allMessages.isNotEmpty()) {
                        multiMediaPath = allMessages.get(0).image_url
                    }
                    // On the first successful fetch with orderHistory, it sends the issue message
                    // instead of drawing the list. The message contains the order number and the
                    // order date formatted "EEE dd MMM". The fetched history stays in allMessages
                    // and is drawn by the first poll's setupAdapter.
                    if (autoRefresh || orderHistory == null) {
                        setupAdapter()
                    } else {
                        file = null
                        sendMessage(
                            "Hi, I've had an issue with my order. Order " + orderHistory!!.order_number + ", " + CommonFunctions.formatTimestampZulu(
                                orderHistory!!.created,
                                "EEE dd MMM"
                            ) + ". Please help resolve this issue"
                            , file, "0"
                        )
                        orderHistory = null
                    }
                    // Only the first fetch schedules polling; later fetches come from the
                    // runnable, which reschedules itself.
                    if (!autoRefresh) {
                        setAutoFetch()
                    }
                }

                // Polling errors stay silent; only a non-poll fetch shows the no-internet screen,
                // and only when offline.
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.dismiss() }
                    }
                    if (!autoRefresh && !CommonFunctions.isConnected(activity)) {
                        noInternet(activity)
                    }
                }
            }
        }
        restaurantChatViewModel.lvSendMessages.observe(this) { resource: Resource<Message> ->
            when (resource.status) {
                Status.LOADING -> if (type.toString().equals("2")) {
                    if (activity != null && progressDialog != null) {
                        requireActivity().runOnUiThread { progressDialog.show() }
                    }
                }

                // The sent Message returned by the server is added to the list.
                Status.SUCCESS -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.dismiss() }
                    }
                    setDataAfterSendMessage(resource.data!!)
                }

                // After a failed send, it shows the no-internet screen when offline and always
                // shows a toast with the resource's message.
                Status.ERROR -> {
                    if (activity != null) {
                        requireActivity().runOnUiThread { progressDialog.dismiss() }
                    }
                    if (!CommonFunctions.isConnected(activity)) {
                        noInternet(activity)
                    }
                    showToast(resource.message, requireActivity())
                }
            }
        }
    }

    /**
     * Appends to both feed and allMessages, so the next setupAdapter rebuild keeps the sent
     * message.
     */
    private fun setDataAfterSendMessage(message: Message) {
        feed.add(message)
        allMessages.add(message)
        if (this.message != null && this.message!!.contains("Hi, I've had an issue with my order.")) {
            setupAdapter()
        } else {
            // A redraw of the whole list, then a scroll to the end. The new message sits under the
            // last date header until the next rebuild regroups it.
            chatAdapter!!.notifyDataSetChanged()
            viewDataBinding!!.rvMessages.scrollToPosition(feed.size - 1)
        }
        // Delete the file if it exists
        if (file != null && file!!.exists()) {
            file!!.delete()
        }
    }

    private var message: String? = null
    /**
     * type "0" is text, "1" an image, "2" a voice note. For "0" the text is sent with no file; for
     * the others the message is empty and the file is attached.
     */
    private fun sendMessage(message: String?, file: File?, type: String) {
        if (type.toString().equals("2")) {
            if (activity != null && progressDialog != null) {
                requireActivity().runOnUiThread { progressDialog.show() }
            }
        }
        val params: MutableMap<String, String?> = HashMap()
        if (!type.equals("0", ignoreCase = true)) {
            params["message"] = ""
        } else {
            params["message"] = message!!
        }
        params["customer_id"] = myPreferences.loggedInUserDetails?.id.toString()
        params["order_id"] = intentOrderId!!
        params["restaurant_id"] = intentRestaurantId!!
        params["admin"] = "0"
        params["status"] = "1"
        params["is_attach"] = type
        // Positional arguments: user id, order id, restaurant id, admin "0", message, type, status
        // "1", file.
        restaurantChatViewModel.executeSendMessages(
            myPreferences.loggedInUserDetails?.id.toString(),
            intentOrderId!!,
            intentRestaurantId!!,
            "0",
            if (!type.equals("0", ignoreCase = true)) "" else message,
            type,
            "1",
            if (!type.equals("0", ignoreCase = true)) file else null
        )
    }

    /**
     * Rebuilds feed in two passes. First it collects distinct day strings in order of first
     * appearance. Then, for each day, it adds a Dategroup and that day's messages. For example,
     * messages on Mon, Mon, Tue give [Mon, m1, m2, Tue, m3].
     */
    private fun setupAdapter() {
        val messageDate: MutableList<String> = ArrayList()
        feed.clear()
        for (message: Message in allMessages) {
            val date: String = CommonFunctions.formatTimestampZulu(
                message.created,
                "EEE dd MMM, yyyy"
            )
            if (!messageDate.contains(date)) {
                messageDate.add(date)
                println(date)
            }
        }
        for (date: String in messageDate) {
            feed.add(Dategroup(date))
            for (message: Message in allMessages) {
                if (CommonFunctions.formatTimestampZulu(
                        message.created,
                        "EEE dd MMM, yyyy"
                    ) == date
                ) {
                    feed.add(message)
                }
            }
        }
        chatAdapter?.notifyDataSetChanged()
        // With an empty feed, it skips the scroll to avoid a -1 position.
        if (feed.size != 0) {
            viewDataBinding!!.rvMessages.scrollToPosition(feed.size - 1)
        }
    }

    /**
     * Created with the looper of the thread that constructs the fragment, so the poll runs on that
     * thread.
     */
    var handler: Handler = Handler()
    /**
     * The last Message in feed with a non-zero id supplies lastId. The fetch runs, then the
     * runnable reposts itself 5000 ms later; only removeCallbacks ends the chain.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            var lastId: String? = null
            for (`object` in feed) {
                if (`object` is Message) {
                    if (`object`.id != 0) {
                        lastId = `object`.id.toString()
                    }
                }
            }
            autoRefresh = true
            getAllMessages(lastId)
            handler.postDelayed(this, 5000)
        }
    }

    /**
     * Removing any pending run first keeps a single polling chain; the next fetch comes 5 seconds
     * later.
     */
    private fun setAutoFetch() {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 5000)
    }

    /**
     * Multiplies by 1 and rounds up, so dp(30F) is 30 and dp(30.2F) is 31.
     */
    fun dp(value: Float): Int {
        return ceil((1 * value).toDouble()).toInt()
    }

    /**
     * Each request code is checked on its own. An image-picker result with null data returns
     * before the later checks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.CODE_IMAGE_PICKER) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        val selectedImage = data.data!!
                        userImageFile = FileUtil.from(requireActivity(), selectedImage)
                        if (userImageFile != null && userImageFile!!.exists()) {
                            sendMessage(null, userImageFile, "1")
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    return
                }
            }
        }
        // Refreshes the gallery, decodes the saved photo, saves a scaled copy through FileUtil and
        // sends it as type "1".
        if (requestCode == Constants.CODE_CAMERA_PICKER) {
            FileUtil.refreshGallery(
                requireActivity(),
                currentPhotoPath
            ) //Refresh the Images Gallery to show the latest captured image
            val bitmap = BitmapFactory.decodeFile(currentPhotoPath)
            userImageFile = FileUtil.saveScaledPhotoToFile(
                activity,
                bitmap!!,
                currentPhotoPath
            )
            if (userImageFile != null && userImageFile!!.exists()) {
                sendMessage(null, userImageFile, "1")
            }
        }

        // A uri returned under the storage code is resolved to a file path through getPath, copied
        // by Application.createAndSaveFile and sent as type "1".
        if (requestCode == Constants.PERMISSION_CODE_STORAGE && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImage = data.data!!
            if (selectedImage != null) {
                val mArrayUri = ArrayList<Uri>()
                mArrayUri.add(selectedImage)
                fileUri = mArrayUri[0]
                userImageFile = Application.createAndSaveFile(File(getPath(fileUri)))
                if (userImageFile != null && userImageFile!!.exists()) {
                    sendMessage(null, userImageFile, "1")
                }

            }
        }
    }
    /**
     * Reads the MediaStore DATA column from the first row of the query. It returns null when the
     * resolver gives no cursor.
     */
    fun getPath(uri: Uri?): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = requireActivity().contentResolver.query(uri!!, projection, null, null, null)
        return if (cursor == null) {
            null
        } else {
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            val s: String? = cursor.getString(column_index)
            cursor.close()
            s
        }
    }

    /**
     * For RequestPermissionCode, a toast appears when either of the two results is denied. For the
     * storage code, each permission is checked again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RequestPermissionCode) {
            if (grantResults.size > 0) {
                val StoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val RecordPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (!StoragePermission || !RecordPermission) {
                    showToast("Permissions denied", requireActivity())
                }
            }
        } else if (requestCode == Constants.PERMISSION_CODE_STORAGE) {
            val permissionRequest = ArrayList<String>()
            val rationalePermissionRequest = ArrayList<String>()
            for (`val` in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        requireActivity(),
                        `val`
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // A denied permission the platform would still explain goes to
                    // permissionRequest; the others, such as after a permanent denial, go to
                    // rationalePermissionRequest, which leads to the settings dialog.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            `val`
                        )
                    ) permissionRequest.add(`val`) else rationalePermissionRequest.add(`val`)
                }
            }
            // With nothing denied, the chooser opens. Entries only in permissionRequest give a
            // toast.
            if (rationalePermissionRequest.size == 0 && permissionRequest.size == 0) {
                // All permissions granted, proceed to the image picker
                pickImage()
            } else if (rationalePermissionRequest.size > 0) {
                // Show app settings to manually enable permission
                AlertDialog.Builder(activity)
                    .setTitle("Some permissions required")
                    .setMessage("To access your photo we require storage and camera permission, Please allow to continue.")
                    .setPositiveButton("ALLOW") { dialog: DialogInterface?, which: Int ->
                        //Open app settings page to enable permission
                        val intent = Intent()
                        // Opens this app's details page in system settings so the permission can
                        // be turned on by hand.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data =
                            Uri.fromParts("package", requireActivity().packageName, null)
                        startActivity(intent)
                    }
                    .setNegativeButton("DENY") { dialog: DialogInterface?, which: Int -> dialog!!.dismiss() }
                    .create().show()
            } else {
                showToast("Permission denied", requireActivity())
            }
        }
    }

    /**
     * Polling resumes only after the first fetch, so the first run is still scheduled by the fetch
     * observer.
     */
    override fun onResume() {
        if (messagesFetched) {
            setAutoFetch()
        }
        super.onResume()
        if (activity != null && broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                broadcastReceiver!!, IntentFilter("pushNotification")
            )
        }
    }

    /**
     * Stops polling, stops and releases any unfinished recorder, and unregisters the receiver;
     * exceptions in this body are ignored.
     */
    override fun onStop() {
        try {
            handler.removeCallbacks(runnable)
            if (mediaRecorder != null) {
                // An unfinished recording is stopped and released when the screen stops. A failed
                // stop is ignored so the recorder is still released.
                try {
                    mediaRecorder!!.stop()
                } catch (e: Exception) {
                }
                mediaRecorder!!.release()
                mediaRecorder = null
                isPlaying = false
            }
            if (activity != null && broadcastReceiver != null) {
                LocalBroadcastManager.getInstance(requireActivity())
                    .unregisterReceiver(broadcastReceiver!!)
            }
            super.onStop()
        } catch (e: Exception) {

        }
    }

    override fun getBindingVariable(): Int {
        return 38
    }
}
