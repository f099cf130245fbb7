/*
 * Runs a support chat screen: it loads the signed-in user's message history, groups it into a feed
 * of day headers, messages and question or order cards, and sends text, image and voice messages.
 * setupUI builds the adapter, starts the first history fetch and wires the listeners, while
 * setupObserver reacts to each view-model result. A history result leads to a general-question
 * fetch, and that fetch's success starts a ten-second polling loop through handler and runnable.
 * The fields feed and allMessages hold what is shown and what the feed is rebuilt from. msg,
 * selectedMsg, nextPageQuestions, isOrderHelp and shouldShow decide what each send result does
 * next.
 */
package com.alrovik.ui.alrovik_chat

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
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
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.devlomi.record_view.OnRecordListener
import com.google.gson.Gson
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.common.FileUtil
import com.alrovik.common.StickHeaderItemDecoration
import com.alrovik.data.adapter.ChatAdapter
import com.alrovik.data.local.data_source.Resource
import com.alrovik.data.local.data_source.Status
import com.alrovik.data.model.ChatMainQuestion
import com.alrovik.data.model.ChatMiniOrderSnippet
import com.alrovik.data.model.ChatOrder
import com.alrovik.data.model.ChatSubQuestion
import com.alrovik.data.model.Dategroup
import com.alrovik.data.model.Message
import com.alrovik.data.model.MiniOrderResponce
import com.alrovik.databinding.FragmentAlrovikChatWindowBinding
import com.alrovik.interfaces.RecyclerViewItemClickListener
import com.alrovik.ui.base.Application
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

