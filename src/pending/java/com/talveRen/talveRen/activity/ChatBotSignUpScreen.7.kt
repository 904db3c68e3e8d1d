package com.talveRen.talveRen.activity

import android.animation.Animator
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talveRen.talveRen.Interfaces.ChatBotLongClickCallBack
import com.talveRen.talveRen.Interfaces.ChatBotOnItemClickListener
import com.talveRen.talveRen.R
import com.talveRen.talveRen.databinding.LayoutChatBotSignupScreenBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import pro.activities.AnimationBaseActivity
import pro.views.HeightWheelView
import pro.views.WheelView

class ChatBotSignUpScreen : AnimationBaseActivity(), ChatBotLongClickCallBack,
    View.OnClickListener, AdapterView.OnItemClickListener, ChatBotOnItemClickListener,
    Animator.AnimatorListener {

    lateinit var binding: LayoutChatBotSignupScreenBinding
    private var nationalityView: View? = null
    private var passportView: View? = null

    /**
     * View center for kg in weight/height
     */
    private var centerViewKg: View? = null

    /**
     * View center for lb number in weight/height
     */
    private var centerViewLb: View? = null

    var isUserClicked = false
    private var lastHeightFtSelectedIndex = -1
    private var lastHeightCmSelectedIndex = -1
    private var lastCountrySelectedIndex = -1

    /**
     * Selected weight number
     */

    var selectedWeightKg: Int = 0
    var selectedWeightLb: Int = 0

    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    var isListScrolling: Boolean = false



    private fun setViewListeners() {

        // Registered first so bottom sheet state changes are handled before any list or wheel
        // listener can fire.
        mBottomSheetBehavior.addBottomSheetCallback(ViewListenersBottomSheetCallback(this))

       binding.playerNationalityLayout.nationalityWheelView.setOnNationalitySelected(object :
            WheelView.OnWheelViewListener() {
            override fun onSelected(
                selectedIndex: Int,
                countryName: String
            ) {
                super.onSelected(selectedIndex, countryName)
                // The wheel and the nationality list both call setCountrySelected, so whichever
                // settles last decides the selected country.
                lastCountrySelectedIndex = selectedIndex
                binding.viewModel?.setCountrySelected(countryName)
            }
        })

        binding.playerHeightLayout.heightCmWheelView.setOnNationalitySelected(object :
           HeightWheelView.OnWheelViewListener() {
            override fun onSelected(
                selectedIndex: Int,
                item: String
            ) {
                super.onSelected(selectedIndex, item)
                // Only the index is kept for height; no height value is passed to the view model
                // here.
                lastHeightCmSelectedIndex = selectedIndex
            }
        })

        binding.playerHeightLayout.heightFtWheelView.setOnNationalitySelected(object :
            HeightWheelView.OnWheelViewListener() {
            override fun onSelected(
                selectedIndex: Int,
                item: String
            ) {
                super.onSelected(selectedIndex, item)
                lastHeightFtSelectedIndex = selectedIndex
            }
        })

        binding.playerWeightLayout.rvWeightKg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (centerViewKg != null) {
                    // Runs on every scroll state change, not only at idle: the last highlighted kg
                    // item is dimmed as soon as dragging starts, so the old highlight never stays
                    // lit while the list moves.
                    val previous_center_tv : TextView? = centerViewKg?.findViewById(R.id.tv_num)
                    val previous_long_line : View? = centerViewKg?.findViewById(R.id.long_line)
                    val previous_circle : View? = centerViewKg?.findViewById(R.id.highlighted_circle)

                    previous_circle?.visibility = View.GONE
                    previous_center_tv?.setTextColor(Color.parseColor("#bbbbbb"))
                    previous_long_line?.setBackgroundColor(Color.parseColor("#CCFFCC00"))
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null) {


                        // The center item is looked up again only when scrolling has stopped, so
                        // centerViewKg keeps pointing at the previous item during a fling and is
                        // reset on the next state change.
                        centerViewKg = binding.playerWeightLayout.rvWeightKg.findViewAtCenter()


                        val center_long_line : View? = centerViewKg?.findViewById(R.id.long_line)
                        val center_tv : TextView? = centerViewKg?.findViewById(R.id.tv_num)
                        val center_circle : View? = centerViewKg?.findViewById(R.id.highlighted_circle)

                        center_circle?.visibility = View.VISIBLE
                        center_tv?.setTextColor(ResourcesCompat.getColor(resources, R.color.right_chat_blue, null))
                        center_long_line?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.right_chat_blue, null))





                        /**
                         * get the weight from the center view
                         */
                        try {
                            // If the center view or its text is null, "null".toInt() throws and
                            // the catch keeps the previous selectedWeightKg, which starts at 0
                            // before any scroll settles.
                            selectedWeightKg = center_tv?.text.toString().toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        })

        binding.playerWeightLayout.rvWeightLb.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Mirrors the kg list but with its own centerViewLb, so scrolling one unit list
                // never clears the highlight of the other.
                if (centerViewLb != null) {
                    val previous_center_tv : TextView? = centerViewLb?.findViewById(R.id.tv_num)
                    val previous_long_line : View? = centerViewLb?.findViewById(R.id.long_line)
                    val previous_circle : View? = centerViewLb?.findViewById(R.id.highlighted_circle)

                    previous_circle?.visibility = View.GONE
                    previous_center_tv?.setTextColor(Color.parseColor("#bbbbbb"))
                    previous_long_line?.setBackgroundColor(Color.parseColor("#CCFFCC00"))
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null) {



                        centerViewLb = binding.playerWeightLayout.rvWeightLb.findViewAtCenter()
                        val center_long_line : View? = centerViewLb?.findViewById(R.id.long_line)
                        val center_tv : TextView? = centerViewLb?.findViewById(R.id.tv_num)
                        val center_circle : View? = centerViewLb?.findViewById(R.id.highlighted_circle)

                        center_circle?.visibility = View.VISIBLE



                        /**
                         * get the weight from the center view
                         */
                        try {

                            // The lb value is parsed before the highlight colors are applied,
                            // unlike the kg list; a parse failure still leaves the item
                            // highlighted and keeps the old selectedWeightLb.
                            selectedWeightLb = center_tv?.text.toString().toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        center_tv?.setTextColor(ResourcesCompat.getColor(resources, R.color.right_chat_blue, null))
                        center_long_line?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.right_chat_blue, null))
                    }
                }
            }
        })

        binding.playerNationalityLayout.rvNationality.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both flags are set on every state change and cleared only at idle, so while
                // either country list moves they read true; the nationality and passport lists
                // share the same flags.
                isListScrolling = true
                isUserClicked = true
                // Only the text color is reset here; the previous nationality view is dimmed on
                // each state change, including the final idle one, before the new center is
                // colored.
                val previous_tv : TextView? = nationalityView?.findViewById(R.id.tv_country)
                previous_tv?.setTextColor(Color.parseColor("#bbbbbb"))
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isListScrolling = false
                    try {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (layoutManager != null) {
                            val view: View? = binding.playerNationalityLayout.rvNationality.findViewAtCenter()
                            if (view != null) {
                                // nationalityView is replaced only when a center view is found;
                                // with no view at center the old reference stays and the list
                                // shows no highlighted country.
                                nationalityView = view
                                val current_tv : TextView? = view.findViewById(R.id.tv_country)
                                current_tv?.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                                // The country is taken from the visible text, so the view model
                                // receives whatever the row displays; a missing TextView sends the
                                // string "null".
                                binding.viewModel?.setCountrySelected(current_tv?.text.toString())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Cleared after the selection is pushed, so code reading isUserClicked during
                    // setCountrySelected still sees true.
                    isUserClicked = false
                }
            }
        })

        // The passport picker reuses the nationality row layout and view id, but tracks its own
        // passportView and reports through setPassportSelected instead of setCountrySelected.
        binding.playerPassportLayout.rvNationality.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isListScrolling = true
                isUserClicked = true
                val previous_tv : TextView? = passportView?.findViewById(R.id.tv_country)
                previous_tv?.setTextColor(Color.parseColor("#bbbbbb"))
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isListScrolling = false
                    try {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                        if (layoutManager != null) {
                            val view: View? = binding.playerPassportLayout.rvNationality.findViewAtCenter()
                            if (view != null) {
                                passportView = view
                                val current_tv : TextView? = view.findViewById(R.id.tv_country)
                                current_tv?.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                                binding.viewModel?.setPassportSelected(current_tv?.text.toString())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    isUserClicked = false
                }
            }
        })

    }


}
