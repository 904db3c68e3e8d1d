package com.talveRen.talveRen.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.talveRen.talveRen.Adapters.AllPhotosAdapter
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import pro.activities.AnimationBaseActivity

class ChatBotSignUpScreen :
    AnimationBaseActivity(),
    ChatBotLongClickCallBack,
    View.OnClickListener,
    AdapterView.OnItemClickListener,
    ChatBotOnItemClickListener,
    Animator.AnimatorListener {
    private var allPhotosAdapter: AllPhotosAdapter? = null
    internal lateinit var binding: LayoutChatBotSignupScreenBinding
    private var animation: AnimationDrawable? = null

    // Bottom sheets
    internal lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    private var imageBitMap: Bitmap? = null
    private var imageUri: Uri? = null

    private var windowWidth = 0

    // Used to check whether the photos bottom sheet opened
    internal var isAllPhotosBottomSheetOpened = false

    // Used to handle back stack for the camera, gallery options
    internal var isPictureSelectedFromCamera = false
    internal var isPictureSelectedFromGallery = false
    internal var isEditingPhotos = false
    private var isCropImageOpenedForCamera: Boolean = false

    internal var isUserClickedOnGallery: Boolean = false

    private var imagesPathList: List<String> = java.util.ArrayList()


    /**
     * Hides every step layout so that only the one shown next is visible in the shared bottom
     * sheet.
     */
    internal fun hideBottomSheetViews() {
        binding.playerTypeLayout.clPlayerType.visibility = View.GONE
        binding.playerPositionLayout.clPlayerPosition.visibility = View.GONE
        binding.playerHeightLayout.clPlayerHeight.visibility = View.GONE
        binding.profilePictureLayout.clProfilePicture.visibility = View.GONE
        binding.allPhotosLayout.clAllPhotos.visibility = View.GONE
        binding.cropImageLayout.clImageCrop.visibility = View.GONE
        binding.playerBodyTypeLayout.clBodyType.visibility = View.GONE
        binding.playerFootTypeLayout.clFootType.visibility = View.GONE
        binding.playerNationalityLayout.clNationality.visibility = View.GONE
        binding.playerWeightLayout.clPlayerWeight.visibility = View.GONE
        binding.playerPassportLayout.clNationality.visibility = View.GONE

    }
    internal fun handleBackStackForProfilePhotos() {
        if (isUserClickedOnGallery) {
            binding.allPhotosLayout.tvAllPhotos.text = resources.getString(R.string.all_photos)
            binding.allPhotosLayout.clAllPhotos.visibility = View.VISIBLE
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            isAllPhotosBottomSheetOpened = true
            isUserClickedOnGallery = false

            binding.allPhotosLayout.clAllPhotos.visibility = View.VISIBLE

            // Check the adapter
            if (binding.allPhotosLayout.rvPhotos.adapter == null) {
                // The list is read only once, when the grid has no adapter yet, so onItemClick
                // indexes into the same list the grid shows; images added later will not appear
                // until the adapter is rebuilt.
                imagesPathList = getAllImagesPath()

                // Set the adapter
                allPhotosAdapter = AllPhotosAdapter(imagesPathList, windowWidth, this)
                val layoutManager = GridLayoutManager(this, 3)
                binding.allPhotosLayout.rvPhotos.layoutManager = layoutManager
                binding.allPhotosLayout.rvPhotos.adapter = allPhotosAdapter
            }
        } else if (isAllPhotosBottomSheetOpened) {
            // Show profile photos bottom sheet
            isAllPhotosBottomSheetOpened = false
            // Leaving the all-photos list steps back to sheet 2; the flag is cleared first so the
            // next back press falls through to the later branches.
            openBottomSheetBasedOnId(2)
        } else if (isPictureSelectedFromGallery || isPictureSelectedFromCamera) {
            // Show crop image view again
            if (isPictureSelectedFromCamera) {
                // Remembered so that a later back press, once the crop flags are cleared, returns
                // to sheet 2 a single time.
                isCropImageOpenedForCamera = true
            }

            binding.cropImageLayout.clImageCrop.visibility = View.VISIBLE

            // Check the available bitmap or uri
            if (imageUri != null) {
                binding.cropImageLayout.cropImageView.setImageUriAsync(imageUri)
            } else if (imageBitMap != null) {
                binding.cropImageLayout.cropImageView.setImageBitmap(imageBitMap)
            }

            // Show bottom sheet
            mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (isCropImageOpenedForCamera) {
            // Show profile photos bottom sheet, make it used for only one time
            isCropImageOpenedForCamera = false
            openBottomSheetBasedOnId(2)
        } else if (isEditingPhotos) {
            // Show profile photos bottom sheet
            openBottomSheetBasedOnId(2)
        }
    }


    /**
     * Returns image file paths, newest modified first; returns an empty list when the query yields
     * no cursor. getColumnIndexOrThrow throws if the DATA column is missing.
     */
    private fun getAllImagesPath(): List<String> {
        val resultImagesPathList: MutableList<String> = java.util.ArrayList<String>()

        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? = this.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )
        cursor?.use {
            while (it.moveToNext()) {
                val path: String =
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
                resultImagesPathList.add(path)
            }
        }

        return resultImagesPathList
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        if (view != null) {
            if(view.id == R.id.iv_profile_photo) {
                // Reset the previous bitmap or uri
                imageUri = null
                imageBitMap = null

                // Selected gallery option
                imageUri = Uri.fromFile(File(imagesPathList[i]))

                // Marking the picture as chosen from the gallery lets the next back press reopen
                // the crop view instead of the photo list.
                if (isAllPhotosBottomSheetOpened) {
                    isAllPhotosBottomSheetOpened = false
                    isPictureSelectedFromGallery = true
                }

                isUserClickedOnGallery = false

                // Hiding the sheet ends the gallery step; the crop view is shown again through
                // handleBackStackForProfilePhotos.
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }



    /**
     * Moves the progress bar from startValue to endValue over 500 ms, e.g. 20 to 40 passes through
     * the values between in that half second.
     */
    private fun startChatBotProgressAnimation(startValue: Int, endValue: Int) {
        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.duration = 500
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            binding!!.chatBotProgress.progress = animatedValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // A fresh drawable is set so that each run starts its frame animation from the
                // first frame.
                binding!!.chatBotProgress.thumb = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.chat_bot_progress_animator, null
                )

                // The cast throws if the drawable is not an AnimationDrawable.
                animation = binding!!.chatBotProgress.thumb as AnimationDrawable
                if (animation != null) {
                    animation!!.start()
                }
            }


            override fun onAnimationEnd(animator: Animator) {
                if (animation != null) {
                    animation!!.stop()
                }

                // Setting a new drawable after stop leaves the thumb on its first frame and not
                // stopped mid-cycle.
                binding!!.chatBotProgress.thumb = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.chat_bot_progress_animator, null
                )
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator.start()
    }
}