@AndroidEntryPoint
class AlrovikChat : Hilt_AlrovikChat<FragmentAlrovikChatWindowBinding, AlrovikChatViewModels>(),
    AlrovikChatNavigator{
    /**
     * Obtained through the fragment view-model delegate; getViewModel registers this fragment as
     * its navigator each time it is asked for it.
     */
    private val alrovikChatViewModels: AlrovikChatViewModels by viewModels()
    /**
     * Stays false until a send succeeds or a poll finds a server message; while it is false, a
     * first history result or error also requests the general questions.
     */
    private var autoRefresh = false

    private var chatAdapter: ChatAdapter? = null
    /**
     * True until the general questions load once; until then, loading results show the progress
     * dialog and history results request the general questions.
     */
    private var firstTime = true
    /**
     * Read from the "order_place" argument; when true, back navigates to the home destination
     * instead of the activity's normal back handling.
     */
    private var OrderPlace= false

    /**
     * Refilled on each mini-order result and handed, by reference, to the ChatMiniOrderSnippet
     * card added to the feed.
     */
    private val miniOrders = ArrayList<ChatOrder>()
  /**
   * Holds only the latest history result before it is appended to allMessages.
   */
  private val oldMessages = ArrayList<Message>()

    /**
     * Source list for setupAdapter. History results are appended to it, and it is cleared first
     * only when a selectedMsg bubble is pending, so polls with a last id add just the newer
     * messages.
     */
    private val allMessages = ArrayList<Message>()
    /**
     * Mixed list the adapter was built with: Dategroup headers, Message items, question cards and
     * the mini-order snippet. Code mutates it and then calls notifyDataSetChanged.
     */
    private val feed = ArrayList<Any>()
    /**
     * Only the element at index 0 is used: its text becomes the greeting message, and the item
     * itself is re-added as a card after the first typed send.
     */
    private val chatMainQuestions = ArrayList<ChatMainQuestion>()

    /**
     * Assigned by openCamera just before the camera launch, and read in takePictureLauncher's
     * callback to locate the captured image.
     */
    private lateinit var cameraUri: Uri
    /**
     * Request code for the storage-plus-audio request; onRequestPermissionsResult matches on it.
     */
    val RequestPermissionCode = 1
    /**
     * Set once a mini-order list is shown. After that, a send triggers a history refetch only if a
     * selectedMsg bubble is pending.
     */
    private var isOrderHelp = false
    /**
     * Local bubble waiting to be placed at the end of the next rebuild. While set, history fetches
     * omit last_id, history results clear allMessages, and the poller skips its fetch.
     */
    private var selectedMsg: Message? = null
    private var intentRestaurantId: String? = null
    private var file: File? = null
    private var type: String? = null
    /**
     * Non-null only between startRecording and the release in stopRecording or cancelRecording.
     */
    var mediaRecorder: MediaRecorder? = null
    /**
     * Output file of the current recording; stopRecording sends it and cancelRecording deletes it.
     */
    var audioFile: File? = null
    var random: Random? = null
    /**
     * Set only after prepare() and start() both succeed, so stopRecording stops and sends only a
     * recording that really started.
     */
    var isPlaying = false
    var userImageFile: File? = null
    /**
     * Set only for the first typed send, while messageSent is false. Its success hides the input
     * and appends the first main question card instead of refetching.
     */
    private var shouldShow = false
    /**
     * Becomes true after the first typed send is handled, so later typed sends skip the shouldShow
     * path.
     */
    private var messageSent = false
    /**
     * Local bubble built from a question choice and consumed by the next send result; plain sends
     * reset it to null so no bubble is echoed.
     */
    private var msg: Message? = null
    /**
     * Runs the polling runnable; the no-argument Handler constructor uses the looper of the thread
     * that creates the fragment.
     */
    var handler = Handler()
    /**
     * Non-empty only after an order card is chosen; the next send success then fetches the order
     * question card.
     */
    private var nextPageQuestions: String? = null
    private var lastMsgId: String? = null
    private val storge_permissions = arrayOf(Manifest.permission.CAMERA)

    var currentPhotoPath: String? = null

    var storge_permissions_33 = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * Both arrays hold only CAMERA, so every SDK level checks the same permission.
     */
    private val requiredPermissions: Array<String>
        private get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) storge_permissions_33 else storge_permissions


    override fun getBindingVariable(): Int {
        return 48
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_alrovik_chat_window
    }

    /**
     * Sets the navigator before returning, so any navigator callbacks from the view model reach
     * this fragment.
     */
    override fun getViewModel(): AlrovikChatViewModels {
        alrovikChatViewModels.setNavigator(this)
        return alrovikChatViewModels
    }

    override fun setupUI() {

        // requireArguments() throws rather than returning null, so this check always passes. The
        // key is tested for presence and then read as a Boolean.
        if(requireArguments() != null) {
            if (requireArguments().containsKey("order_place")) {
                OrderPlace= requireArguments().getBoolean("order_place")
        }
        }

        // Send starts dimmed and disabled; the TextWatcher below enables it once the text has a
        // non-blank character.
        viewDataBinding!!.ivSend.alpha=0.4F
        viewDataBinding!!.ivSend.isEnabled=false

        // The root view must be focusable and focused to receive key events. Back is handled only
        // on ACTION_UP and consumed by returning true; every other key event returns false and
        // passes through.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {

                if(OrderPlace)
                {
                   // A navigation failure is swallowed, so in that case the back press does
                   // nothing.
                   try {
                       findNavController().navigate(AlrovikChatDirections.actionAlrovikChatToHome())
                   }
                   catch (e:Exception){}


                }
                else {
                    requireActivity().onBackPressed()
                }
                return@OnKeyListener true
            }
            false
        })

        // Item clicks arrive with the adapter position and the clicked object. Only
        // ChatSubQuestion and ChatOrder are handled, and each is removed from the feed at that
        // position before sending, so the card cannot be chosen twice.
        chatAdapter = ChatAdapter(feed, object : RecyclerViewItemClickListener {
            override fun onItemClick(position: Int, data: Any?) {
                if (data is ChatSubQuestion) {
                    val question = data
                    // removes the item at that index from the feed
                    feed.removeAt(position)
                    chatAdapter!!.notifyDataSetChanged()
                    // For a "sub" choice, the bubble shows the first sub-question's text while the
                    // question's own text is sent as a text message; the input is shown again
                    // afterwards.
                    if (question.type.equals("sub", ignoreCase = true)) {
                        val msgmsg = question.sub_question?.get(0)?.question
                        val userId = myPreferences.loggedInUserDetails?.id!!
                        msg = Message(msgmsg, userId,1)
                        nextPageQuestions = null
                        sendMessage(null, question.question, null, "0")
                        toggleInputLayout(true)
                    } else if (question.type.equals("order_help", ignoreCase = true)) {
                        val msgmsg = question.question
                        val userId = myPreferences.loggedInUserDetails?.id!!
                        val datee: String = CommonFunctions.formatMili(System.currentTimeMillis(), "yyyy-MM-dd'T'hh:mm:ssZ")

                        msg = Message(true, msgmsg,userId,0,datee)
                        nextPageQuestions = null
                        sendMessage(null, question.question, null, "0")
                        toggleInputLayout(true)
                    }
                } else if (data is ChatOrder) {
                    feed.removeAt(position)
                    chatAdapter!!.notifyDataSetChanged()
                    msg = null
                    nextPageQuestions = "chat-order-question"
                    val id = data.id
                    var question = "Order #" + data.order_number
                    question += " from " + data.restaurant!!.restaurant_name
                    sendMessage(id, question, null, "0")
                }
            }
        })

        // The list is vertical and not reversed, so the newest item is at the end and scrolling to
        // itemCount - 1 shows it. The sticky-header decoration needs the adapter to implement
        // StickyHeaderInterface; the cast throws otherwise.
        viewDataBinding!!.rvMessages.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvMessages.addItemDecoration(
            StickHeaderItemDecoration(
                chatAdapter!! as StickHeaderItemDecoration.StickyHeaderInterface
            )
        )
        viewDataBinding!!.rvMessages.adapter = chatAdapter
        // The first fetch passes no last id, so the full history is requested.
        getAllMessages(null)
        setListeners()
    }

    private fun setListeners() {
        blinkRecording()

        // Only text with something left after trimming is sent; trim { it <= ' ' } strips leading
        // and trailing spaces and control characters, so "  hi\n" is sent as "hi". Both branches
        // clear msg and nextPageQuestions; only the first send also sets shouldShow.
        viewDataBinding!!.ivSend.setOnClickListener {

            if (!Validators.isNullOrEmpty(viewDataBinding!!.etMessage.text.toString()))
            {
                if(viewDataBinding!!.etMessage.text.toString().trim { it <= ' ' }.length>0) {
                    if (!messageSent) {
                        shouldShow = true
                        msg = null
                        nextPageQuestions = null
                        sendMessage(null, viewDataBinding!!.etMessage.text.toString().trim { it <= ' ' }, null, "0")
                    } else {
                        msg = null
                        nextPageQuestions = null
                        sendMessage(null, viewDataBinding!!.etMessage.text.toString().trim { it <= ' ' }, null, "0")
                    }
                    viewDataBinding!!.etMessage.setText("")
                }
            }
        }

        viewDataBinding!!.ivCamera.setOnClickListener { view ->
             if (checkGallaryPermission()) {
                pickImage()
            }
        }

        viewDataBinding!!.recordButton.setRecordView(viewDataBinding!!.recordView)
        try {
            // Returning false stops the record view from starting. Before API 23, or once
            // RECORD_AUDIO is granted, it returns true; otherwise it asks for the permission and
            // refuses this attempt.
            viewDataBinding!!.recordView.setRecordPermissionHandler {
                val recordPermissionAvailable = Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
                if (recordPermissionAvailable) {
                    return@setRecordPermissionHandler true
                }
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(
                        Manifest.permission.RECORD_AUDIO
                    ), 0
                )
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewDataBinding!!.recordView.setOnRecordListener(object : OnRecordListener {
            // The text input is hidden while recording. startRecording catches its own exceptions,
            // so the visibility changes run even when recording fails to start.
            override fun onStart() {
                //Start Recording..
                try {
                    startRecording()
                    viewDataBinding!!.llInputMain.visibility = View.INVISIBLE
                    viewDataBinding!!.recordButton.visibility = View.GONE

                    Log.e("RecordView:::", "onStart")
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onCancel() {
                //On Swipe To Cancel
                try {
                    cancelRecording()
                    Log.e("RecordView:::", "onCancel")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // stopRecording sends the file only if the recorder had started, and the input row is
            // restored either way.
            override fun onFinish(recordTime: Long, limitReached: Boolean) {
                //Stop Recording..
                //limitReached to determine if the Record was finished when time limit reached.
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

            // A recording shorter than one second is discarded: the recorder is released, the file
            // is deleted and the inputs are restored.
            override fun onLessThanSecond() {
                //When the record time is less than One Second
                try {
                    viewDataBinding!!.llInputMain.visibility = View.VISIBLE
                    viewDataBinding!!.recordButton.visibility = View.VISIBLE
                    cancelRecording()
                    Log.e("RecordView:::", "onLessThanSecond")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        viewDataBinding!!.recordView.setOnBasketAnimationEndListener {
            Log.e("RecordView", "Basket Animation Finished")
            viewDataBinding!!.llInputMain.visibility = View.VISIBLE
        }
        // Press-and-hold recording: ACTION_DOWN starts the recorder and the timer view, and
        // ACTION_UP stops the timer and, if a recorder exists, stops and sends. Returning true for
        // every event keeps the gesture, so ACTION_UP is delivered here.
        viewDataBinding!!.ivRecord.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startRecording()
                    startRecordingTimer()
                }
                MotionEvent.ACTION_UP -> {
                    stopRecordingTimer()
                    if (mediaRecorder!=null){
                        stopRecording()
                    }
                }
                else -> {
                }
            }
            true
        })
        // Keeps the send button state in line with the text: for example, "   " gives a trimmed
        // length of 0 and disables it, while " a" enables it.
        viewDataBinding!!.etMessage.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

               if(viewDataBinding!!.etMessage.text.toString().trim { it <= ' ' }.length==0)
               {
                   viewDataBinding!!.ivSend.alpha=0.4F
                   viewDataBinding!!.ivSend.isEnabled=false
               }
               else
               {
                   viewDataBinding!!.ivSend.alpha=1F
                   viewDataBinding!!.ivSend.isEnabled=true
               }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        // i3 is the new bottom and i7 the old bottom. A smaller bottom, for example 1800 to 1000
        // when the keyboard opens, scrolls to the last item after 100 ms, once the resized layout
        // has settled.
        viewDataBinding!!.rvMessages.addOnLayoutChangeListener (View.OnLayoutChangeListener { view, i, i1, i2, i3, i4, i5, i6, i7 ->
            if (i3 < i7) {
                viewDataBinding!!.rvMessages.postDelayed({
                    viewDataBinding!!.rvMessages.scrollToPosition(
                        viewDataBinding!!.rvMessages.adapter!!.itemCount - 1
                    )
                }, 100)
            }
        })
    }


    /**
     * Setting the chronometer base to the current elapsed time makes it count up from 00:00.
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
     * Sends the recording as type "2" with empty text. msg and nextPageQuestions are cleared
     * first, so the result neither echoes a bubble nor fetches an order question; the finally
     * block releases the recorder whatever happens.
     */
    private fun stopRecording() {
        try {
            // stop() is called only if start() succeeded; stop() on an unstarted recorder throws.
            // The file is sent only after stop() succeeded.
            if (isPlaying) {
                mediaRecorder!!.stop()
                msg = null
                nextPageQuestions = null
                sendMessage(null, null, File(audioFile!!.path), "2")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mediaRecorder?.release()
            mediaRecorder = null
            isPlaying = false
        }
    }

    private fun stopRecordingTimer() {
        viewDataBinding!!.llInputMain.visibility = View.VISIBLE
        viewDataBinding!!.recordButton.visibility = View.VISIBLE
        viewDataBinding!!.llRecordingView.visibility = View.GONE
        viewDataBinding!!.chronometer.stop()
    }

    /**
     * A stop() error is logged; release() and the file delete still run.
     */
    private fun cancelRecording() {
        // With no recorder present, only the timer UI is restored.
        if (mediaRecorder != null) {
            try {
                mediaRecorder!!.stop()
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                mediaRecorder!!.release()
                mediaRecorder = null
                audioFile?.let { if (it.exists()) it.delete() }
                println("Recoding Cancelled")
            }
        }
        stopRecordingTimer()
    }

    /**
     * Creates a Documents/AlroVik folder under external storage and names the file with a random
     * UUID. The MediaRecorder calls must follow this order: source, format, encoder, output file,
     * prepare, start. If any step fails, isPlaying stays false.
     */
    private fun startRecording() {
        try {
            random = Random()
            mediaRecorder = MediaRecorder()

            //create a new folder with AlroVik name
            val externalStorageDirectory = Environment.getExternalStorageDirectory()    //getting the root directory
            val parentFile = File(
                externalStorageDirectory.toString() + "/" + Environment.DIRECTORY_DOCUMENTS + "/AlroVik"
            )

            //file name for the recording
            val fileId = UUID.randomUUID().toString() + ".mp3"


            // create the parent folder
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }

            audioFile = File(parentFile, fileId)
            mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaRecorder!!.setOutputFile(audioFile!!.path)
            } else {
                mediaRecorder!!.setOutputFile(audioFile!!.absolutePath)
            }
            try {
                mediaRecorder!!.prepare()
                mediaRecorder!!.start()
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

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ),
            RequestPermissionCode
        )
    }


    /**
     * True only when both storage-write and audio-record permissions are granted.
     */
    fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val result1 = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.RECORD_AUDIO
        )
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED
    }

    // Camera ON
    private fun openCamera() {
        // If the MediaStore insert fails, nothing is launched. The URI is stored in the field so
        // the launcher callback can read it.
        val cameraUri = createImageUri() ?: return
        this.cameraUri = cameraUri
        takePictureLauncher.launch(cameraUri)
    }

    // Create URI manually
    private fun createImageUri(): Uri? {
        // Inserts a row into external images named IMG_ followed by the current milliseconds with
        // a .jpg extension, and returns its content URI, or null if the insert fails. The camera
        // writes the photo into this URI.
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        return requireActivity().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    // Camera launcher
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            userImageFile = FileUtil.from(requireActivity(), cameraUri)
            if (userImageFile!!.exists()) {
                sendMessage(null, null, userImageFile, "1")
            }
        }
    }

    /**
     * Same flow as the camera launcher, but for a single image from the system photo picker; a
     * null URI means the picker was closed without a choice.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                userImageFile = FileUtil.from(requireActivity(), uri)
                if (userImageFile!!.exists()) {
                    sendMessage(null, null, userImageFile, "1")
                }

                Log.d("PhotoPicker", "Selected URI: $uri")
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }


    /**
     * The chosen option is matched by its label text, so the labels and the comparisons must stay
     * identical.
     */
    private fun pickImage() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setItems(
            options
        ) { dialog, item ->
            if (options[item] == "Take Photo") {
                openCamera()
            } else if (options[item] == "Choose from Gallery") {


                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }


    /**
     * Launches the camera only if an activity can handle the intent and a temp file was created.
     * An IOException leaves photoFile null, so nothing starts. The result arrives in
     * onActivityResult with CODE_CAMERA_PICKER, and currentPhotoPath is read there.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
            }
            if (photoFile != null) {
                val photoURI = FileProvider.getUriForFile(
                    requireActivity(),
                    "com.alrovik.restaurant.fileprovider",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, Constants.CODE_CAMERA_PICKER)
            }
        }
    }

    /**
     * Returns true only when no required permission is denied. If any denied permission should
     * show a rationale, a dialog asks before requesting; otherwise the denied ones are requested
     * at once. In both cases it returns false, and the request result decides the next step.
     */
    private fun checkGallaryPermission(): Boolean {
        var isPermissionGranted = false
        val permitedList: MutableList<String> = java.util.ArrayList()
        val rationalList: MutableList<String> = java.util.ArrayList()
        for (permission in requiredPermissions) if (ActivityCompat.checkSelfPermission(
                requireActivity(), permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            permitedList.add(permission)
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) rationalList.add(
                permission
            )
        }
        if (rationalList.size > 0) {
            val alertDialog = android.app.AlertDialog.Builder(activity)
            alertDialog.setTitle("Storage permission required")
            alertDialog.setMessage("To access your photo we required storage permission, Please allow to continue.")
            alertDialog.setPositiveButton(
                "ALLOW"
            ) { dialogInterface: DialogInterface?, i: Int ->
                requestPermissions(
                    permitedList.toTypedArray(),
                    Constants.PERMISSION_CODE_STORAGE
                )
            }

            alertDialog.setNegativeButton(
                "DENY"
            ) { dialogInterface: DialogInterface, i: Int ->
                dialogInterface.dismiss()
            }
            alertDialog.create().show()
        } else if (permitedList.size > 0) requestPermissions(
            permitedList.toTypedArray(),
            Constants.PERMISSION_CODE_STORAGE
        ) else isPermissionGranted = true
        return isPermissionGranted
    }

    /**
     * Fades from fully visible to invisible over 500 ms and back, repeating forever, so one full
     * blink lasts one second.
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
     * Type "0" is text, "1" is an image and "2" is audio. Only text sends carry the message, and
     * only non-text sends carry the file. The params map is built for the log line below; the
     * view-model call receives its values as separate arguments.
     */
    private fun sendMessage(order_id: String?, message: String?, file: File?, type: String) {

        val params: HashMap<String, String> = HashMap()
        if (type.equals("0", true)) {
            // For a type "0" send, message must be non-null, or this throws.
            params["message"] = message!!
        } else {
            params["message"] = ""
        }

        params["user_id"] = myPreferences.loggedInUserDetails?.id.toString()
        if (!Validators.isNullOrEmpty(
                order_id
            )
        ) {
            params["order_id"] = order_id!!
        }
        params["admin"] = "0"
        params["status"] = "1"
        params["is_attach"] = type
        alrovikChatViewModels.executeSendMessagesToAlrovik(
            myPreferences.loggedInUserDetails?.id.toString(),
            "0",
            if (type.equals("0", ignoreCase = true)) message else "",
            type,
            "1",
            if (type.equals("0", ignoreCase = true)){
                null
            } else file
        )

        Log.e("Send Message Params:::", Gson().toJson(params))
    }

    private fun toggleInputLayout(show: Boolean) {
        if (show) {
            viewDataBinding!!.llInput.visibility = View.VISIBLE
            viewDataBinding!!.recordButton.visibility = View.VISIBLE
        } else {
            viewDataBinding!!.llInput.visibility = View.GONE
            viewDataBinding!!.recordButton.visibility = View.GONE
        }
    }

    /**
     * nopaginate is always "1". last_id is added only when an id is given and no selectedMsg is
     * pending; for example, id "57" with no bubble pending adds last_id=57, while a pending bubble
     * forces a full fetch so allMessages can be cleared and rebuilt.
     */
    private fun getAllMessages(lastMsgId: String?) {
        val params: HashMap<String, String>? = HashMap<String, String>()
        params!!["user_id"] = myPreferences.loggedInUserDetails?.id.toString()
        params["restuarant_id"] = myPreferences.currentRestaurantDetail?.id.toString()
        params["admin"] = "0"



        params["nopaginate"] = "1"
        if (selectedMsg == null && lastMsgId != null) {
            params["last_id"] = lastMsgId
        }

        alrovikChatViewModels.executeGetAllChat(params)
    }


    override fun setupObserver() {
        // On success, the first message's image_url is passed to the adapter, the result is
        // appended to allMessages (after clearing it when a bubble is pending), and the feed is
        // rebuilt. A null data payload throws, and the catch logs it.
        alrovikChatViewModels.lvGetAllChat.observe(this) { resource: Resource<ArrayList<Message>?> ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (activity != null) requireActivity().runOnUiThread { progressDialog.dismiss() }
                    try {
                        oldMessages.clear()
                        oldMessages.addAll(resource.data!!)
                        oldMessages.firstOrNull()?.let { chatAdapter?.setImage_path(it.image_url.toString()) }

                        if (selectedMsg != null) allMessages.clear()

                        allMessages.addAll(oldMessages)
                        setupAdapter()
                        // The general question fetch happens only until it has loaded once and
                        // before the first successful send, because a send switches autoRefresh
                        // to true.
                        if (!autoRefresh && firstTime) {
                            getGernaralQuestionMessages("chat-general-question")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The dialog is shown only before the first general-question load, so background
                // polls do not flash it.
                Status.LOADING -> {
                    if (firstTime) {
                        if (activity != null) requireActivity().runOnUiThread { progressDialog.show() }
                    }
                }
                // On a first-load error, the general questions are still requested, so the
                // greeting can appear without any history.
                Status.ERROR -> {
                    if (firstTime) {
                        if (!autoRefresh) {
                            getGernaralQuestionMessages("chat-general-question")
                        }
                    }
                    if (activity != null) requireActivity().runOnUiThread { progressDialog.dismiss() }
                }
            }
        }

        alrovikChatViewModels.lvGetGeneralQuestion.observe(this) { resource: Resource<ArrayList<ChatMainQuestion>?> ->
            when (resource.status) {
                // The first question's text becomes a greeting message dated now and added to
                // allMessages; then the feed is rebuilt and polling starts. An empty list throws
                // at index 0, the catch logs it, and polling is not started.
                Status.SUCCESS -> {
                    if (activity != null) requireActivity().runOnUiThread { progressDialog.dismiss() }
                    try {
                        firstTime = false
                        chatMainQuestions.clear()
                        chatMainQuestions.addAll(resource.data!!)
                        val msgmsg = chatMainQuestions[0].question
                        val userId = myPreferences.loggedInUserDetails?.id!!
                        val datee: String =
                            CommonFunctions.formatMili(
                                System.currentTimeMillis(),
                                "yyyy-MM-dd'T'hh:mm:ss.SSSSSS'Z'"
                            )
                        val message = Message(msgmsg, userId,1,datee)
                        allMessages.add(message)
                        setupAdapter()
                        setAutoFetch()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Status.LOADING -> {
                    if (firstTime) {
                        if (activity != null) requireActivity().runOnUiThread { progressDialog.show() }
                    }
                }
                Status.ERROR -> if (activity != null) requireActivity().runOnUiThread { progressDialog.dismiss() }
            }
        }

        alrovikChatViewModels.lvSendMessagesToAlrovik.observe(this) { resource: Resource<Message?> ->
            when (resource.status) {
                // The returned message is added both to the feed, for display now, and to
                // allMessages, so later rebuilds keep it.
                Status.SUCCESS -> {
                    if (activity != null) requireActivity().runOnUiThread { progressDialog.dismiss() }
                    try {
                        feed.add(resource.data!!)
                        allMessages.add(resource.data!!)
                        // First typed send: the input is hidden, the first main question card is
                        // appended and the keyboard is closed. The early return skips the bubble,
                        // the refetch and the order-question fetch.
                        if (shouldShow) {
                            toggleInputLayout(false)
                            if (chatMainQuestions.size > 0) {
                                feed.add(chatMainQuestions[0])
                            }
                            chatAdapter!!.notifyDataSetChanged()
                            messageSent = true
                            CommonFunctions.hideKeyboard(requireActivity(), viewDataBinding!!.etMessage)
                            viewDataBinding!!.rvMessages.scrollToPosition(feed.size - 1)
                            shouldShow = false
                            return@observe
                        }
                        // msg is the local bubble tied to the last choice: an order_help choice
                        // loads the mini order list instead of echoing a bubble; any other choice
                        // is shown (dated as the question) and kept in selectedMsg until the next
                        // history rebuild, which keeps it in allMessages.
                        if (msg != null) {
                            if (msg!!.order_help) {
                                getMiniOrders()
                            } else {
                                msg!!.created = resource.data!!.created
                                feed.add(msg!!)
                                selectedMsg = msg
                            }
                        }
                        // From here on, history results no longer request the general questions.
                        autoRefresh = true
                        // Before an order is chosen, history is refetched unless the choice was
                        // order_help (the order list is shown instead), a plain send asking only
                        // for messages newer than it; after an order is chosen, only a pending
                        // selectedMsg triggers a refetch.
                        if (!isOrderHelp) {
                            if (msg == null) {
                                getAllMessages(resource.data!!.id.toString())
                            } else if (!msg!!.order_help) {
                                getAllMessages(null)
                            }
                        } else if (selectedMsg != null) {
                            getAllMessages(null)
                        }
                        if (file != null) {
                            if (file!!.exists()) {
                                file!!.delete()
                            }
                        }
                        chatAdapter!!.notifyDataSetChanged()
                        if (feed.size > 0) viewDataBinding!!.rvMessages.scrollToPosition(feed.size - 1)
                        // After an order card is chosen, the follow-up question card for orders is
                        // requested.
                        if (!Validators.isNullOrEmpty(nextPageQuestions)) {
                            getOrderQuestionMessages()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                Status.LOADING -> if (type == "2") {
                    if (activity != null) requireActivity().runOnUiThread { progressDialog.show() }
                }
                Status.ERROR -> if (activity != null) requireActivity().runOnUiThread { progressDialog.dismiss() }
            }
        }

        alrovikChatViewModels.lvGetMiniOrders.observe(this) { resource: Resource<MiniOrderResponce?> ->
            when (resource.status) {
                // Appends a snippet card that holds the order list, and marks order-help mode. The
                // feed is refreshed and scrolled even if reading the result failed.
                Status.SUCCESS -> {
                    try {
                        miniOrders.clear()
                        miniOrders.addAll((resource.data as MiniOrderResponce).miniOrders)
                        feed.add(ChatMiniOrderSnippet("Hello, Please select your order for which you seek support", miniOrders))
                        isOrderHelp = true
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    chatAdapter!!.notifyDataSetChanged()
                    if (feed.size > 0) viewDataBinding!!.rvMessages.scrollToPosition(feed.size - 1)
                }
                Status.LOADING -> {
                }
                // On error, the no-internet notice is shown only when the device is offline; other
                // errors pass silently.
                Status.ERROR -> if (!CommonFunctions.isConnected(activity)) noInternet(activity)
            }
        }

        alrovikChatViewModels.lvGetOrderQuestion.observe(this) { resource: Resource<ArrayList<ChatMainQuestion>?> ->
            when (resource.status) {
                // The first returned question is flagged forOrder and appended. An empty list
                // throws and is logged. The refresh and scroll after the catch run either way.
                Status.SUCCESS -> {
                    try {
                        val question = resource.data!![0]
                        question.forOrder = true
                        feed.add(question)
                        chatAdapter!!.notifyDataSetChanged()
                        if (feed.size > 0) viewDataBinding!!.rvMessages.scrollToPosition(feed.size - 1)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    chatAdapter!!.notifyDataSetChanged()
                    if (feed.size > 0) viewDataBinding!!.rvMessages.scrollToPosition(feed.size - 1)
                }
                Status.LOADING -> {
                }
                Status.ERROR -> if (!CommonFunctions.isConnected(activity)) noInternet(activity)
            }
        }
    }

    private fun getOrderQuestionMessages() {
        alrovikChatViewModels.executeOrderQuestion(myPreferences.loggedInUserDetails?.id.toString(),"1")
    }

    private fun getMiniOrders() {
        alrovikChatViewModels.executeGetMiniOrders(myPreferences.loggedInUserDetails?.id.toString(),"3","1")
    }

    /**
     * The first poll runs 10 seconds after the general questions load; after that, the runnable
     * reschedules itself.
     */
    private fun setAutoFetch() {
        handler.postDelayed(runnable, 10000)
    }

    override fun onDestroy() {
        // Removes pending posts of the runnable, so no poll runs after the fragment is destroyed.
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * Finds the last Message in the feed with a non-zero id. For example, ids 12, 0 and 15 in feed
     * order give "15". It fetches only newer messages, unless a bubble is pending, and it always
     * reschedules itself 10 seconds later.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            var lastMsgID: String? = null
            for (obj in feed) {
                if (obj is Message) {
                    val message: Message = obj
                    if (message.id!=0) {
                        lastMsgID = message.id.toString()
                        autoRefresh = true
                    }
                }
            }
            if (selectedMsg == null) getAllMessages(lastMsgID)
            handler.postDelayed(this, 10000)
        }
    }

    private fun getGernaralQuestionMessages(page: String) {
        alrovikChatViewModels.executeGetGeneralQuestion(page,myPreferences.loggedInUserDetails?.id.toString())
    }


    /**
     * Collects the distinct day labels in first-seen order, then for each label adds a header
     * followed by that day's messages in allMessages order. For example, messages dated Mon, Tue,
     * Mon give Mon: m1, m3 and then Tue: m2. Days appear in first-seen order and are not sorted.
     */
    private fun setupAdapter() {
        val dates = java.util.ArrayList<String>()
        feed.clear()
        for (message: Message? in allMessages) {
            val dateformat = CommonFunctions.formatTimestampZulu(message!!.created, "EEE dd MMM, yyyy")
            if (!dates.contains(dateformat)) dates.add(dateformat)
        }
        for (date in dates) {
            feed.add(Dategroup(date))
            for (message: Message? in allMessages) {
                if (CommonFunctions.formatTimestampZulu(message!!.created, "EEE dd MMM, yyyy") == date) feed.add(
                    message
                )
            }
        }
        // selectedMsg goes after all dated groups, so it always shows last, and it is cleared so
        // it is appended only once; from then on allMessages holds it in its place.
        if (selectedMsg != null) {
            feed.add(selectedMsg!!)
            allMessages.add(selectedMsg!!)
            selectedMsg = null
        }
        if (chatAdapter != null) {
            chatAdapter!!.notifyDataSetChanged()
        }
        // The progress dialog is dismissed here only when the feed has items.
        if (feed.size > 0) {
            if (activity != null) requireActivity().runOnUiThread { progressDialog.dismiss() }
            viewDataBinding!!.rvMessages.scrollToPosition(feed.size - 1)
        }
    }

    var fileUri: Uri?=null
    /**
     * createTempFile inserts random digits between the prefix and the suffix, so each call creates
     * a new file in the app-specific Pictures folder.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  // prefix
            ".jpg",  // suffix
            storageDir // directory
        )
        // Save the file path for use in onActivityResult
        currentPhotoPath = image.absolutePath
        return image
    }

    /**
     * The RequestPermissionCode branch reads indices 0 and 1, in the order requestPermission asks
     * for them: storage, then audio.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == RequestPermissionCode) {
            if (grantResults.size > 0) {
                val StoragePermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val RecordPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (!(StoragePermission && RecordPermission)) {
                    showToast("Permissions denied", requireActivity())
                }
            }
        } else if (requestCode == Constants.PERMISSION_CODE_STORAGE) {
            // Permissions still denied are split: those that should show a rationale go to
            // permitedList, and the rest (never asked, or denied with do-not-ask-again) go to
            // rationalList.
            val permitedList: MutableList<String> = java.util.ArrayList()
            val rationalList: MutableList<String> = java.util.ArrayList()
            for (perm in permissions) {
                if (ActivityCompat.checkSelfPermission(requireActivity(), perm) == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), perm)) permitedList.add(
                        perm
                    ) else rationalList.add(perm)
                }
            }
            // With nothing denied, the chooser reopens. If any permission is in rationalList, a
            // dialog offers the settings screen, since the system dialog cannot ask again.
            // Otherwise a toast reports the denial.
            if (rationalList.size == 0 && permitedList.size == 0) pickImage() else if (rationalList.size > 0) {
                val alertDialog = android.app.AlertDialog.Builder(activity)
                alertDialog.setTitle("Some permissions required")
                alertDialog.setMessage("To access your photo we require storage and camera permission, Please allow to continue.")
                alertDialog.setPositiveButton("ALLOW") { arg0: DialogInterface?, arg1: Int ->
                    val intent = Intent()
                    // The package URI opens this app's own details page in system settings.
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri =
                        Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
                alertDialog.setNegativeButton("DENY") { dialog: DialogInterface?, which: Int ->
                    dialog!!.dismiss()
                }
                alertDialog.create().show()
            } else {
                showToast("Permission denied", requireActivity())
            }
        }
    }



    /**
     * Handles three request codes. The image picker needs RESULT_OK and data, and copies the
     * picked URI to a file. The camera branch rescans the gallery, decodes the saved photo, writes
     * a scaled copy and sends it. The storage code resolves a file path and saves a copy. Each
     * branch sends the resulting file as type "1" if it exists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.CODE_IMAGE_PICKER && resultCode == RESULT_OK) {
            if (data == null) return
            try {
                msg = null
                nextPageQuestions = null
                userImageFile = FileUtil.from(requireActivity(), data.data!!)
                if (userImageFile != null && userImageFile!!.exists()) {
                    sendMessage(null, null, userImageFile, "1")
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }


        if (requestCode == Constants.CODE_CAMERA_PICKER) {
            FileUtil.refreshGallery(requireActivity(), currentPhotoPath)
            val bitmap = BitmapFactory.decodeFile(currentPhotoPath)
            userImageFile = FileUtil.saveScaledPhotoToFile(activity, bitmap!!, currentPhotoPath)
            if (userImageFile != null && userImageFile!!.exists()) {
                sendMessage(null, null, userImageFile, "1")
            }
        }

        if (requestCode == Constants.PERMISSION_CODE_STORAGE && resultCode == RESULT_OK && data != null) {
            val fileuri = data.data!!
            val imageUris: MutableList<Uri> = java.util.ArrayList()
            imageUris.add(fileuri)

            fileUri = imageUris[0]

            msg = null
            nextPageQuestions = null
            userImageFile = Application.createAndSaveFile(
                File(
                    getPath(
                        fileUri
                    )
                )
            )
            if (userImageFile != null && userImageFile!!.exists()) {
                sendMessage(null, null, userImageFile, "1")
            }
        }
    }

    /**
     * Queries the DATA column of the URI and returns the path from the first row, or null when the
     * query returns no cursor. The cursor is closed before returning.
     */
    fun getPath(uri: Uri?): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val contentResolver = requireActivity().contentResolver

        // Query the Uri
        val cursor = contentResolver.query(
            uri!!,
            projection,
            null,
            null,
            null
        ) ?: return null
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        cursor.moveToFirst()
        val path = cursor.getString(columnIndex)
        cursor.close()
        return path
    }

}
