package com.talveRen.talveRen.activity

import android.Manifest
import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.widget.AdapterView
import com.talveRen.talveRen.Adapters.AllPhotosAdapter
import com.talveRen.talveRen.Adapters.ChatBotSignUpAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.talveRen.talveRen.utilities.PermissionsUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pro.activities.AnimationBaseActivity
import java.util.ArrayList

/**
 * Activity that runs sign-up as a chat. It acts as the listener for its own clicks, list items,
 * long presses and animator events, so those callbacks all come back to this one object.
 */
class ChatBotSignUpScreen : AnimationBaseActivity(), ChatBotLongClickCallBack, View.OnClickListener
    , AdapterView.OnItemClickListener, ChatBotOnItemClickListener, Animator.AnimatorListener {

    private var animZoomIn: Animation? = null
    private var playerTypeAnimSlideUp: Animation? = null
    private var playerPositionAnimSlideUp: Animation? = null
    internal var isEditing: Boolean = false
    internal var isListScrolling: Boolean = false
    internal var isUserClicked: Boolean = false
    internal var isEdited: Boolean = false
    private var animation: AnimationDrawable? = null
    internal var selectedChatPosition: Int = 0
    internal var isPictureSelectedFromCamera: Boolean = false
    internal var isPictureSelectedFromGallery: Boolean = false


    private var fileUri: Uri? = null
    internal lateinit var binding: LayoutChatBotSignupScreenBinding
    internal lateinit var chatBotAdapter: ChatBotSignUpAdapter
    internal lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    internal var isUserClickedOnGallery = false
    internal var isEditingPhotos = false
    private var imageUri: Uri? = null
    private var imageBitMap: Bitmap? = null
    // Request code matched against the camera result. It must stay distinct from other request
    // codes used by this activity.
    private var cameraCaptureImageRequestCode = 100
    private var isCropImageOpenedForCamera = false
    internal var selectedWeightKg = 0
    internal var selectedWeightLb = 0
    internal var windowHeight: Int = 0
    private var windowWidth: Int = 0
    private var weight: String? = null
    private var weightNum = 0
    private var heightNum = 0
    private var heightCmList: MutableList<String> = ArrayList<String>()
    private var heightFtList: MutableList<String> = ArrayList<String>()
    // Starts as "1" rather than empty, so height always holds a string.
    private var height: String = "1"

    private var permUtil: PermissionsUtil? = null
    // The camera needs both CAMERA and storage write. The captured image is saved to a file before
    // use, so both grants are required together.
    private var neededPermissionsForCamera: Array<String> = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    // The gallery only needs storage access, since picking an existing image does not use the
    // camera.
    private var neededPermissionsForGallery: Array<String> = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private var imagesPathList: MutableList<String> = ArrayList<String>()
    // -1 means no bottom sheet has been opened yet. Any value of 0 or more is a sheet index.
    internal var lastBottomSheetOpened = -1
    internal var isAllPhotosBottomSheetOpened = false
    // -1 means nothing has been selected yet, so there is no earlier choice to restore.
    private var lastCountrySelectedIndex = -1
    private var lastHeightFtSelectedIndex = -1
    private var lastHeightCmSelectedIndex = -1
    private var centerViewKg: View? = null
    private var centerViewLb: View? = null
    private var nationalityView: View? = null
    private var passportView: View? = null
    internal var bottomSheetIndex = -1
    private var allPhotosAdapter: AllPhotosAdapter? = null


}
